/*
 * Gives typed access to the four views of the social network item layout and to its two variables,
 * a BusinessWebSite and a BusinessDetailViewModel. Callers get an instance through inflate or
 * bind, and each overload ends in one of the deprecated ones, which name
 * R.layout.business_social_network_item and hand it to ViewDataBinding. The setters are abstract,
 * so storing a variable and updating the views is left to a subclass. The getters only read the
 * protected fields, which this class never writes itself.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.business.data.model.BusinessWebSite;
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel;

public abstract class BusinessSocialNetworkItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewBusinessContactInfo;

  @NonNull
  public final AppCompatTextView itemDomainText;

  @NonNull
  public final AppCompatImageView socialItemImage;

  @NonNull
  public final AppCompatTextView titleBusinessResults;

  /**
   * The view references are fixed here and never reassigned; _localFieldCount tells the base class
   * how many observable fields a subclass may register.
   */
  protected BusinessSocialNetworkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewBusinessContactInfo,
      AppCompatTextView itemDomainText, AppCompatImageView socialItemImage,
      AppCompatTextView titleBusinessResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewBusinessContactInfo = cardViewBusinessContactInfo;
    this.itemDomainText = itemDomainText;
    this.socialItemImage = socialItemImage;
    this.titleBusinessResults = titleBusinessResults;
  }

  public abstract void setSocial(@Nullable BusinessWebSite social);

  @Nullable
  public BusinessWebSite getSocial() {
    return mSocial;
  }

  public abstract void setViewModel(@Nullable BusinessDetailViewModel viewModel);

  @Nullable
  public BusinessDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Read back by getSocial and never written in this class, so it stays null until a subclass
   * setter stores a value.
   */
  @Nullable
  protected BusinessWebSite mSocial;

  @Nullable
  protected BusinessDetailViewModel mViewModel;

  @NonNull
  public static BusinessSocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessSocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static BusinessSocialNetworkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessSocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; root supplies layout
    // parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<BusinessSocialNetworkItemBinding>inflateInternal(inflater, R.layout.business_social_network_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BusinessSocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached and gets no layout parameters from one.
    return ViewDataBinding.<BusinessSocialNetworkItemBinding>inflateInternal(inflater, R.layout.business_social_network_item, null, false, component);
  }

  @Nullable
  @Deprecated
  public static BusinessSocialNetworkItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that is already inflated; the cast assumes the view came from
    // business_social_network_item.
    return (BusinessSocialNetworkItemBinding)bind(component, view, R.layout.business_social_network_item);
  }
}
