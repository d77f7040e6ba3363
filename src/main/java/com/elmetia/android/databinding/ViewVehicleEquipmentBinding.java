/*
 * Declares the binding for one equipment row: it holds the Equipment value for the
 * view_vehicle_equipment layout. Its static methods inflate that layout or attach to an existing
 * view, and each returns the concrete binding cast to this type. Storing the value and updating
 * the views is left to the subclass.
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
import com.elmetia.android.model.v5.entity.Equipment;

public abstract class ViewVehicleEquipmentBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Equipment mEquipment;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass in this
   * document passes 0.
   */
  protected ViewVehicleEquipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    
  }

  public abstract void setEquipment(@Nullable Equipment Equipment);

  /**
   * Returns the value setEquipment last stored, or null before any call.
   */
  public Equipment getEquipment() {
    return mEquipment;
  }

  /**
   * The overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
   * the ones that take a component.
   */
  @NonNull
  public static ViewVehicleEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVehicleEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewVehicleEquipmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_equipment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ViewVehicleEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVehicleEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewVehicleEquipmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_equipment, null, false, component);
  }

  public static ViewVehicleEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVehicleEquipmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewVehicleEquipmentBinding)bind(component, view, R.layout.view_vehicle_equipment);
  }
}
