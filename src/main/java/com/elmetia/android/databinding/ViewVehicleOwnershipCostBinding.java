/*
 * Connects the vehicle ownership cost layout to a set of display values. The static inflate and
 * bind methods create or attach an instance for R.layout.view_vehicle_ownership_cost. The two
 * final view fields hold the layout's text view and table, and the bindable fields hold the values
 * the layout reads. Callers pass values through the abstract setters, which a concrete subclass
 * must implement, and read them back through the getters. Each inflate or bind overload without a
 * component argument fetches the default component from DataBindingUtil and forwards to the
 * overload that takes one.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.elmetia.android.R;
import com.elmetia.android.model.v5.entity.OwnershipCosts;

public abstract class ViewVehicleOwnershipCostBinding extends ViewDataBinding {
  @NonNull
  public final TextView costPerMileTextView;

  @NonNull
  public final TableLayout tableLayout;

  /**
   * This class does no formatting of its own: all the totals and the cost per mile are held as
   * ready strings, and only the mileage and the cost entity keep other types.
   */
  @Bindable
  protected String mCostPerMile;

  @Bindable
  protected Integer mFiveYearMileage;

  @Bindable
  protected String mMileageAssumption;

  @Bindable
  protected OwnershipCosts mOwnershipCosts;

  @Bindable
  protected String mTotalCosts;

  @Bindable
  protected String mTotalDepreciation;

  @Bindable
  protected String mTotalFees;

  @Bindable
  protected String mTotalFuel;

  @Bindable
  protected String mTotalInsurance;

  @Bindable
  protected String mTotalMaintenance;

  @Bindable
  protected String mTotalRepairs;

  /**
   * Only subclasses can call this. The superclass gets the component, root view and local field
   * count, and the two view references are kept here so callers can reach them directly.
   */
  protected ViewVehicleOwnershipCostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView costPerMileTextView, TableLayout tableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costPerMileTextView = costPerMileTextView;
    this.tableLayout = tableLayout;
  }

  @NonNull
  public static ViewVehicleOwnershipCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVehicleOwnershipCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVehicleOwnershipCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal return this type without a cast.
    // With attachToRoot false, LayoutInflater uses root only to build layout params.
    return ViewDataBinding.<ViewVehicleOwnershipCostBinding>inflateInternal(inflater, R.layout.view_vehicle_ownership_cost, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewVehicleOwnershipCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the new view has no parent, so the XML root's layout
    // params are not resolved against one.
    return ViewDataBinding.<ViewVehicleOwnershipCostBinding>inflateInternal(inflater, R.layout.view_vehicle_ownership_cost, null, false, component);
  }

  public static ViewVehicleOwnershipCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVehicleOwnershipCostBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding chosen by the layout id, hence the
    // cast to this type.
    return (ViewVehicleOwnershipCostBinding)bind(component, view, R.layout.view_vehicle_ownership_cost);
  }

  /**
   * The setters are abstract, so storing the value and any view update belong to the subclass. The
   * getters below only return the stored field.
   */
  public abstract void setCostPerMile(@Nullable String costPerMile);

  @Nullable
  public String getCostPerMile() {
    return mCostPerMile;
  }

  /**
   * Every value accepts null, so each getter returns null before its first set or after a null is
   * set.
   */
  public abstract void setFiveYearMileage(@Nullable Integer fiveYearMileage);

  @Nullable
  public Integer getFiveYearMileage() {
    return mFiveYearMileage;
  }

  public abstract void setMileageAssumption(@Nullable String mileageAssumption);

  @Nullable
  public String getMileageAssumption() {
    return mMileageAssumption;
  }

  public abstract void setOwnershipCosts(@Nullable OwnershipCosts ownershipCosts);

  @Nullable
  public OwnershipCosts getOwnershipCosts() {
    return mOwnershipCosts;
  }

  public abstract void setTotalCosts(@Nullable String totalCosts);

  @Nullable
  public String getTotalCosts() {
    return mTotalCosts;
  }

  public abstract void setTotalDepreciation(@Nullable String totalDepreciation);

  @Nullable
  public String getTotalDepreciation() {
    return mTotalDepreciation;
  }

  public abstract void setTotalFees(@Nullable String totalFees);

  @Nullable
  public String getTotalFees() {
    return mTotalFees;
  }

  public abstract void setTotalFuel(@Nullable String totalFuel);

  @Nullable
  public String getTotalFuel() {
    return mTotalFuel;
  }

  public abstract void setTotalInsurance(@Nullable String totalInsurance);

  @Nullable
  public String getTotalInsurance() {
    return mTotalInsurance;
  }

  public abstract void setTotalMaintenance(@Nullable String totalMaintenance);

  @Nullable
  public String getTotalMaintenance() {
    return mTotalMaintenance;
  }

  public abstract void setTotalRepairs(@Nullable String totalRepairs);

  /**
   * Like the other getters, this returns the last value passed to its setter, not text read back
   * from the table.
   */
  @Nullable
  public String getTotalRepairs() {
    return mTotalRepairs;
  }
}
