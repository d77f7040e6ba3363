/*
 * Declares the subscription benefits layout's one bound view, an ImageView, and the static ways to
 * get a binding for it. The inflate overloads build a new tree from
 * R.layout.fragment_subscription_benefits, and bind wraps one that already exists. The shorter
 * overloads only add DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class FragmentSubscriptionBenefitsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * _localFieldCount is the number of observable fields ViewDataBinding tracks;
     * FragmentSubscriptionBenefitsBindingImpl passes 0.
     */
    protected FragmentSubscriptionBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static FragmentSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed on.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the new tree is not added
     * to it.
     */
    @NonNull
    @Deprecated
    public static FragmentSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object component) {
        return ViewDataBinding.<FragmentSubscriptionBenefitsBinding>inflateInternal(inflater, R.layout.fragment_subscription_benefits, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no container applies layout parameters to the root.
     */
    @NonNull
    @Deprecated
    public static FragmentSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSubscriptionBenefitsBinding>inflateInternal(inflater, R.layout.fragment_subscription_benefits, null, false, component);
    }
    public static FragmentSubscriptionBenefitsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from fragment_subscription_benefits.
     */
    @Deprecated
    public static FragmentSubscriptionBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSubscriptionBenefitsBinding)bind(component, view, R.layout.fragment_subscription_benefits);
    }
}
