/*
 * Declares the binding type for the upgrade banner layout: a LinearLayout root with a text view
 * and an arrow image, exposed as final fields. The static inflate overloads resolve
 * R.layout.view_upgrade_banner through inflateInternal, and the bind overloads attach to a view
 * that was already inflated. Each overload without a component argument supplies DataBindingUtil's
 * default component and calls the deprecated overload that accepts one. All paths therefore share
 * the same two endpoints.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class ViewUpgradeBannerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageViewUpgradeBannerArrow;

  @NonNull
  public final TextView textViewUpgradeBanner;

  @NonNull
  public final LinearLayout upgradeBannerLayoutParent;

  /**
   * The parent layout is stored like the child views, so callers can reach the root through
   * upgradeBannerLayoutParent as well as through getRoot.
   */
  protected ViewUpgradeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewUpgradeBannerArrow, TextView textViewUpgradeBanner,
      LinearLayout upgradeBannerLayoutParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewUpgradeBannerArrow = imageViewUpgradeBannerArrow;
    this.textViewUpgradeBanner = textViewUpgradeBanner;
    this.upgradeBannerLayoutParent = upgradeBannerLayoutParent;
  }

  @NonNull
  public static ViewUpgradeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The work is delegated with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUpgradeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout for the given id and returns its binding, typed here by
    // the call site.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_upgrade_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUpgradeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUpgradeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_upgrade_banner, null, false, component);
  }

  public static ViewUpgradeBannerBinding bind(@NonNull View view) {
    // Uses the default component, then goes through the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUpgradeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the result assumes the view belongs to the upgrade banner layout.
    return (ViewUpgradeBannerBinding)bind(component, view, R.layout.view_upgrade_banner);
  }
}
