/*
 * Declares the iconData variable for the subscription benefit row and the static entry points that
 * inflate or bind R.layout.subscription_benefit_item. The row has no view fields, so the
 * constructor only forwards to ViewDataBinding. The concrete subclass's setIconData stores the
 * enum and schedules a rebind, and getIconData returns the stored value.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.presenter.SubscriptionBenefitEnum;

/**
 * Base binding for R.layout.subscription_benefit_item: the icon and label of one
 * subscription benefit, both taken from the iconData variable.
 */
public abstract class SubscriptionBenefitItemBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setIconData; null until then.
   */
  @Bindable
  protected SubscriptionBenefitEnum mIconData;

  protected SubscriptionBenefitItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed up, because the layout exposes none by id.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIconData(@Nullable SubscriptionBenefitEnum iconData);

  @Nullable
  public SubscriptionBenefitEnum getIconData() {
    return mIconData;
  }

  @NonNull
  public static SubscriptionBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionBenefitItemBinding bind(@NonNull View view) {
    // Returns the binding for an existing row view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionBenefitItemBinding>inflateInternal(inflater, R.layout.subscription_benefit_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubscriptionBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionBenefitItemBinding>inflateInternal(inflater, R.layout.subscription_benefit_item, null, false, component);
  }

  @Deprecated
  public static SubscriptionBenefitItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this row type.
    return (SubscriptionBenefitItemBinding)bind(component, view, R.layout.subscription_benefit_item);
  }
}
