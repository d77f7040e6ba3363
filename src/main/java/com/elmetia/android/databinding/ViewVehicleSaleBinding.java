/*
 * Declares the binding for view_vehicle_sale: thirteen final view fields, seven variables that
 * each have an abstract setter and a concrete getter, and static inflate and bind factories for
 * that layout. The views are fixed in the constructor, and the variables are written only by a
 * subclass through the setters. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent and forward to the deprecated ones that take it.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.model.v5.entity.Sale;

public abstract class ViewVehicleSaleBinding extends ViewDataBinding {
  public final TextView colorTextView;

  public final TextView dateTextView;

  public final TextView disclaimerTextView;

  /**
   * gridView and sellerLayout are containers; every other view field is a TextView.
   */
  public final GridView gridView;

  public final TextView makeTextView;

  public final TextView modelTextView;

  public final TextView photosCountTextView;

  public final TextView priceTextView;

  public final LinearLayout sellerLayout;

  public final TextView sellerLocationTextView;

  public final TextView sellerNameTextView;

  public final TextView sellerTitleTextView;

  public final TextView typeTextView;

  /**
   * The variable fields start null and stay null until a subclass setter stores a value; each
   * getter returns its field as is.
   */
  protected String mDate;

  /**
   * A boxed Integer, so null is a valid value distinct from zero.
   */
  protected Integer mPhotosCount;

  protected String mPrice;

  /**
   * Sale is a model entity, while the date, price, seller and type variables are already Strings.
   */
  protected Sale mSale;

  protected String mSellerLocation;

  protected String mSellerName;

  protected String mType;

  /**
   * Views arrive in the order of the field names; _localFieldCount is passed to ViewDataBinding,
   * which uses it to size its tracking of observable fields.
   */
  protected ViewVehicleSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView colorTextView, TextView dateTextView, TextView disclaimerTextView,
      GridView gridView, TextView makeTextView, TextView modelTextView,
      TextView photosCountTextView, TextView priceTextView, LinearLayout sellerLayout,
      TextView sellerLocationTextView, TextView sellerNameTextView, TextView sellerTitleTextView,
      TextView typeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorTextView = colorTextView;
    this.dateTextView = dateTextView;
    this.disclaimerTextView = disclaimerTextView;
    this.gridView = gridView;
    this.makeTextView = makeTextView;
    this.modelTextView = modelTextView;
    this.photosCountTextView = photosCountTextView;
    this.priceTextView = priceTextView;
    this.sellerLayout = sellerLayout;
    this.sellerLocationTextView = sellerLocationTextView;
    this.sellerNameTextView = sellerNameTextView;
    this.sellerTitleTextView = sellerTitleTextView;
    this.typeTextView = typeTextView;
  }

  public abstract void setDate(String date);

  public String getDate() {
    return mDate;
  }

  public abstract void setPhotosCount(Integer photosCount);

  public Integer getPhotosCount() {
    return mPhotosCount;
  }

  public abstract void setPrice(String price);

  public String getPrice() {
    return mPrice;
  }

  public abstract void setSale(Sale sale);

  public Sale getSale() {
    return mSale;
  }

  public abstract void setSellerLocation(String sellerLocation);

  public String getSellerLocation() {
    return mSellerLocation;
  }

  public abstract void setSellerName(String sellerName);

  public String getSellerName() {
    return mSellerName;
  }

  public abstract void setType(String type);

  public String getType() {
    return mType;
  }

  /**
   * Same as the four-argument form with the default component.
   */
  public static ViewVehicleSaleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the view is returned unattached and its root layout parameters from XML
   * are not applied.
   */
  public static ViewVehicleSaleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVehicleSaleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewVehicleSaleBinding>inflateInternal(inflater, R.layout.view_vehicle_sale, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewVehicleSaleBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewVehicleSaleBinding>inflateInternal(inflater, R.layout.view_vehicle_sale, null, false, component);
  }

  /**
   * view must be the root of an already inflated view_vehicle_sale layout.
   */
  public static ViewVehicleSaleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVehicleSaleBinding bind(View view, Object component) {
    // The static ViewDataBinding.bind resolves the binding for view and this layout ID; its Object
    // result is cast to this class.
    return (ViewVehicleSaleBinding)bind(component, view, R.layout.view_vehicle_sale);
  }
}
