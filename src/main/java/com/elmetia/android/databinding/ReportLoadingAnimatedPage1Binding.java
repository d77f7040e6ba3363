/*
 * Exposes typed references to the five views of the report_loading_animated_page1 layout (one
 * image and four text views), along with the static methods that produce this binding. Overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those inflate the layout through ViewDataBinding.inflateInternal or, for bind, wrap a
 * view that already exists. All view fields are final and set once by the constructor; the root
 * layout itself is not exposed here.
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

public abstract class ReportLoadingAnimatedPage1Binding extends ViewDataBinding {
  public final ImageView reportLoadingAnimatedPage1Gif;

  public final TextView reportLoadingAnimatedPage1ImportantText;

  public final TextView reportLoadingAnimatedPage1Title1;

  public final TextView reportLoadingAnimatedPage1Title2;

  public final TextView reportLoadingAnimatedPage1Title2Bold;

  protected ReportLoadingAnimatedPage1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView reportLoadingAnimatedPage1Gif,
      TextView reportLoadingAnimatedPage1ImportantText, TextView reportLoadingAnimatedPage1Title1,
      TextView reportLoadingAnimatedPage1Title2, TextView reportLoadingAnimatedPage1Title2Bold) {
    // _localFieldCount tells the base class how many observable fields it must track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.reportLoadingAnimatedPage1Gif = reportLoadingAnimatedPage1Gif;
    this.reportLoadingAnimatedPage1ImportantText = reportLoadingAnimatedPage1ImportantText;
    this.reportLoadingAnimatedPage1Title1 = reportLoadingAnimatedPage1Title1;
    this.reportLoadingAnimatedPage1Title2 = reportLoadingAnimatedPage1Title2;
    this.reportLoadingAnimatedPage1Title2Bold = reportLoadingAnimatedPage1Title2Bold;
  }

  public static ReportLoadingAnimatedPage1Binding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and the default component, so the view starts without parent layout
   * parameters.
   */
  public static ReportLoadingAnimatedPage1Binding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportLoadingAnimatedPage1Binding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // Passing attachToRoot true adds the inflated tree to root; with false, root only supplies
    // layout parameters and may be null.
    return (ReportLoadingAnimatedPage1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.report_loading_animated_page1, root, attachToRoot, component);
  }

  @Deprecated
  public static ReportLoadingAnimatedPage1Binding inflate(final LayoutInflater inflater,
      final Object component) {
    return (ReportLoadingAnimatedPage1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.report_loading_animated_page1, null, false, component);
  }

  public static ReportLoadingAnimatedPage1Binding bind(final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportLoadingAnimatedPage1Binding bind(final View view,
      final Object component) {
    // Passes this class's layout id so the base class builds the matching binding for a view tree
    // inflated elsewhere.
    return (ReportLoadingAnimatedPage1Binding)bind(component, view, R.layout.report_loading_animated_page1);
  }
}
