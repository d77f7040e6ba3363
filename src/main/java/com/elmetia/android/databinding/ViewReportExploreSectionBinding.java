/*
 * Gives typed access to the one LinearLayout of the explore section layout, plus static factories
 * that inflate that layout or attach to a view already inflated from it. The plain overloads pass
 * DataBindingUtil's default component to the deprecated ones, which hand the layout resource to
 * ViewDataBinding and return the concrete subclass. No variables are declared, so this binding
 * only exposes the view.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class ViewReportExploreSectionBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the bindings array, which is the layout's root view.
   */
  public final LinearLayout layoutTocCallToAction;

  protected ViewReportExploreSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTocCallToAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTocCallToAction = layoutTocCallToAction;
  }

  public static ViewReportExploreSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflation continues with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewReportExploreSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument chooses which binding adapters apply; non-deprecated overloads pass the
   * default.
   */
  @Deprecated
  public static ViewReportExploreSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_report_explore_section, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewReportExploreSectionBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root and false yield a detached view with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_report_explore_section, null, false, component);
  }

  public static ViewReportExploreSectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReportExploreSectionBinding bind(View view, Object component) {
    // The layout id picks which binding class ViewDataBinding builds, so the view must be the root
    // of view_report_explore_section for this cast to hold.
    return (ViewReportExploreSectionBinding)bind(component, view, R.layout.view_report_explore_section);
  }
}
