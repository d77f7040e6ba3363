/*
 * Declares the binding type for the dark_web_report_fragment layout. It exposes the
 * CoordinatorLayout and the bindings of the included error, loading and report container layouts,
 * and holds the DarkWebReportViewModel. A subclass implements setViewModel, and the static inflate
 * and bind methods create or attach instances through ViewDataBinding, using the default component
 * unless one is given.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.darkweb.ui.DarkWebReportViewModel;

public abstract class DarkWebReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DarkWebReportsErrorBinding darkWebErrorView;

  @NonNull
  public final DarkWebReportsLoadingBinding darkWebLoadingView;

  @NonNull
  public final DarkWebReportContainerBinding darkWebView;

  /**
   * Returned by getViewModel; only the subclass assigns it.
   */
  @Bindable
  protected DarkWebReportViewModel mViewModel;

  /**
   * The subclass supplies each included binding after mapping the view tree; _localFieldCount
   * sizes the observer slots.
   */
  protected DarkWebReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, DarkWebReportsErrorBinding darkWebErrorView,
      DarkWebReportsLoadingBinding darkWebLoadingView, DarkWebReportContainerBinding darkWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.darkWebErrorView = darkWebErrorView;
    this.darkWebLoadingView = darkWebLoadingView;
    this.darkWebView = darkWebView;
  }

  public abstract void setViewModel(@Nullable DarkWebReportViewModel viewModel);

  @Nullable
  public DarkWebReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the fragment layout and attaches it to root only when attachToRoot is true.
   */
  @NonNull
  public static DarkWebReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DarkWebReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DarkWebReportFragmentBinding>inflateInternal(inflater, R.layout.dark_web_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DarkWebReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DarkWebReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view.
    return ViewDataBinding.<DarkWebReportFragmentBinding>inflateInternal(inflater, R.layout.dark_web_report_fragment, null, false, component);
  }

  /**
   * Binds an existing view from this layout instead of inflating a new one.
   */
  public static DarkWebReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DarkWebReportFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DarkWebReportFragmentBinding)bind(component, view, R.layout.dark_web_report_fragment);
  }
}
