/*
 * Declares the onboarding screen's binding type. It holds final references to the views in
 * activity_onboarding, three of which are included layouts held as nested bindings, plus one
 * bindable LandingPageViewModel variable. The constructor only stores the cast references it
 * receives; storing the view model is left to the concrete subclass through setViewModel. The
 * static inflate and bind overloads create a binding for activity_onboarding or attach one to an
 * existing view. The overloads without a component argument delegate to the deprecated overloads,
 * passing the library's default component.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elmetia.android.R;
import com.elmetia.android.onboarding.ui.LandingPageViewModel;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomCTALayout;

  @NonNull
  public final FrameLayout bottomTestimonialsLayout;

  @NonNull
  public final AppCompatButton buttonGetStarted;

  @NonNull
  public final NewOnboardingLandingFragmentBinding layoutNewObScreen;

  @NonNull
  public final ConstraintLayout onboardingLayout;

  @NonNull
  public final TextView textViewLogin;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPagerControlsBinding viewPagerControlsLayout;

  @NonNull
  public final ViewTestimonialBinding viewTestimonial;

  @Bindable
  protected LandingPageViewModel mViewModel;

  /**
   * The three binding-typed parameters are the nested bindings of included layouts; the other six
   * are plain views. None of them is checked here, although the fields are marked non-null.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomCTALayout, FrameLayout bottomTestimonialsLayout,
      AppCompatButton buttonGetStarted, NewOnboardingLandingFragmentBinding layoutNewObScreen,
      ConstraintLayout onboardingLayout, TextView textViewLogin, ViewPager viewPager,
      ViewPagerControlsBinding viewPagerControlsLayout, ViewTestimonialBinding viewTestimonial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCTALayout = bottomCTALayout;
    this.bottomTestimonialsLayout = bottomTestimonialsLayout;
    this.buttonGetStarted = buttonGetStarted;
    this.layoutNewObScreen = layoutNewObScreen;
    this.onboardingLayout = onboardingLayout;
    this.textViewLogin = textViewLogin;
    this.viewPager = viewPager;
    this.viewPagerControlsLayout = viewPagerControlsLayout;
    this.viewTestimonial = viewTestimonial;
  }

  /**
   * This method is abstract, so how the model is stored and when views refresh is up to the
   * concrete binding; null is an allowed argument.
   */
  public abstract void setViewModel(@Nullable LandingPageViewModel viewModel);

  @Nullable
  public LandingPageViewModel getViewModel() {
    // Returns whatever was last stored, or null if no model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers of this overload do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the caller has to attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the activity_onboarding layout id, so every overload yields
    // the same kind of binding.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library choose the binding for activity_onboarding; the cast
    // then narrows that result.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
