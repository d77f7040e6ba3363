/*
 * Declares the public view fields of the fragment_search_email layout and the static factories
 * that build a binding for it. Every bind and inflate overload ends in the library's bind or
 * inflateInternal with R.layout.fragment_search_email and casts the result. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The class declares no binding variables, so a binding of this type only exposes the three views
 * below.
 */
public abstract class FragmentSearchEmailBinding extends ViewDataBinding {

    public final TextInputEditText emailEditText;

    public final TextInputLayout emailTextInputLayout;

    public final ScrollView scrollViewForm;

    /**
     * Called by the concrete subclass with the views it located; _localFieldCount is the number of
     * observables that subclass watches.
     */
    protected FragmentSearchEmailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextInputEditText emailEditText,
            TextInputLayout emailTextInputLayout, ScrollView scrollViewForm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEditText = emailEditText;
        this.emailTextInputLayout = emailTextInputLayout;
        this.scrollViewForm = scrollViewForm;
    }

    /**
     * Binds the view as a fragment_search_email layout, passing the default component.
     */
    @NonNull
    public static FragmentSearchEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot go unchanged to the overload that takes a component.
     */
    @NonNull
    public static FragmentSearchEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that lets the caller pass a binding component; non-deprecated overloads
     * pass the default.
     */
    @Deprecated
    @NonNull
    public static FragmentSearchEmailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSearchEmailBinding)bind(component, view, R.layout.fragment_search_email);
    }

    @Deprecated
    @NonNull
    public static FragmentSearchEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentSearchEmailBinding)inflateInternal(inflater, R.layout.fragment_search_email, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the deprecated overload below inflates with a null root and does not
     * attach.
     */
    @NonNull
    public static FragmentSearchEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchEmailBinding inflate(@NonNull LayoutInflater inflater, Object dataBindingComponent) {
        return (FragmentSearchEmailBinding)inflateInternal(inflater, R.layout.fragment_search_email, null, false, dataBindingComponent);
    }
}
