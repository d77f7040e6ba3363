/*
 * Declares the binding type for the view_paywall layout. It holds a ViewPager2, title and subtitle
 * texts, a progress bar, a container for upgrade options, an empty-state text, a disclaimer and a
 * continue button. It also holds a nested ViewPagerControlsBinding for an included indicator row.
 * Each public overload without a component fetches DataBindingUtil's default component and
 * forwards to a deprecated overload that takes one. Those overloads call
 * ViewDataBinding.inflateInternal or the inherited three-argument bind with R.layout.view_paywall.
 * A subclass supplies every field, including the nested binding, through the protected
 * constructor.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elmetia.android.R;

public abstract class ViewPaywallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final TextView disclaimerTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * A LinearLayout that the binding exposes for the upgrade options.
   */
  @NonNull
  public final LinearLayout upgradeOptionsLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A binding rather than a view, so the indicator images are reached as
   * viewPagerControls.imageViewIndicator1 through imageViewIndicator4.
   */
  @NonNull
  public final ViewPagerControlsBinding viewPagerControls;

  /**
   * Passes the component, root and observed field count to ViewDataBinding, then stores the eight
   * views and the nested binding.
   */
  protected ViewPaywallBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final AppCompatButton buttonContinue,
      @NonNull final TextView disclaimerTextView, @NonNull final ProgressBar progressBar,
      @NonNull final TextView textViewEmpty, @NonNull final TextView textViewSubtitle,
      @NonNull final TextView textViewTitle, @NonNull final LinearLayout upgradeOptionsLayout,
      @NonNull final ViewPager2 viewPager, @NonNull final ViewPagerControlsBinding viewPagerControls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.disclaimerTextView = disclaimerTextView;
    this.progressBar = progressBar;
    this.textViewEmpty = textViewEmpty;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.upgradeOptionsLayout = upgradeOptionsLayout;
    this.viewPager = viewPager;
    this.viewPagerControls = viewPagerControls;
  }

  @NonNull
  public static ViewPaywallBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The default component is fetched and passed as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated paywall is not attached.
   */
  @NonNull
  public static ViewPaywallBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already built from view_paywall rather than inflating one.
   */
  @NonNull
  public static ViewPaywallBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the paywall is added to root.
   */
  @NonNull
  @Deprecated
  public static ViewPaywallBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ViewPaywallBinding>inflateInternal(inflater, R.layout.view_paywall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPaywallBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Acts as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewPaywallBinding>inflateInternal(inflater, R.layout.view_paywall, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewPaywallBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The layout id chooses the binding that is built, so the cast matches it for a view from
    // view_paywall.
    return (ViewPaywallBinding)bind(component, view, R.layout.view_paywall);
  }
}
