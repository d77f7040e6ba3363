/*
 * Declares the typed face of the landing-fragment layout binding: final references to its views,
 * the nested slides binding, and a bindable LandingPageViewModel. The generated subclass fills the
 * fields through the protected constructor and implements setViewModel. Static inflate and bind
 * factories create or attach a binding for new_onboarding_landing_fragment and cast it to this
 * type. The overloads without a component use DataBindingUtil's default component.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NewOnboardingLandingFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView LeftImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton goToLogin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton goToObFlow;
    @NonNull
    public final android.view.View goToObFlowAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView landingLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView newObText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightImage;
    /**
     * Unlike the other fields, this holds the binding of an included layout, not a view. The
     * subclass forwards the view model and the lifecycle owner to it.
     */
    @NonNull
    public final com.elmetia.android.databinding.NewOnboardingFeaturesSlidesBinding slidesContainer;
    /**
     * Written only by the subclass's setViewModel and returned by getViewModel. It stays null
     * until a view model is set.
     */
    @Bindable
    protected com.elmetia.android.onboarding.ui.LandingPageViewModel mViewModel;
    /**
     * Only stores the references it is given. _localFieldCount tells ViewDataBinding how many
     * observable fields to track.
     */
    protected NewOnboardingLandingFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatImageView LeftImage,
        androidx.appcompat.widget.AppCompatButton goToLogin,
        androidx.appcompat.widget.AppCompatButton goToObFlow, android.view.View goToObFlowAction,
        androidx.appcompat.widget.AppCompatImageView landingLogo,
        androidx.appcompat.widget.AppCompatTextView newObText,
        androidx.appcompat.widget.AppCompatImageView rightImage,
        com.elmetia.android.databinding.NewOnboardingFeaturesSlidesBinding slidesContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LeftImage = LeftImage;
        this.goToLogin = goToLogin;
        this.goToObFlow = goToObFlow;
        this.goToObFlowAction = goToObFlowAction;
        this.landingLogo = landingLogo;
        this.newObText = newObText;
        this.rightImage = rightImage;
        this.slidesContainer = slidesContainer;
    }
    /**
     * Implementations store the model, mark it dirty and push it to the slides binding on the next
     * pass.
     */
    public abstract void setViewModel(@Nullable com.elmetia.android.onboarding.ui.LandingPageViewModel viewModel);
    @Nullable
    public com.elmetia.android.onboarding.ui.LandingPageViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot false, a non-null root only supplies layout parameters and the view is not
     * added to it.
     */
    @NonNull
    public static NewOnboardingLandingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewOnboardingLandingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the layout's generated binding extends this class.
        return (NewOnboardingLandingFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.elmetia.android.R.layout.new_onboarding_landing_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static NewOnboardingLandingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewOnboardingLandingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that add the view themselves.
        return (NewOnboardingLandingFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.elmetia.android.R.layout.new_onboarding_landing_fragment, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, such as a fragment's root, instead of
     * inflating a new one.
     */
    @NonNull
    public static NewOnboardingLandingFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewOnboardingLandingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails if the view was not inflated from new_onboarding_landing_fragment.
        return (NewOnboardingLandingFragmentBinding)bind(component, view, com.elmetia.android.R.layout.new_onboarding_landing_fragment);
    }
}
