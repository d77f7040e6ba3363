/*
 * Declares the binding for the business search layout. It holds the name text field, its
 * surrounding input layout, the state spinner and the search button as final references, plus a
 * BusinessFragmentViewModel slot that a concrete subclass fills through setViewModel. Every
 * inflate and bind overload funnels into ViewDataBinding with R.layout.business_search_fragment,
 * so the object returned is the binding the data binding library maps to that layout, cast to this
 * type.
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
import com.elmetia.android.business.ui.main.BusinessFragmentViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BusinessSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText businessNameEditText;

  @NonNull
  public final TextInputLayout businessNameTextInputLayout;

  @NonNull
  public final Spinner businessStateSpinner;

  @NonNull
  public final FloatingActionButton fabSearchView;

  /**
   * Stays null until a subclass's setViewModel stores a model, and getViewModel returns it as is,
   * so callers must handle null.
   */
  protected BusinessFragmentViewModel mViewModel;

  /**
   * The four views arrive already resolved from the inflated layout. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass will register; the subclass passes 4,
   * one per LiveData slot it observes.
   */
  protected BusinessSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText businessNameEditText, TextInputLayout businessNameTextInputLayout,
      Spinner businessStateSpinner, FloatingActionButton fabSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessNameEditText = businessNameEditText;
    this.businessNameTextInputLayout = businessNameTextInputLayout;
    this.businessStateSpinner = businessStateSpinner;
    this.fabSearchView = fabSearchView;
  }

  public abstract void setViewModel(@Nullable BusinessFragmentViewModel viewModel);

  @Nullable
  public BusinessFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BusinessSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component returned here is passed on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and no attachment, so the caller must add the returned root to a view
   * hierarchy itself.
   */
  @NonNull
  public static BusinessSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessSearchFragmentBinding>inflateInternal(inflater, R.layout.business_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BusinessSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessSearchFragmentBinding>inflateInternal(inflater, R.layout.business_search_fragment, null, false, component);
  }

  /**
   * The view must come from business_search_fragment, and the two-argument overload casts whatever
   * binding ViewDataBinding.bind returns for that layout.
   */
  public static BusinessSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessSearchFragmentBinding)bind(component, view, R.layout.business_search_fragment);
  }
}
