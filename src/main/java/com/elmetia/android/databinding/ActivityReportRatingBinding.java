/*
 * Declares the public type for the report-rating activity binding: final references to the
 * coordinator root, the nested rating-form binding, the submit button and the toolbar, plus static
 * factories. The short inflate and bind overloads fill in DataBindingUtil's default component and
 * pass on to the component-taking overloads. Those overloads call ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_report_rating, which yield an instance of the concrete subclass.
 * The view fields are assigned once in the constructor and can't be reassigned.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base binding for R.layout.activity_report_rating: a toolbar, the included
 * view_report_rating form and the submit button.
 */
public abstract class ActivityReportRatingBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewReportRatingBinding reportRatingInclude;

  @NonNull
  public final FloatingActionButton submitFab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass the views they located in the inflated layout; the int is forwarded to
   * ViewDataBinding as the number of observed local fields.
   */
  protected ActivityReportRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ViewReportRatingBinding reportRatingInclude,
      FloatingActionButton submitFab, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.reportRatingInclude = reportRatingInclude;
    this.submitFab = submitFab;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityReportRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so custom binding adapters registered there
    // apply without the caller supplying one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_report_rating and returns its binding; attachToRoot decides
    // whether the new hierarchy is added to root or only uses root for layout parameters.
    return ViewDataBinding.<ActivityReportRatingBinding>inflateInternal(inflater, R.layout.activity_report_rating, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReportRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached hierarchy, so the caller must attach
    // getRoot() itself, for example with setContentView.
    return ViewDataBinding.<ActivityReportRatingBinding>inflateInternal(inflater, R.layout.activity_report_rating, null, false, component);
  }

  @Deprecated
  public static ActivityReportRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from R.layout.activity_report_rating.
    return (ActivityReportRatingBinding)bind(component, view, R.layout.activity_report_rating);
  }
}
