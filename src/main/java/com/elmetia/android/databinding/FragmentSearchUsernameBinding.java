/*
 * Gives typed access to four views of the fragment_search_username layout: a root scroll view, a
 * username edit text, its text input layout and a sites spinner. Callers get an instance by
 * inflating the layout or by wrapping a view already inflated from it. Every overload ends in
 * ViewDataBinding with R.layout.fragment_search_username, and the shorter ones only fill in
 * DataBindingUtil's default component. FragmentSearchUsernameBindingImpl finds the views and hands
 * them to the protected constructor, so each public view field is final and set once.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSearchUsernameBinding extends ViewDataBinding {
  /**
   * Unlike the other three fields, this one holds the layout's root view (slot 0 in the subclass),
   * not a child found by id.
   */
  @NonNull
  public final ScrollView scrollViewForm;

  @NonNull
  public final Spinner sitesSpinner;

  @NonNull
  public final TextInputEditText usernameEditText;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  /**
   * Stores the views it receives as given. _localFieldCount tells the superclass how many
   * observable fields to track, and the subclass passes 0.
   */
  protected FragmentSearchUsernameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView scrollViewForm, Spinner sitesSpinner,
      TextInputEditText usernameEditText, TextInputLayout usernameTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollViewForm = scrollViewForm;
    this.sitesSpinner = sitesSpinner;
    this.usernameEditText = usernameEditText;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters, and a null root leaves the view without a parent.
   */
  @NonNull
  public static FragmentSearchUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload is called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_username, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSearchUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up passing a null parent and false, so the caller must attach the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_username, null, false, bindingComponent);
  }

  public static FragmentSearchUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchUsernameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast back to this
    // class.
    return (FragmentSearchUsernameBinding)bind(bindingComponent, view, R.layout.fragment_search_username);
  }
}
