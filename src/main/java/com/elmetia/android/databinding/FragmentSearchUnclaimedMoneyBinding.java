/*
 * Exposes the four widgets of fragment_search_unclaimed_money as typed final fields: two name
 * fields, a state spinner and a text view for state errors. It also offers static inflate and bind
 * helpers. The default helpers add DataBindingUtil.getDefaultComponent() and call the deprecated
 * versions, which work through ViewDataBinding with R.layout.fragment_search_unclaimed_money. A
 * subclass finds the widgets and passes them to the protected constructor.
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

/**
 * Base binding for R.layout.fragment_search_unclaimed_money: first and last name and the
 * state of the unclaimed money search.
 */
public abstract class FragmentSearchUnclaimedMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  /**
   * Kept apart from stateSpinner, which, unlike the name fields, has no TextInputLayout wrapper.
   */
  @NonNull
  public final TextView stateErrorTextView;

  @NonNull
  public final Spinner stateSpinner;

  /**
   * The parameters run in alphabetical field order. Both name layouts share a type, so passing
   * them swapped would still compile.
   */
  protected FragmentSearchUnclaimedMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout firstNameTextInputLayout,
      TextInputLayout lastNameTextInputLayout, TextView stateErrorTextView, Spinner stateSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.stateErrorTextView = stateErrorTextView;
    this.stateSpinner = stateSpinner;
  }

  @NonNull
  public static FragmentSearchUnclaimedMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchUnclaimedMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, since no parent is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchUnclaimedMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchUnclaimedMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchUnclaimedMoneyBinding>inflateInternal(inflater, R.layout.fragment_search_unclaimed_money, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchUnclaimedMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchUnclaimedMoneyBinding>inflateInternal(inflater, R.layout.fragment_search_unclaimed_money, null, false, component);
  }

  @Deprecated
  public static FragmentSearchUnclaimedMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from fragment_search_unclaimed_money.
    return (FragmentSearchUnclaimedMoneyBinding)bind(component, view, R.layout.fragment_search_unclaimed_money);
  }
}
