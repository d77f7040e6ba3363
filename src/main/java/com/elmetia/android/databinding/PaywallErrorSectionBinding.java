/*
 * Gives typed access to the five views of the paywall_error_section layout, along with the static
 * entry points that create or attach this binding. The inflate overloads without a component fetch
 * DataBindingUtil's default component. They pass it to the component-taking overloads, which ask
 * ViewDataBinding.inflateInternal to inflate the layout resource and return its binding. bind does
 * the same for a view tree that already exists. The view references are set once in the
 * constructor and never change.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class PaywallErrorSectionBinding extends ViewDataBinding {
  /**
   * Root of the layout: the implementation fills it from slot 0 of its mapped view array, so it is
   * the container and not one of the children.
   */
  public final CardView cardViewBusinessEmpty;

  public final AppCompatButton ctaButton;

  public final AppCompatTextView errorDescriptionText;

  public final AppCompatImageView errorItemImage;

  public final AppCompatTextView errorTitle;

  protected PaywallErrorSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewBusinessEmpty, AppCompatButton ctaButton,
      AppCompatTextView errorDescriptionText, AppCompatImageView errorItemImage,
      AppCompatTextView errorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewBusinessEmpty = cardViewBusinessEmpty;
    this.ctaButton = ctaButton;
    this.errorDescriptionText = errorDescriptionText;
    this.errorItemImage = errorItemImage;
    this.errorTitle = errorTitle;
  }

  /**
   * With a non-null root and attachToRoot false, the parent supplies layout parameters but the
   * view is not added to it. With true, the inflated tree is added to root.
   */
  public static PaywallErrorSectionBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PaywallErrorSectionBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaywallErrorSectionBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return (PaywallErrorSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.paywall_error_section, root, attachToRoot, component);
  }

  @Deprecated
  public static PaywallErrorSectionBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return (PaywallErrorSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.paywall_error_section, null, false, component);
  }

  public static PaywallErrorSectionBinding bind(final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaywallErrorSectionBinding bind(final View view,
      final Object component) {
    return (PaywallErrorSectionBinding)bind(component, view, R.layout.paywall_error_section);
  }
}
