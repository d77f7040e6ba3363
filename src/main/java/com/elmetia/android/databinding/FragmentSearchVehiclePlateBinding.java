/*
 * Gives typed access to three views of the fragment_search_vehicle_plate layout: a plate text
 * input layout, a state spinner and a text view for a state error. Instances are made by inflating
 * the layout or by binding an inflated view. Each overload reaches ViewDataBinding with
 * R.layout.fragment_search_vehicle_plate, and the shorter ones supply DataBindingUtil's default
 * component. The subclass finds the views and the protected constructor keeps them in final
 * fields; the root is not exposed.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSearchVehiclePlateBinding extends ViewDataBinding {
  /**
   * Only the input layout is exposed for plate entry. No edit text field is held, unlike the
   * username and vin bindings.
   */
  @NonNull
  public final TextInputLayout plateInputLayout;

  /**
   * A Spinner has no setError of its own, so any error for the state choice has to be shown
   * through this separate text view.
   */
  @NonNull
  public final TextView stateErrorTextView;

  @NonNull
  public final Spinner stateSpinner;

  /**
   * Parameter order is alphabetical by field, not by slot, so the subclass passes slots 1, 3 and 2
   * in that order.
   */
  protected FragmentSearchVehiclePlateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout plateInputLayout, TextView stateErrorTextView,
      Spinner stateSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plateInputLayout = plateInputLayout;
    this.stateErrorTextView = stateErrorTextView;
    this.stateSpinner = stateSpinner;
  }

  /**
   * attachToRoot decides whether the view joins root; a null root yields a detached view.
   */
  @NonNull
  public static FragmentSearchVehiclePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload below receives the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchVehiclePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_vehicle_plate, root, attachToRoot, bindingComponent);
  }

  /**
   * Ends up with a null parent and no attaching, which leaves the caller to add the root view.
   */
  @NonNull
  public static FragmentSearchVehiclePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchVehiclePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_vehicle_plate, null, false, bindingComponent);
  }

  public static FragmentSearchVehiclePlateBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchVehiclePlateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of the general bind is cast back to this class, so the view should have come from
    // fragment_search_vehicle_plate.
    return (FragmentSearchVehiclePlateBinding)bind(bindingComponent, view, R.layout.fragment_search_vehicle_plate);
  }
}
