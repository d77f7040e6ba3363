/*
 * Gathers typed references to the views that the detail screen's layout exposes, including four
 * nested bindings for included layouts, plus a slot for the BusinessDetailViewModel that a
 * subclass's setViewModel must fill. The static factories either inflate
 * R.layout.business_detail_fragment or wrap a view already inflated from it. The overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated forms. Every
 * view field is final and assigned once in the constructor, so none can be reassigned later.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetia.android.R;
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel;

public abstract class BusinessDetailFragmentBinding extends ViewDataBinding {
  /**
   * The three pacer references are typed only as View, so only View methods are available on them
   * through this class.
   */
  @NonNull
  public final View backgroundPacer;

  @NonNull
  public final View backgroundPacer1;

  @NonNull
  public final View backgroundPacer2;

  /**
   * None of this class's code writes to the cards and text views that follow; any bound values are
   * left to the subclass.
   */
  @NonNull
  public final CardView cardSocialNetwork;

  @NonNull
  public final CardView cardViewBusinessContactInfo;

  @NonNull
  public final CardView cardViewBusinessOverview;

  @NonNull
  public final AppCompatTextView companyAboutLabel;

  @NonNull
  public final AppCompatTextView companyAboutValue;

  @NonNull
  public final AppCompatTextView companyDomainText;

  @NonNull
  public final AppCompatTextView companyFoundedLabel;

  @NonNull
  public final AppCompatTextView companyFoundedValue;

  @NonNull
  public final AppCompatTextView companyLocationLabel;

  @NonNull
  public final AppCompatTextView companyLocationValue;

  @NonNull
  public final AppCompatTextView companyRankingLabel;

  @NonNull
  public final AppCompatTextView companyRankingValue;

  @NonNull
  public final AppCompatTextView contactInfoTitle;

  @NonNull
  public final RecyclerView contactsRecyclerview;

  @NonNull
  public final AppCompatTextView countBusinessResults;

  @NonNull
  public final AppCompatTextView detailCompanyName;

  @NonNull
  public final CoordinatorLayout detailCoordinator;

  @NonNull
  public final AppCompatImageView detailItemImage;

  @NonNull
  public final NestedScrollView detailNestedScrollView;

  /**
   * Included layouts arrive as their own binding objects rather than raw views, so their views are
   * reached through them, for example employeeSection.filterButton.
   */
  @NonNull
  public final BusinessDetailEmployeeFilterSectionBinding employeeFilterSection;

  @NonNull
  public final BusinessDetailEmployeeSectionBinding employeeSection;

  @NonNull
  public final BusinessDetailedErrorBinding errorDetailLayout;

  @NonNull
  public final LinearLayout linearItems;

  @NonNull
  public final BusinessSearchLoadingStateBinding loadingLayout;

  @NonNull
  public final CardView overlay;

  @NonNull
  public final AppCompatTextView overviewTitle;

  @NonNull
  public final AppCompatTextView socialIdentifiedTitle;

  @NonNull
  public final RecyclerView socialRecyclerview;

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel returns it without
   * any check.
   */
  @Bindable
  protected BusinessDetailViewModel mViewModel;

  /**
   * The 31 view parameters follow the fields' alphabetical order, so they must be passed in
   * exactly that order. A new view needs a matching parameter, field and assignment at the same
   * position.
   */
  protected BusinessDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundPacer, View backgroundPacer1, View backgroundPacer2,
      CardView cardSocialNetwork, CardView cardViewBusinessContactInfo,
      CardView cardViewBusinessOverview, AppCompatTextView companyAboutLabel,
      AppCompatTextView companyAboutValue, AppCompatTextView companyDomainText,
      AppCompatTextView companyFoundedLabel, AppCompatTextView companyFoundedValue,
      AppCompatTextView companyLocationLabel, AppCompatTextView companyLocationValue,
      AppCompatTextView companyRankingLabel, AppCompatTextView companyRankingValue,
      AppCompatTextView contactInfoTitle, RecyclerView contactsRecyclerview,
      AppCompatTextView countBusinessResults, AppCompatTextView detailCompanyName,
      CoordinatorLayout detailCoordinator, AppCompatImageView detailItemImage,
      NestedScrollView detailNestedScrollView,
      BusinessDetailEmployeeFilterSectionBinding employeeFilterSection,
      BusinessDetailEmployeeSectionBinding employeeSection,
      BusinessDetailedErrorBinding errorDetailLayout, LinearLayout linearItems,
      BusinessSearchLoadingStateBinding loadingLayout, CardView overlay,
      AppCompatTextView overviewTitle, AppCompatTextView socialIdentifiedTitle,
      RecyclerView socialRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPacer = backgroundPacer;
    this.backgroundPacer1 = backgroundPacer1;
    this.backgroundPacer2 = backgroundPacer2;
    this.cardSocialNetwork = cardSocialNetwork;
    this.cardViewBusinessContactInfo = cardViewBusinessContactInfo;
    this.cardViewBusinessOverview = cardViewBusinessOverview;
    this.companyAboutLabel = companyAboutLabel;
    this.companyAboutValue = companyAboutValue;
    this.companyDomainText = companyDomainText;
    this.companyFoundedLabel = companyFoundedLabel;
    this.companyFoundedValue = companyFoundedValue;
    this.companyLocationLabel = companyLocationLabel;
    this.companyLocationValue = companyLocationValue;
    this.companyRankingLabel = companyRankingLabel;
    this.companyRankingValue = companyRankingValue;
    this.contactInfoTitle = contactInfoTitle;
    this.contactsRecyclerview = contactsRecyclerview;
    this.countBusinessResults = countBusinessResults;
    this.detailCompanyName = detailCompanyName;
    this.detailCoordinator = detailCoordinator;
    this.detailItemImage = detailItemImage;
    this.detailNestedScrollView = detailNestedScrollView;
    this.employeeFilterSection = employeeFilterSection;
    this.employeeSection = employeeSection;
    this.errorDetailLayout = errorDetailLayout;
    this.linearItems = linearItems;
    this.loadingLayout = loadingLayout;
    this.overlay = overlay;
    this.overviewTitle = overviewTitle;
    this.socialIdentifiedTitle = socialIdentifiedTitle;
    this.socialRecyclerview = socialRecyclerview;
  }

  public abstract void setViewModel(@Nullable BusinessDetailViewModel viewModel);

  @Nullable
  public BusinessDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BusinessDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated but still the target of the three-argument overload; attachToRoot true adds the
   * inflated tree to root, while false only uses root for layout params.
   */
  @NonNull
  @Deprecated
  public static BusinessDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessDetailFragmentBinding>inflateInternal(inflater, R.layout.business_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static BusinessDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessDetailFragmentBinding>inflateInternal(inflater, R.layout.business_detail_fragment, null, false, component);
  }

  public static BusinessDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from this layout, casting the returned base-class reference to
   * this type.
   */
  @Deprecated
  public static BusinessDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessDetailFragmentBinding)bind(component, view, R.layout.business_detail_fragment);
  }
}
