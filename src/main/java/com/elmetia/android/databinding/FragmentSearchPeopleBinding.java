/*
 * Collects the eight form widgets of fragment_search_people as typed final fields, so screen code
 * can read and change the form without findViewById. Static inflate and bind helpers take either
 * the default DataBindingUtil component or an explicit one. The default versions forward to the
 * deprecated versions, which call ViewDataBinding with R.layout.fragment_search_people. A subclass
 * resolves the widgets and passes them to the protected constructor.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for R.layout.fragment_search_people: the people search form (full name or
 * first, middle and last name, city, state and age).
 */
public abstract class FragmentSearchPeopleBinding extends ViewDataBinding {
  /**
   * Age is held only as its TextInputLayout wrapper, so its inner edit text has to be reached
   * through that layout, unlike the full name field.
   */
  @NonNull
  public final TextInputLayout ageTextInputLayout;

  @NonNull
  public final TextInputLayout cityTextInputLayout;

  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  /**
   * This is the only edit text exposed directly; the other text fields appear only as their
   * TextInputLayout wrappers.
   */
  @NonNull
  public final TextInputEditText fullNameEditText;

  @NonNull
  public final TextInputLayout fullNameTextInputLayout;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  @NonNull
  public final TextInputLayout middleNameTextInputLayout;

  /**
   * The state is picked from a Spinner rather than typed into a text field.
   */
  @NonNull
  public final Spinner stateSpinner;

  /**
   * The parameters follow alphabetical field order, so a subclass must pass its views in that
   * order. Several of them share the TextInputLayout type, so a swapped pair would still compile.
   */
  protected FragmentSearchPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout ageTextInputLayout, TextInputLayout cityTextInputLayout,
      TextInputLayout firstNameTextInputLayout, TextInputEditText fullNameEditText,
      TextInputLayout fullNameTextInputLayout, TextInputLayout lastNameTextInputLayout,
      TextInputLayout middleNameTextInputLayout, Spinner stateSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTextInputLayout = ageTextInputLayout;
    this.cityTextInputLayout = cityTextInputLayout;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.fullNameEditText = fullNameEditText;
    this.fullNameTextInputLayout = fullNameTextInputLayout;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.middleNameTextInputLayout = middleNameTextInputLayout;
    this.stateSpinner = stateSpinner;
  }

  @NonNull
  public static FragmentSearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the form unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPeopleBinding>inflateInternal(inflater, R.layout.fragment_search_people, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPeopleBinding>inflateInternal(inflater, R.layout.fragment_search_people, null, false, component);
  }

  @Deprecated
  public static FragmentSearchPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (FragmentSearchPeopleBinding)bind(component, view, R.layout.fragment_search_people);
  }
}
