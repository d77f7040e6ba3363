/*
 * Declares the typed handle to the paywall-with-trial layout, with one final field per view or
 * included benefit-item binding. The constructor fills every field once, from values a concrete
 * subclass has mapped out of the view tree. Callers get an instance through the static inflate and
 * bind methods. All of them end in the library's inflateInternal or bind, using
 * R.layout.view_paywall_with_trial. The non-deprecated overloads differ from the deprecated ones
 * only in passing DataBindingUtil's default component.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Abstract so that each layout variant supplies its own subclass; the two subclasses here fill the
 * same fields from differently numbered binding slots.
 */
public abstract class ViewPaywallWithTrialBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonContinueNewPaywall;

  @NonNull
  public final SubscriptionBenefitItemBinding contactBenefit;

  /**
   * May be null: ViewPaywallWithTrialBindingImpl passes null here because its layout has no such
   * item, so check before use.
   */
  @Nullable
  public final SubscriptionBenefitItemBinding dwebBenefit;

  @NonNull
  public final SubscriptionBenefitItemBinding emailBenefit;

  /**
   * May be null: ViewPaywallWithTrialBindingSw600dpImpl passes null here, as its id table has no
   * image guideline entry.
   */
  @Nullable
  public final Guideline imageGuideline;

  @NonNull
  public final AppCompatImageView imageTop;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final SubscriptionBenefitItemBinding phoneBenefit;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ProgressBar progressBarTrial;

  @NonNull
  public final SubscriptionBenefitItemBinding propertyBenefit;

  @NonNull
  public final TextView realPriceText;

  @NonNull
  public final ConstraintLayout subscriptionPlanData;

  @NonNull
  public final TextView subscriptionTermsText;

  @NonNull
  public final TextView subscriptionTermsTitle;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textDiscountPercentage;

  @NonNull
  public final TextView textDiscountedPrice;

  @NonNull
  public final TextView textSubscriptionBenefitsTrial;

  @NonNull
  public final FlexboxLayout textsFlex;

  /**
   * May be null: ViewPaywallWithTrialBindingImpl has only one flex container and passes null here.
   */
  @Nullable
  public final FlexboxLayout textsFlex2;

  /**
   * May be null: ViewPaywallWithTrialBindingImpl passes null, so only the six-item subclass ever
   * sets it.
   */
  @Nullable
  public final SubscriptionBenefitItemBinding unclaimedBenefit;

  /**
   * Root view of the layout; both subclasses fill it from binding slot 0.
   */
  @NonNull
  public final View upgradeOptionTrialContainer;

  /**
   * _localFieldCount is the number of observed local fields; both subclasses pass 6, matching the
   * ids 0 to 5 handled in their onFieldChange. Every argument is stored as given, so a nullable
   * field stays null when a variant lacks that view.
   */
  protected ViewPaywallWithTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonContinueNewPaywall, SubscriptionBenefitItemBinding contactBenefit,
      SubscriptionBenefitItemBinding dwebBenefit, SubscriptionBenefitItemBinding emailBenefit,
      Guideline imageGuideline, AppCompatImageView imageTop, Guideline middleGuideline,
      SubscriptionBenefitItemBinding phoneBenefit, TextView privacyPolicy,
      ProgressBar progressBarTrial, SubscriptionBenefitItemBinding propertyBenefit,
      TextView realPriceText, ConstraintLayout subscriptionPlanData,
      TextView subscriptionTermsText, TextView subscriptionTermsTitle, TextView terms,
      TextView textDiscountPercentage, TextView textDiscountedPrice,
      TextView textSubscriptionBenefitsTrial, FlexboxLayout textsFlex, FlexboxLayout textsFlex2,
      SubscriptionBenefitItemBinding unclaimedBenefit, View upgradeOptionTrialContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinueNewPaywall = buttonContinueNewPaywall;
    this.contactBenefit = contactBenefit;
    this.dwebBenefit = dwebBenefit;
    this.emailBenefit = emailBenefit;
    this.imageGuideline = imageGuideline;
    this.imageTop = imageTop;
    this.middleGuideline = middleGuideline;
    this.phoneBenefit = phoneBenefit;
    this.privacyPolicy = privacyPolicy;
    this.progressBarTrial = progressBarTrial;
    this.propertyBenefit = propertyBenefit;
    this.realPriceText = realPriceText;
    this.subscriptionPlanData = subscriptionPlanData;
    this.subscriptionTermsText = subscriptionTermsText;
    this.subscriptionTermsTitle = subscriptionTermsTitle;
    this.terms = terms;
    this.textDiscountPercentage = textDiscountPercentage;
    this.textDiscountedPrice = textDiscountedPrice;
    this.textSubscriptionBenefitsTrial = textSubscriptionBenefitsTrial;
    this.textsFlex = textsFlex;
    this.textsFlex2 = textsFlex2;
    this.unclaimedBenefit = unclaimedBenefit;
    this.upgradeOptionTrialContainer = upgradeOptionTrialContainer;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewPaywallWithTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters on the layout's root are
   * not resolved against any parent.
   */
  @NonNull
  public static ViewPaywallWithTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ViewPaywallWithTrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component explicitly; the others pass the default one.
   */
  @Deprecated
  @NonNull
  public static ViewPaywallWithTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id to choose and build the concrete binding; the declared return type is
    // this abstract class.
    return ViewDataBinding.<ViewPaywallWithTrialBinding>inflateInternal(inflater, R.layout.view_paywall_with_trial, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPaywallWithTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewPaywallWithTrialBinding>inflateInternal(inflater, R.layout.view_paywall_with_trial, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewPaywallWithTrialBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding; the cast narrows it to this type.
    return (ViewPaywallWithTrialBinding)bind(component, view, R.layout.view_paywall_with_trial);
  }
}
