/*
 * Declares the binding for the dark web report loading layout around one bindable
 * DarkWebReportViewModel. The concrete class implements setViewModel and writes mViewModel;
 * getViewModel reads it back, giving null until a model is set. When no component is passed, the
 * static inflate and bind overloads use DataBindingUtil's default component, then inflate or bind
 * R.layout.dark_web_reports_loading through ViewDataBinding.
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
import com.elmetia.android.darkweb.ui.DarkWebReportViewModel;

/**
 * Base binding for R.layout.dark_web_reports_loading, the progress shown while the dark web
 * report loads. It has the DarkWebReportViewModel variable.
 */
public abstract class DarkWebReportsLoadingBinding extends ViewDataBinding {
  @Bindable
  protected DarkWebReportViewModel mViewModel;

  /**
   * The layout exposes no named views, so only the component, root and observed-field count reach
   * ViewDataBinding.
   */
  protected DarkWebReportsLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The model is stored and a rebind is scheduled; the loading view updates in a later
   * executeBindings pass.
   */
  public abstract void setViewModel(@Nullable DarkWebReportViewModel viewModel);

  @Nullable
  public DarkWebReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DarkWebReportsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DarkWebReportsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DarkWebReportsLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DarkWebReportsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated loading view to root; false only uses root for its
    // layout parameters.
    return ViewDataBinding.<DarkWebReportsLoadingBinding>inflateInternal(inflater, R.layout.dark_web_reports_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DarkWebReportsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached hierarchy that the caller must attach.
    return ViewDataBinding.<DarkWebReportsLoadingBinding>inflateInternal(inflater, R.layout.dark_web_reports_loading, null, false, component);
  }

  @Deprecated
  public static DarkWebReportsLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated earlier from R.layout.dark_web_reports_loading; the cast assumes that
    // layout.
    return (DarkWebReportsLoadingBinding)bind(component, view, R.layout.dark_web_reports_loading);
  }
}
