/*
 * Holds the two text views of the report_loading_animated_page2 layout, along with the static
 * factories that create or attach this binding. Calls without a component supply DataBindingUtil's
 * default one and forward to the deprecated overloads. Those inflate the layout resource through
 * ViewDataBinding.inflateInternal or, for bind, build the binding over a view tree that already
 * exists. The root layout is not exposed as a field.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class ReportLoadingAnimatedPage2Binding extends ViewDataBinding {
  public final TextView loadingAnimatedPage2Text;

  public final TextView searchCountPage2;

  protected ReportLoadingAnimatedPage2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView loadingAnimatedPage2Text, TextView searchCountPage2) {
    // _localFieldCount is the number of observable fields the base class watches; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimatedPage2Text = loadingAnimatedPage2Text;
    this.searchCountPage2 = searchCountPage2;
  }

  public static ReportLoadingAnimatedPage2Binding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view is returned detached and
   * without parent layout parameters.
   */
  public static ReportLoadingAnimatedPage2Binding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportLoadingAnimatedPage2Binding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return (ReportLoadingAnimatedPage2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.report_loading_animated_page2, root, attachToRoot, component);
  }

  @Deprecated
  public static ReportLoadingAnimatedPage2Binding inflate(final LayoutInflater inflater,
      final Object component) {
    return (ReportLoadingAnimatedPage2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.report_loading_animated_page2, null, false, component);
  }

  /**
   * Builds the binding for an already inflated tree using the default component.
   */
  public static ReportLoadingAnimatedPage2Binding bind(final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportLoadingAnimatedPage2Binding bind(final View view,
      final Object component) {
    return (ReportLoadingAnimatedPage2Binding)bind(component, view, R.layout.report_loading_animated_page2);
  }
}
