/*
 * Declares the public type for the report-section feedback binding, exposing the coordinator root,
 * the submit button, the toolbar and the nested feedback-form binding. Static factories return
 * instances: the overloads without a component take DataBindingUtil's default one and call the
 * component-taking overloads. Those inflate or bind R.layout.activity_report_section_feedback
 * through ViewDataBinding, which creates the concrete subclass. All four view references are final
 * and set once in the constructor.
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
 * Base binding for R.layout.activity_report_section_feedback: a toolbar, the included
 * view_feedback form and the submit button.
 */
public abstract class ActivityReportSectionFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton submitFab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewFeedbackBinding viewFeedback;

  /**
   * The parameter order, button before toolbar before form, is the one the concrete subclass must
   * follow when it casts its slot array.
   */
  protected ActivityReportSectionFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout, FloatingActionButton submitFab,
      Toolbar toolbar, ViewFeedbackBinding viewFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.submitFab = submitFab;
    this.toolbar = toolbar;
    this.viewFeedback = viewFeedback;
  }

  @NonNull
  public static ActivityReportSectionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on with the default component so adapters registered there are used for the inflated
    // views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportSectionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no layout parameters from a container
    // until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportSectionFeedbackBinding bind(@NonNull View view) {
    // Binds an existing view using the default component; the view must come from
    // R.layout.activity_report_section_feedback.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportSectionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new hierarchy to root; false only uses root to build layout
    // parameters for it.
    return ViewDataBinding.<ActivityReportSectionFeedbackBinding>inflateInternal(inflater, R.layout.activity_report_section_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReportSectionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityReportSectionFeedbackBinding>inflateInternal(inflater, R.layout.activity_report_section_feedback, null, false, component);
  }

  @Deprecated
  public static ActivityReportSectionFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, hence the cast to this layout's binding.
    return (ActivityReportSectionFeedbackBinding)bind(component, view, R.layout.activity_report_section_feedback);
  }
}
