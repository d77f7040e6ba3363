/*
 * Declares the binding for the email item layout: it holds the pacer view and the text view found
 * in that layout, plus the bindable email and view model that subclasses set through the abstract
 * setters. The static inflate overloads build an instance from R.layout.business_email_item
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * getters return whatever was last set, which may be null.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.business.data.model.BusinessEmail;
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel;

public abstract class BusinessEmailItemBinding extends ViewDataBinding {
  @NonNull
  public final View emailBackgroundPacer;

  @NonNull
  public final AppCompatTextView emailText;

  /**
   * Written by the subclass setter; getEmail returns it, and the subclass reads it again at bind
   * time and at click time.
   */
  @Bindable
  protected BusinessEmail mEmail;

  @Bindable
  protected BusinessDetailViewModel mViewModel;

  /**
   * Keeps the views the subclass pulls from the inflated layout; _localFieldCount goes straight to
   * ViewDataBinding, and the subclass shown passes 0 because it observes no fields.
   */
  protected BusinessEmailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emailBackgroundPacer, AppCompatTextView emailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailBackgroundPacer = emailBackgroundPacer;
    this.emailText = emailText;
  }

  public abstract void setEmail(@Nullable BusinessEmail email);

  @Nullable
  public BusinessEmail getEmail() {
    return mEmail;
  }

  public abstract void setViewModel(@Nullable BusinessDetailViewModel viewModel);

  @Nullable
  public BusinessDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BusinessEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessEmailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessEmailItemBinding>inflateInternal(inflater, R.layout.business_email_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BusinessEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and has no
    // layout params from a container.
    return ViewDataBinding.<BusinessEmailItemBinding>inflateInternal(inflater, R.layout.business_email_item, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static BusinessEmailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessEmailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessEmailItemBinding)bind(component, view, R.layout.business_email_item);
  }
}
