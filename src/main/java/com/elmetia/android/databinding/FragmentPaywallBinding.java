/*
 * Gives code typed access to the single image view of fragment_paywall and offers static ways to
 * obtain that binding. The three short overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_paywall. A subclass hands the found view to the protected constructor.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

/**
 * Base binding for R.layout.fragment_paywall: the image of one paywall page.
 */
public abstract class FragmentPaywallBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the subclass looked up by id.
   */
  @NonNull
  public final ImageView imageView;

  protected FragmentPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    // _localFieldCount sizes the observer slots that ViewDataBinding keeps for watched fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached, and its XML layout_ attributes have no
    // parent to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallBinding>inflateInternal(inflater, R.layout.fragment_paywall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallBinding>inflateInternal(inflater, R.layout.fragment_paywall, null, false, component);
  }

  @Deprecated
  public static FragmentPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_paywall.
    return (FragmentPaywallBinding)bind(component, view, R.layout.fragment_paywall);
  }
}
