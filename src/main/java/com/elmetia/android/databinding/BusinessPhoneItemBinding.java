/*
 * Declares the binding for the phone item layout: it holds a pacer view and two text views, plus
 * the bindable phone and view model that subclasses set through the abstract setters. In the
 * subclass shown, emailText receives the formatted number and emailType the phone type. The
 * inflate overloads build an instance from R.layout.business_phone_item through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.elmetia.android.business.data.model.BusinessPhone;
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel;

public abstract class BusinessPhoneItemBinding extends ViewDataBinding {
  @NonNull
  public final View emailBackgroundPacer;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView emailType;

  /**
   * Read at bind time for the number and type, and again at click time to build the number passed
   * to initiatePhoneCall.
   */
  @Bindable
  protected BusinessPhone mPhone;

  @Bindable
  protected BusinessDetailViewModel mViewModel;

  /**
   * The subclass passes 0 as _localFieldCount because it observes no fields.
   */
  protected BusinessPhoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emailBackgroundPacer, AppCompatTextView emailText, AppCompatTextView emailType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailBackgroundPacer = emailBackgroundPacer;
    this.emailText = emailText;
    this.emailType = emailType;
  }

  public abstract void setPhone(@Nullable BusinessPhone phone);

  @Nullable
  public BusinessPhone getPhone() {
    return mPhone;
  }

  public abstract void setViewModel(@Nullable BusinessDetailViewModel viewModel);

  /**
   * Returns the last view model set, or null if none has been.
   */
  @Nullable
  public BusinessDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BusinessPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessPhoneItemBinding>inflateInternal(inflater, R.layout.business_phone_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BusinessPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<BusinessPhoneItemBinding>inflateInternal(inflater, R.layout.business_phone_item, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static BusinessPhoneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessPhoneItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessPhoneItemBinding)bind(component, view, R.layout.business_phone_item);
  }
}
