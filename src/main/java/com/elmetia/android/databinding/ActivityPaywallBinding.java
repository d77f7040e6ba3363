/*
 * Declares the paywall screen's binding: public final references to its toolbar, title and login
 * views, its coordinator root, and the bindings of four included layouts. It also provides static
 * factories that inflate R.layout.activity_paywall or attach to a view that already exists. A
 * concrete subclass supplies the view references through the protected constructor. The factories
 * without a component argument call the deprecated ones with DataBindingUtil's default component.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class ActivityPaywallBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatTextView loginAction;

  @NonNull
  public final PaywallErrorSectionBinding paywallError;

  @NonNull
  public final ViewPaywallBinding paywallInclude;

  @NonNull
  public final ViewPaywallWithTrialBinding paywallUpgradeTrial;

  @NonNull
  public final ViewSubBenefitsBinding subBenefitsInclude;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes views already located in the inflated tree, plus the count of fields it
   * observes. The references are final, so they stay fixed for the life of the binding.
   */
  protected ActivityPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, AppCompatTextView loginAction,
      PaywallErrorSectionBinding paywallError, ViewPaywallBinding paywallInclude,
      ViewPaywallWithTrialBinding paywallUpgradeTrial, ViewSubBenefitsBinding subBenefitsInclude,
      TextView titleTextView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.loginAction = loginAction;
    this.paywallError = paywallError;
    this.paywallInclude = paywallInclude;
    this.paywallUpgradeTrial = paywallUpgradeTrial;
    this.subBenefitsInclude = subBenefitsInclude;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads always pass the default component on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_paywall and builds its binding in one step. A parent with attachToRoot
    // false supplies layout parameters without adding the view to it.
    return ViewDataBinding.<ActivityPaywallBinding>inflateInternal(inflater, R.layout.activity_paywall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is created without parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityPaywallBinding>inflateInternal(inflater, R.layout.activity_paywall, null, false, component);
  }

  public static ActivityPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view that is already inflated. The cast depends on that view being
    // the root of activity_paywall.
    return (ActivityPaywallBinding)bind(component, view, R.layout.activity_paywall);
  }
}
