/*
 * Gives typed access to the two views of the fragment_search_vehicle_vin layout: a vin edit text
 * and a text input layout. Instances come from inflating the layout or binding an inflated view.
 * Every overload reaches ViewDataBinding with R.layout.fragment_search_vehicle_vin, and the
 * shorter forms pass DataBindingUtil's default component. The subclass finds both views and hands
 * them to the protected constructor, which keeps them in final fields; the root is not exposed.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSearchVehicleVinBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText vinEditText;

  @NonNull
  public final TextInputLayout vinTextInputLayout;

  /**
   * The edit text comes first, then the input layout, so the subclass passes slot 2 before slot 1.
   * A swapped index still compiles but throws ClassCastException at run time.
   */
  protected FragmentSearchVehicleVinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText vinEditText, TextInputLayout vinTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vinEditText = vinEditText;
    this.vinTextInputLayout = vinTextInputLayout;
  }

  /**
   * root is the parent to add to when attachToRoot is true; otherwise it only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentSearchVehicleVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation proceeds with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchVehicleVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_vehicle_vin, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSearchVehicleVinBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchVehicleVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_vehicle_vin, null, false, bindingComponent);
  }

  public static FragmentSearchVehicleVinBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchVehicleVinBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The general binding is cast back to this class, so the view should come from
    // fragment_search_vehicle_vin.
    return (FragmentSearchVehicleVinBinding)bind(bindingComponent, view, R.layout.fragment_search_vehicle_vin);
  }
}
