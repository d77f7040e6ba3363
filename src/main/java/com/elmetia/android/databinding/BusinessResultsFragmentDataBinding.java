/*
 * Declares the binding for business_results_fragment_data. It holds a results title, a count text
 * and the RecyclerView that lists results, plus a bindable view model whose setter the subclass
 * supplies. The inflate overloads delegate to ViewDataBinding.inflateInternal with
 * R.layout.business_results_fragment_data. bind casts the binding found for an existing view. The
 * forms without a component argument use DataBindingUtil's default component.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetia.android.R;
import com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel;

public abstract class BusinessResultsFragmentDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countBusinessResults;

  /**
   * The subclass's bindings set only the visibility of this list; its items are not set in this
   * binding.
   */
  @NonNull
  public final RecyclerView resultsRecyclerview;

  @NonNull
  public final AppCompatTextView titleBusinessResults;

  /**
   * Null until a view model is set; the subclass reads it again at each rebind.
   */
  @Bindable
  protected BusinessTeaserViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources that the subclass can watch.
   */
  protected BusinessResultsFragmentDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView countBusinessResults,
      RecyclerView resultsRecyclerview, AppCompatTextView titleBusinessResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countBusinessResults = countBusinessResults;
    this.resultsRecyclerview = resultsRecyclerview;
    this.titleBusinessResults = titleBusinessResults;
  }

  public abstract void setViewModel(@Nullable BusinessTeaserViewModel viewModel);

  @Nullable
  public BusinessTeaserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BusinessResultsFragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed on.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessResultsFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessResultsFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessResultsFragmentDataBinding>inflateInternal(inflater, R.layout.business_results_fragment_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BusinessResultsFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessResultsFragmentDataBinding>inflateInternal(inflater, R.layout.business_results_fragment_data, null, false, component);
  }

  public static BusinessResultsFragmentDataBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessResultsFragmentDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind pick the matching binding for the view before the cast.
    return (BusinessResultsFragmentDataBinding)bind(component, view, R.layout.business_results_fragment_data);
  }
}
