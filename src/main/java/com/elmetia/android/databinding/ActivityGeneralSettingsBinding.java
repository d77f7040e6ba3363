/*
 * Gives typed access to the activity_general_settings layout: its root coordinator, its toolbar
 * and a nested ViewGeneralSettingsBinding for the included settings view. The protected
 * constructor assigns all three final fields for a subclass. The inflate and bind methods create
 * or attach an instance. The shorter overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones, which name the layout resource.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class ActivityGeneralSettingsBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This is a binding, not a view. Reach the included layout's views through its fields and its
   * root through getRoot().
   */
  public final ViewGeneralSettingsBinding generalSettings;

  public final Toolbar toolbar;

  protected ActivityGeneralSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout,
      ViewGeneralSettingsBinding generalSettings, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.generalSettings = generalSettings;
    this.toolbar = toolbar;
  }

  /**
   * Always passes the default component.
   */
  public static ActivityGeneralSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller attaches the returned root.
   */
  public static ActivityGeneralSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is false, parent still supplies layout parameters for the root. The type
    // argument types the result as this class.
    return ViewDataBinding.<ActivityGeneralSettingsBinding>inflateInternal(inflater, R.layout.activity_general_settings, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityGeneralSettingsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityGeneralSettingsBinding>inflateInternal(inflater, R.layout.activity_general_settings, null, false, component);
  }

  public static ActivityGeneralSettingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralSettingsBinding bind(View view,
      Object component) {
    // The view must come from activity_general_settings. The base returns a ViewDataBinding that
    // is cast down here.
    return (ActivityGeneralSettingsBinding)bind(component, view, R.layout.activity_general_settings);
  }
}
