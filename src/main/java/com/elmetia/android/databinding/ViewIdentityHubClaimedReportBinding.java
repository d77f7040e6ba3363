/*
 * Gives typed access to the title text and the unclaim button of one claimed report row. It also
 * offers static ways to get a binding, either by inflating the row layout or by wrapping an
 * existing view. The short overloads add DataBindingUtil's default component and pass on to the
 * deprecated overloads. Those pass the row's layout id to ViewDataBinding, which creates the
 * concrete binding. The two view fields are final and are set once, by the constructor.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

/**
 * Base binding for R.layout.view_identity_hub_claimed_report: one claimed report row of
 * the identity hub, with its title and unclaim button.
 */
public abstract class ViewIdentityHubClaimedReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageButton unclaimButton;

  /**
   * The concrete subclass supplies the views found by id; _localFieldCount is the number of
   * observable fields watched.
   */
  protected ViewIdentityHubClaimedReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTextView, ImageButton unclaimButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.unclaimButton = unclaimButton;
  }

  @NonNull
  public static ViewIdentityHubClaimedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewIdentityHubClaimedReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewIdentityHubClaimedReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewIdentityHubClaimedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root at once; list adapters usually pass false
    // and let the list attach it.
    return ViewDataBinding.<ViewIdentityHubClaimedReportBinding>inflateInternal(inflater, R.layout.view_identity_hub_claimed_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewIdentityHubClaimedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached and without layout parameters from a
    // container.
    return ViewDataBinding.<ViewIdentityHubClaimedReportBinding>inflateInternal(inflater, R.layout.view_identity_hub_claimed_report, null, false, component);
  }

  @Deprecated
  public static ViewIdentityHubClaimedReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_identity_hub_claimed_report, because the layout id chooses the
    // binding class behind this cast.
    return (ViewIdentityHubClaimedReportBinding)bind(component, view, R.layout.view_identity_hub_claimed_report);
  }
}
