/*
 * Holds typed references to the three text input layouts of the identity hub sheet, and offers
 * static ways to get a binding, either by inflating a fresh view tree or by wrapping one already
 * inflated. The short overloads fill in DataBindingUtil's default component and pass on to the
 * deprecated overloads. Those hand this layout's id to ViewDataBinding, which builds the concrete
 * binding. The fields are final and are set once, by the constructor.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for R.layout.view_identity_hub_bs_dialog: the phone, e-mail and username
 * fields of the identity hub bottom sheet.
 */
public abstract class ViewIdentityHubBsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  /**
   * The concrete subclass passes in the views it found in the layout; _localFieldCount is how many
   * observable fields the binding watches.
   */
  protected ViewIdentityHubBsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout emailTextInputLayout,
      TextInputLayout phoneTextInputLayout, TextInputLayout usernameTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTextInputLayout = emailTextInputLayout;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  @NonNull
  public static ViewIdentityHubBsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewIdentityHubBsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewIdentityHubBsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewIdentityHubBsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new tree is not added to root and the caller must attach the
    // returned root view.
    return ViewDataBinding.<ViewIdentityHubBsDialogBinding>inflateInternal(inflater, R.layout.view_identity_hub_bs_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewIdentityHubBsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so layout parameters from a container are not applied and the view
    // stays detached.
    return ViewDataBinding.<ViewIdentityHubBsDialogBinding>inflateInternal(inflater, R.layout.view_identity_hub_bs_dialog, null, false, component);
  }

  @Deprecated
  public static ViewIdentityHubBsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_identity_hub_bs_dialog, since
    // that id is what picks the binding class.
    return (ViewIdentityHubBsDialogBinding)bind(component, view, R.layout.view_identity_hub_bs_dialog);
  }
}
