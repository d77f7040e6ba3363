/*
 * Declares the typed binding for the splash-screen layout: final references to its Lottie
 * animation view, root MotionLayout and logo image. It has no variables. Static inflate and bind
 * factories create or attach a binding for new_onboarding_splash_screen and cast it to this type,
 * with the single-component overloads using DataBindingUtil's default.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NewOnboardingSplashScreenBinding extends ViewDataBinding {

    /**
     * Filled from slot 2 of the bindings array by the generated subclass.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    /**
     * The layout's root view, taken from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView splashLogo;
    /**
     * Only stores the view references after the base class records the root and the field count.
     */
    protected NewOnboardingSplashScreenBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.airbnb.lottie.LottieAnimationView animationView,
        androidx.constraintlayout.motion.widget.MotionLayout motionLayout,
        androidx.appcompat.widget.AppCompatImageView splashLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.motionLayout = motionLayout;
        this.splashLogo = splashLogo;
    }
    /**
     * Inflates with the default component. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static NewOnboardingSplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewOnboardingSplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the layout's generated binding extends this class.
        return (NewOnboardingSplashScreenBinding) ViewDataBinding.inflateInternal(inflater, com.elmetia.android.R.layout.new_onboarding_splash_screen, root, attachToRoot, component);
    }
    @NonNull
    public static NewOnboardingSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewOnboardingSplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached. The caller places the returned root view.
        return (NewOnboardingSplashScreenBinding) ViewDataBinding.inflateInternal(inflater, com.elmetia.android.R.layout.new_onboarding_splash_screen, null, false, component);
    }
    /**
     * Wraps a view already inflated from the splash layout rather than inflating again.
     */
    @NonNull
    public static NewOnboardingSplashScreenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewOnboardingSplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails if the view did not come from new_onboarding_splash_screen.
        return (NewOnboardingSplashScreenBinding)bind(component, view, com.elmetia.android.R.layout.new_onboarding_splash_screen);
    }
}
