/*
 * Declares the seven public views of the fragment_search_identity_hub layout and the static
 * factories for its binding; every view field is marked @NonNull. Each factory forwards to the
 * library's bind or inflateInternal with R.layout.fragment_search_identity_hub and casts the
 * result. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

/**
 * The class declares no binding variables, so a binding only exposes these views.
 */
public abstract class FragmentSearchIdentityHubBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout featuresLayout;
    @NonNull
    public final ImageView headerImageView;
    @NonNull
    public final ConstraintLayout idHubBox;
    @NonNull
    public final ConstraintLayout idHubParent;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final ImageView topLockImageView;

    /**
     * Called by the concrete subclass with the views it located; _localFieldCount is the number of
     * observables the subclass watches, and each argument is stored in the field of the same name.
     */
    protected FragmentSearchIdentityHubBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout featuresLayout, ImageView headerImageView,
            ConstraintLayout idHubBox, ConstraintLayout idHubParent, ProgressBar progressBar,
            TextView titleTextView, ImageView topLockImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featuresLayout = featuresLayout;
        this.headerImageView = headerImageView;
        this.idHubBox = idHubBox;
        this.idHubParent = idHubParent;
        this.progressBar = progressBar;
        this.titleTextView = titleTextView;
        this.topLockImageView = topLockImageView;
    }

    @NonNull
    public static FragmentSearchIdentityHubBinding bind(@NonNull View view) {
        // Binds an already-inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchIdentityHubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot go unchanged to the overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that takes a binding component; non-deprecated overloads pass the default.
     */
    @Deprecated
    @NonNull
    public static FragmentSearchIdentityHubBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentSearchIdentityHubBinding)bind(component, view, R.layout.fragment_search_identity_hub);
    }

    @Deprecated
    @NonNull
    public static FragmentSearchIdentityHubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentSearchIdentityHubBinding)inflateInternal(inflater, R.layout.fragment_search_identity_hub, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchIdentityHubBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the overload below inflates with a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchIdentityHubBinding inflate(@NonNull LayoutInflater inflater,
            Object dataBindingComponent) {
        // Same layout resource as the other overloads; the caller's component is passed through as
        // given.
        return (FragmentSearchIdentityHubBinding)inflateInternal(inflater, R.layout.fragment_search_identity_hub, null, false, dataBindingComponent);
    }
}
