/*
 * Declares the binding type for the vehicle accident layout, holding an Accident and four strings
 * for date, location, phone and type, plus two text views with ids. Each value sits in a protected
 * @Bindable field with a public getter. Its setter is abstract, so the concrete binding decides
 * how a new value reaches the views. Instances come from the inflate overloads, which end in
 * inflateInternal with R.layout.view_vehicle_accident, or from bind on an inflated view. Overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.model.v5.entity.Accident;

public abstract class ViewVehicleAccidentBinding extends ViewDataBinding {

  /**
   * Protected so the concrete binding can store the value its setter receives; null until a setter
   * assigns it.
   */
  @Bindable
  protected Accident mAccident;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mLocation;

  @Bindable
  protected String mPhone;

  @Bindable
  protected String mType;

  @NonNull
  public final TextView sourceLocationTextView;

  @NonNull
  public final TextView sourcePhoneTextView;

  /**
   * The text views arrive already looked up and cast by the concrete subclass.
   */
  protected ViewVehicleAccidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sourceLocationTextView, TextView sourcePhoneTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sourceLocationTextView = sourceLocationTextView;
    this.sourcePhoneTextView = sourcePhoneTextView;
  }

  /**
   * Abstract; the subclass is responsible for storing the value in mAccident.
   */
  public abstract void setAccident(@Nullable Accident accident);

  @Nullable
  public Accident getAccident() {
    // Returns the last value stored by the subclass, or null when nothing has been set.
    return mAccident;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setLocation(@Nullable String location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static ViewVehicleAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVehicleAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_accident, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVehicleAccidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVehicleAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_accident, null, false, component);
  }

  public static ViewVehicleAccidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVehicleAccidentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.view_vehicle_accident.
    return (ViewVehicleAccidentBinding)bind(component, view, R.layout.view_vehicle_accident);
  }
}
