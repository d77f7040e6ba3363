/*
 * Holds the address autocomplete field of fragment_search_property and the binding of its included
 * picker layout, with static inflate and bind helpers. The picker field is a whole
 * SexOffenderIdentityHubPickerBinding, so its own views are reached through it rather than from
 * here. The default-component helpers forward to the deprecated ones, which call ViewDataBinding
 * with R.layout.fragment_search_property.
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

import com.oscarsalguero.smartystreetsautocomplete.SmartyStreetsAutocompleteTextView;

/**
 * Base binding for R.layout.fragment_search_property: the address field with SmartyStreets
 * suggestions and the included home/work/school picker that the sex offender search uses.
 */
public abstract class FragmentSearchPropertyBinding extends ViewDataBinding {
  @NonNull
  public final SmartyStreetsAutocompleteTextView addressAutocompleteTextView;

  /**
   * This is a nested binding; the subclass also registers it as a contained binding so that it
   * rebinds along with this one.
   */
  @NonNull
  public final SexOffenderIdentityHubPickerBinding sexOffenderPicker;

  /**
   * _localFieldCount must leave room for the nested picker binding, which the subclass watches as
   * a field.
   */
  protected FragmentSearchPropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartyStreetsAutocompleteTextView addressAutocompleteTextView,
      SexOffenderIdentityHubPickerBinding sexOffenderPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressAutocompleteTextView = addressAutocompleteTextView;
    this.sexOffenderPicker = sexOffenderPicker;
  }

  @NonNull
  public static FragmentSearchPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the other arguments as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPropertyBinding>inflateInternal(inflater, R.layout.fragment_search_property, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPropertyBinding>inflateInternal(inflater, R.layout.fragment_search_property, null, false, component);
  }

  @Deprecated
  public static FragmentSearchPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_search_property.
    return (FragmentSearchPropertyBinding)bind(component, view, R.layout.fragment_search_property);
  }
}
