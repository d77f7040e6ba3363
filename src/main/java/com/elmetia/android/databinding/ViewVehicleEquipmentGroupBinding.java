/*
 * Declares the binding for the view_vehicle_equipment_group layout: it holds an EquipmentGroup
 * value and offers static methods that inflate the layout or attach to an already inflated view.
 * Each method passes this layout's id to the data binding library and casts what it returns to
 * this type. The abstract setter leaves storing the value and updating the views to a subclass.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.model.v5.entity.EquipmentGroup;

public abstract class ViewVehicleEquipmentGroupBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected EquipmentGroup mEquipmentGroup;

  protected ViewVehicleEquipmentGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    
  }

  public abstract void setEquipmentGroup(@Nullable EquipmentGroup EquipmentGroup);

  /**
   * Returns the value held in mEquipmentGroup, which stays null until a subclass stores one.
   */
  public EquipmentGroup getEquipmentGroup() {
    return mEquipmentGroup;
  }

  /**
   * The overloads without a component fall back to DataBindingUtil.getDefaultComponent() and
   * delegate to the ones that take a component.
   */
  @NonNull
  public static ViewVehicleEquipmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVehicleEquipmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewVehicleEquipmentGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_equipment_group, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVehicleEquipmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is not yet in any view
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ViewVehicleEquipmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewVehicleEquipmentGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_equipment_group, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewVehicleEquipmentGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVehicleEquipmentGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewVehicleEquipmentGroupBinding)bind(component, view, R.layout.view_vehicle_equipment_group);
  }
}
