/*
 * Declares the binding for business_results_fragment, a container of four included layouts: the
 * results data, empty, error and loading shimmer. Each included layout is exposed as its own typed
 * binding in a public final field. A single bindable view model belongs to the container, and the
 * subclass forwards it to the children when it rebinds. The inflate and bind overloads resolve
 * R.layout.business_results_fragment through ViewDataBinding. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel;

public abstract class BusinessResultsFragmentBinding extends ViewDataBinding {
  /**
   * The child bindings are assigned once in the constructor and never replaced, so callers can
   * keep references to them for as long as this binding lives.
   */
  @NonNull
  public final BusinessResultsFragmentDataBinding dataLayout;

  @NonNull
  public final BusinessResultEmptyBinding emptyLayout;

  @NonNull
  public final BusinessResultErrorBinding errorLayout;

  @NonNull
  public final BusinessResultShimmerBinding layoutLoading;

  /**
   * Read back through getViewModel; each child also keeps its own copy, which is set when this
   * binding rebinds.
   */
  @Bindable
  protected BusinessTeaserViewModel mViewModel;

  /**
   * Only subclasses call this, passing the child bindings that mapBindings found for the four
   * includes.
   */
  protected BusinessResultsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BusinessResultsFragmentDataBinding dataLayout,
      BusinessResultEmptyBinding emptyLayout, BusinessResultErrorBinding errorLayout,
      BusinessResultShimmerBinding layoutLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.layoutLoading = layoutLoading;
  }

  public abstract void setViewModel(@Nullable BusinessTeaserViewModel viewModel);

  @Nullable
  public BusinessTeaserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BusinessResultsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed on.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessResultsFragmentBinding>inflateInternal(inflater, R.layout.business_results_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BusinessResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container and
    // is not attached anywhere.
    return ViewDataBinding.<BusinessResultsFragmentBinding>inflateInternal(inflater, R.layout.business_results_fragment, null, false, component);
  }

  public static BusinessResultsFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessResultsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind find the binding for this layout before the cast.
    return (BusinessResultsFragmentBinding)bind(component, view, R.layout.business_results_fragment);
  }
}
