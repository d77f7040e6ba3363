/*
 * Wraps fragment_search_phone with one typed field for its phone number TextInputLayout and the
 * usual static inflate and bind helpers. The short helpers plug in
 * DataBindingUtil.getDefaultComponent(). The deprecated ones take any component object and call
 * ViewDataBinding directly with R.layout.fragment_search_phone.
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

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for R.layout.fragment_search_phone: the phone number field of the phone
 * lookup.
 */
public abstract class FragmentSearchPhoneBinding extends ViewDataBinding {
  /**
   * Holds the TextInputLayout wrapper; the inner edit text has no field of its own.
   */
  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  protected FragmentSearchPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout phoneTextInputLayout) {
    // _localFieldCount fixes how many observable fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneTextInputLayout = phoneTextInputLayout;
  }

  /**
   * With attachToRoot true, the tree is added to root right away; with false, root is used only
   * for layout params.
   */
  @NonNull
  public static FragmentSearchPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPhoneBinding>inflateInternal(inflater, R.layout.fragment_search_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPhoneBinding>inflateInternal(inflater, R.layout.fragment_search_phone, null, false, component);
  }

  @Deprecated
  public static FragmentSearchPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_search_phone tree for the cast to hold.
    return (FragmentSearchPhoneBinding)bind(component, view, R.layout.fragment_search_phone);
  }
}
