/*
 * Exposes the recycler list, its swipe-to-refresh container and the empty-state text of
 * fragment_recent_reports as final fields, plus static inflate and bind helpers. Each
 * non-deprecated helper supplies DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload. That overload inflates or binds R.layout.fragment_recent_reports through
 * ViewDataBinding. A subclass passes the three views to the protected constructor.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmetia.android.R;

/**
 * Base binding for R.layout.fragment_recent_reports: the pull-to-refresh list of recent
 * reports and the text shown when it is empty.
 */
public abstract class FragmentRecentReportsBinding extends ViewDataBinding {
  /**
   * Filled from the constructor and final, so the same view instance stays in place for the life
   * of the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewEmpty;

  /**
   * Each argument is stored as given; this constructor does no lookup by id itself.
   */
  protected FragmentRecentReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textViewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewEmpty = textViewEmpty;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root is used only for
   * layout params.
   */
  @NonNull
  public static FragmentRecentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecentReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentReportsBinding>inflateInternal(inflater, R.layout.fragment_recent_reports, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached.
    return ViewDataBinding.<FragmentRecentReportsBinding>inflateInternal(inflater, R.layout.fragment_recent_reports, null, false, component);
  }

  @Deprecated
  public static FragmentRecentReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of ViewDataBinding.bind for this layout to this type, so the view should
    // come from fragment_recent_reports.
    return (FragmentRecentReportsBinding)bind(component, view, R.layout.fragment_recent_reports);
  }
}
