/*
 * Offers typed references to the four views of the report_loading_animated_page3 layout (an image
 * and three text views), plus the static methods that create or attach this binding. Overloads
 * lacking a component fetch DataBindingUtil's default and forward to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal with the page3 layout resource or, for bind, wrap a view
 * tree inflated elsewhere. The fields are final and assigned once in the constructor.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class ReportLoadingAnimatedPage3Binding extends ViewDataBinding {
  public final ImageView reportLoadingAnimatedPage3Gif;

  public final TextView reportLoadingAnimatedPage3Person;

  public final TextView reportLoadingAnimatedPage3Subtitle;

  public final TextView reportLoadingAnimatedPage3Title;

  protected ReportLoadingAnimatedPage3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView reportLoadingAnimatedPage3Gif,
      TextView reportLoadingAnimatedPage3Person, TextView reportLoadingAnimatedPage3Subtitle,
      TextView reportLoadingAnimatedPage3Title) {
    // The local field count goes to the base class for observable tracking; the implementation
    // supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.reportLoadingAnimatedPage3Gif = reportLoadingAnimatedPage3Gif;
    this.reportLoadingAnimatedPage3Person = reportLoadingAnimatedPage3Person;
    this.reportLoadingAnimatedPage3Subtitle = reportLoadingAnimatedPage3Subtitle;
    this.reportLoadingAnimatedPage3Title = reportLoadingAnimatedPage3Title;
  }

  public static ReportLoadingAnimatedPage3Binding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // A non-null root with attachToRoot false lends layout parameters without adding the view;
    // true adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and the default component, so the view has no parent layout parameters yet.
   */
  public static ReportLoadingAnimatedPage3Binding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportLoadingAnimatedPage3Binding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return (ReportLoadingAnimatedPage3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.report_loading_animated_page3, root, attachToRoot, component);
  }

  @Deprecated
  public static ReportLoadingAnimatedPage3Binding inflate(final LayoutInflater inflater,
      final Object component) {
    return (ReportLoadingAnimatedPage3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.report_loading_animated_page3, null, false, component);
  }

  public static ReportLoadingAnimatedPage3Binding bind(final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportLoadingAnimatedPage3Binding bind(final View view,
      final Object component) {
    // Supplies this class's layout id so the base class creates the page3 binding for the given
    // view.
    return (ReportLoadingAnimatedPage3Binding)bind(component, view, R.layout.report_loading_animated_page3);
  }
}
