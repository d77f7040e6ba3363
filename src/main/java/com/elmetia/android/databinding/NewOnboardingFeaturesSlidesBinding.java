/*
 * Declares the onboarding feature slides layout's views as public final fields, plus a
 * LandingPageViewModel slot. Static factories inflate R.layout.new_onboarding_features_slides or
 * bind an existing tree. A subclass supplies setViewModel and passes every view to the constructor
 * by position; getViewModel returns whatever the subclass stored in mViewModel. The no-component
 * overloads forward DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.onboarding.ui.LandingPageViewModel;

public abstract class NewOnboardingFeaturesSlidesBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView SlidesDescription;
    /**
     * Typed as a plain View rather than a widget, so any view type in the layout can fill it;
     * clickableSkipAction is the same.
     */
    @NonNull
    public final android.view.View clickableNextAction;
    @NonNull
    public final android.view.View clickableSkipAction;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView featureSlideImage;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView featureSlideImage1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton goToHome;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginTextView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleGuidelineV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton nextButton;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView skipAction;
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout sliderParent;
    @NonNull
    public final android.view.View splitLine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleSlides;
    /**
     * Protected so that a subclass's setViewModel can store the model. Nothing here assigns it, so
     * it stays null until that happens.
     */
    protected LandingPageViewModel mViewModel;

    /**
     * Parameters run in character-code order of names, which puts the capitalised
     * SlidesDescription before clickableNextAction. A subclass must pass its views in exactly this
     * order. The three View-typed parameters, or the two ImageFilterView ones, could be swapped
     * without a compile error.
     */
    protected NewOnboardingFeaturesSlidesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView SlidesDescription
        , android.view.View clickableNextAction
        , android.view.View clickableSkipAction
        , androidx.constraintlayout.widget.ConstraintLayout content
        , androidx.constraintlayout.utils.widget.ImageFilterView featureSlideImage
        , androidx.constraintlayout.utils.widget.ImageFilterView featureSlideImage1
        , androidx.appcompat.widget.AppCompatButton goToHome
        , androidx.appcompat.widget.AppCompatTextView loginTextView
        , androidx.constraintlayout.widget.Guideline middleGuideline
        , androidx.constraintlayout.widget.Guideline middleGuidelineV
        , androidx.appcompat.widget.AppCompatButton nextButton
        , com.google.android.material.progressindicator.LinearProgressIndicator progressBar
        , androidx.appcompat.widget.AppCompatTextView skipAction
        , androidx.constraintlayout.motion.widget.MotionLayout sliderParent
        , android.view.View splitLine
        , androidx.appcompat.widget.AppCompatTextView titleSlides) {
        super(_bindingComponent, _root, _localFieldCount);
        this.SlidesDescription = SlidesDescription;
        this.clickableNextAction = clickableNextAction;
        this.clickableSkipAction = clickableSkipAction;
        this.content = content;
        this.featureSlideImage = featureSlideImage;
        this.featureSlideImage1 = featureSlideImage1;
        this.goToHome = goToHome;
        this.loginTextView = loginTextView;
        this.middleGuideline = middleGuideline;
        this.middleGuidelineV = middleGuidelineV;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.skipAction = skipAction;
        this.sliderParent = sliderParent;
        this.splitLine = splitLine;
        this.titleSlides = titleSlides;
    }

    /**
     * Left to a subclass, and null is allowed; getViewModel reports only what that implementation
     * writes to mViewModel.
     */
    public abstract void setViewModel(@Nullable LandingPageViewModel viewModel);
    @Nullable
    public LandingPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NewOnboardingFeaturesSlidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed on.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewOnboardingFeaturesSlidesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewOnboardingFeaturesSlidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object component) {
        return ViewDataBinding.<NewOnboardingFeaturesSlidesBinding>inflateInternal(inflater, R.layout.new_onboarding_features_slides, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static NewOnboardingFeaturesSlidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, no container applies layout parameters to the root.
        return ViewDataBinding.<NewOnboardingFeaturesSlidesBinding>inflateInternal(inflater, R.layout.new_onboarding_features_slides, null, false, component);
    }
    /**
     * Wraps a tree that is already inflated, using the default component, instead of inflating a
     * new one.
     */
    public static NewOnboardingFeaturesSlidesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewOnboardingFeaturesSlidesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from new_onboarding_features_slides.
        return (NewOnboardingFeaturesSlidesBinding)bind(component, view, R.layout.new_onboarding_features_slides);
    }
}
