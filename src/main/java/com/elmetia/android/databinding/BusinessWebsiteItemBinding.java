/*
 * Gives typed access to the website item layout's two text views and its spacer view, plus its two
 * variables, a BusinessDetailViewModel and a BusinessWebSite. Every inflate and bind overload ends
 * in one of the deprecated ones, which name R.layout.business_website_item. The setters are
 * abstract, and the getters only return the protected fields, which this class never writes
 * itself.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.business.data.model.BusinessWebSite;
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel;

public abstract class BusinessWebsiteItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView domainText;

  @NonNull
  public final AppCompatTextView domainType;

  @NonNull
  public final View websiteBackgroundPacer;

  /**
   * The references are fixed at construction; _localFieldCount is the number of observable fields
   * the base class keeps slots for.
   */
  protected BusinessWebsiteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView domainText, AppCompatTextView domainType,
      View websiteBackgroundPacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.domainText = domainText;
    this.domainType = domainType;
    this.websiteBackgroundPacer = websiteBackgroundPacer;
  }

  public abstract void setViewModel(@Nullable BusinessDetailViewModel viewModel);

  @Nullable
  public BusinessDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWebsite(@Nullable BusinessWebSite website);

  @Nullable
  public BusinessWebSite getWebsite() {
    return mWebsite;
  }

  @Nullable
  protected BusinessDetailViewModel mViewModel;

  /**
   * Null until a website is stored; getWebsite returns it.
   */
  @Nullable
  protected BusinessWebSite mWebsite;

  @NonNull
  public static BusinessWebsiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up and passed on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessWebsiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static BusinessWebsiteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessWebsiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates business_website_item and returns its binding; root supplies layout
    // parameters and becomes the parent only if attachToRoot is true.
    return ViewDataBinding.<BusinessWebsiteItemBinding>inflateInternal(inflater, R.layout.business_website_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BusinessWebsiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is neither attached nor given layout parameters from one.
    return ViewDataBinding.<BusinessWebsiteItemBinding>inflateInternal(inflater, R.layout.business_website_item, null, false, component);
  }

  @Nullable
  @Deprecated
  public static BusinessWebsiteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from business_website_item.
    return (BusinessWebsiteItemBinding)bind(component, view, R.layout.business_website_item);
  }
}
