/*
 * Holds typed references to a footer text, a progress bar and a ViewPager2 from the sub benefits
 * layout, plus static factories that inflate that layout or attach to a view already inflated from
 * it. The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which hand the layout resource to ViewDataBinding. No variables are declared, so the
 * binding only exposes these views to its callers.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elmetia.android.R;

public abstract class ViewSubBenefitsBinding extends ViewDataBinding {
  public final TextView footerTextView;

  public final ProgressBar subBenProgressBar;

  public final ViewPager2 subBenViewPager;

  protected ViewSubBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footerTextView, ProgressBar subBenProgressBar, ViewPager2 subBenViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerTextView = footerTextView;
    this.subBenProgressBar = subBenProgressBar;
    this.subBenViewPager = subBenViewPager;
  }

  public static ViewSubBenefitsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The call continues with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSubBenefitsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument chooses which binding adapters apply; non-deprecated overloads pass the
   * default.
   */
  @Deprecated
  public static ViewSubBenefitsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_sub_benefits, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewSubBenefitsBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root and false yield a detached view with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_sub_benefits, null, false, component);
  }

  public static ViewSubBenefitsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSubBenefitsBinding bind(View view, Object component) {
    // The layout id picks which binding class ViewDataBinding builds, so the view must be the root
    // of view_sub_benefits for this cast to hold.
    return (ViewSubBenefitsBinding)bind(component, view, R.layout.view_sub_benefits);
  }
}
