/*
 * Declares the typed view holder for the business_result_shimmer layout. It has three public view
 * fields, filled once by the constructor, and a bindable view-model slot whose setter each
 * subclass must provide. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.business_result_shimmer. The bind overloads wrap a view that is already inflated.
 * Overloads without a component argument look up DataBindingUtil's default component and pass it
 * on, so callers normally use those shorter forms.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class BusinessResultShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout shimmerContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView titleBusinessResults;

  /**
   * Holds the view model last handed to setViewModel and is returned unchanged by getViewModel; it
   * stays null until a view model is set.
   */
  @Bindable
  protected BusinessTeaserViewModel mViewModel;

  /**
   * Only subclasses call this; _localFieldCount tells the base class how many observable sources
   * the subclass may register.
   */
  protected BusinessResultShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout shimmerContainer, ShimmerFrameLayout shimmerLayout,
      AppCompatTextView titleBusinessResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerContainer = shimmerContainer;
    this.shimmerLayout = shimmerLayout;
    this.titleBusinessResults = titleBusinessResults;
  }

  public abstract void setViewModel(@Nullable BusinessTeaserViewModel viewModel);

  @Nullable
  public BusinessTeaserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BusinessResultShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed on to the overload called next.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessResultShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on to the component-taking overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessResultShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BusinessResultShimmerBinding>inflateInternal(inflater, R.layout.business_result_shimmer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BusinessResultShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessResultShimmerBinding>inflateInternal(inflater, R.layout.business_result_shimmer, null, false, component);
  }

  public static BusinessResultShimmerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessResultShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind find the binding for this layout; the result is then cast
    // to this type.
    return (BusinessResultShimmerBinding)bind(component, view, R.layout.business_result_shimmer);
  }
}
