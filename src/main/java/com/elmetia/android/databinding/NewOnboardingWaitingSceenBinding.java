/*
 * Declares the typed binding for the waiting-screen layout, whose only referenced view is the root
 * ConstraintLayout. Static inflate and bind factories create or attach a binding for
 * new_onboarding_waiting_sceen and cast it to this type. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NewOnboardingWaitingSceenBinding extends ViewDataBinding {

    /**
     * The layout's root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout waitScreenParent;
    /**
     * Stores the root reference after the base class records the root view and the number of
     * observed fields.
     */
    protected NewOnboardingWaitingSceenBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout waitScreenParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.waitScreenParent = waitScreenParent;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static NewOnboardingWaitingSceenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewOnboardingWaitingSceenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the layout's generated binding extends this class.
        return (NewOnboardingWaitingSceenBinding) ViewDataBinding.inflateInternal(inflater, com.elmetia.android.R.layout.new_onboarding_waiting_sceen, root, attachToRoot, component);
    }
    @NonNull
    public static NewOnboardingWaitingSceenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewOnboardingWaitingSceenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, for callers that add the view themselves.
        return (NewOnboardingWaitingSceenBinding) ViewDataBinding.inflateInternal(inflater, com.elmetia.android.R.layout.new_onboarding_waiting_sceen, null, false, component);
    }
    /**
     * Wraps an already inflated waiting-screen view instead of inflating a new one.
     */
    @NonNull
    public static NewOnboardingWaitingSceenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewOnboardingWaitingSceenBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails if the view was not inflated from new_onboarding_waiting_sceen.
        return (NewOnboardingWaitingSceenBinding)bind(component, view, com.elmetia.android.R.layout.new_onboarding_waiting_sceen);
    }
}
