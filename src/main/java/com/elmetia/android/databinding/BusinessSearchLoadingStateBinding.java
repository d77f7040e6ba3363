/*
 * Declares the binding for the business search loading-state layout. Twelve views, from the
 * overview, contact and social cards to the shimmer container, are exposed as final references,
 * and a BusinessDetailViewModel slot is filled by a concrete subclass through setViewModel. The
 * inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.business_search_loading_state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class BusinessSearchLoadingStateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSocialNetwork;

  @NonNull
  public final CardView cardViewBusinessContactInfo;

  @NonNull
  public final CardView cardViewBusinessOverview;

  @NonNull
  public final AppCompatTextView companyDomainText;

  @NonNull
  public final AppCompatTextView contactInfoTitle;

  @NonNull
  public final AppCompatTextView countBusinessResults;

  @NonNull
  public final AppCompatTextView detailCompanyName;

  @NonNull
  public final AppCompatImageView detailItemImage;

  @NonNull
  public final AppCompatTextView overviewTitle;

  @NonNull
  public final ConstraintLayout shimmerContainerDetail;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView socialIdentifiedTitle;

  /**
   * Null until setViewModel is called; the subclass reads it during each binding pass to find the
   * loading state.
   */
  protected BusinessDetailViewModel mViewModel;

  /**
   * Views arrive already resolved and in parameter order, not layout order, and the subclass maps
   * its binding indices onto these parameters. Swapping two arguments of the same type would
   * therefore assign views to the wrong fields with no compile error.
   */
  protected BusinessSearchLoadingStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardSocialNetwork, CardView cardViewBusinessContactInfo,
      CardView cardViewBusinessOverview, AppCompatTextView companyDomainText,
      AppCompatTextView contactInfoTitle, AppCompatTextView countBusinessResults,
      AppCompatTextView detailCompanyName, AppCompatImageView detailItemImage,
      AppCompatTextView overviewTitle, ConstraintLayout shimmerContainerDetail,
      ShimmerFrameLayout shimmerLayout, AppCompatTextView socialIdentifiedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSocialNetwork = cardSocialNetwork;
    this.cardViewBusinessContactInfo = cardViewBusinessContactInfo;
    this.cardViewBusinessOverview = cardViewBusinessOverview;
    this.companyDomainText = companyDomainText;
    this.contactInfoTitle = contactInfoTitle;
    this.countBusinessResults = countBusinessResults;
    this.detailCompanyName = detailCompanyName;
    this.detailItemImage = detailItemImage;
    this.overviewTitle = overviewTitle;
    this.shimmerContainerDetail = shimmerContainerDetail;
    this.shimmerLayout = shimmerLayout;
    this.socialIdentifiedTitle = socialIdentifiedTitle;
  }

  public abstract void setViewModel(@Nullable BusinessDetailViewModel viewModel);

  @Nullable
  public BusinessDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates against the given parent using the default component; attachToRoot decides whether
   * the new root is added to that parent.
   */
  @NonNull
  public static BusinessSearchLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component returned here is passed on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the root view.
   */
  @NonNull
  public static BusinessSearchLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads take the component explicitly; the other inflate methods delegate
   * here, or to the next overload, with the default component.
   */
  @NonNull
  @Deprecated
  public static BusinessSearchLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessSearchLoadingStateBinding>inflateInternal(inflater, R.layout.business_search_loading_state, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BusinessSearchLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessSearchLoadingStateBinding>inflateInternal(inflater, R.layout.business_search_loading_state, null, false, component);
  }

  /**
   * The view must have been inflated from business_search_loading_state; the two-argument form
   * casts the binding that ViewDataBinding.bind returns for that layout to this type.
   */
  public static BusinessSearchLoadingStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessSearchLoadingStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BusinessSearchLoadingStateBinding)bind(component, view, R.layout.business_search_loading_state);
  }
}
