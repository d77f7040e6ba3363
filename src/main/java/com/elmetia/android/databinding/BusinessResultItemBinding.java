/*
 * Declares the binding for one business result row in business_result_item. It holds the row's
 * card, image, title, domain, location and employee labels as final fields, along with two
 * variables: a view model and the Business shown. Static factories inflate that layout or bind an
 * existing view, each passing R.layout.business_result_item to a data binding helper. They return
 * the concrete subclass, which implements both setters. The subclass builds every text through the
 * view model and needs both variables for the click action, so both should be set before the row
 * is bound.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.business.data.model.Business;
import com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel;

public abstract class BusinessResultItemBinding extends ViewDataBinding {
  public final CardView cardViewBusinessItem;

  public final AppCompatTextView employeesLabel;

  public final AppCompatTextView itemDomainText;

  public final AppCompatTextView locationLabel;

  public final AppCompatImageView resultItemImage;

  public final AppCompatTextView titleBusinessResults;

  /**
   * Supplies the text helpers and the click action, and is assigned through setViewModel in the
   * subclass.
   */
  protected BusinessTeaserViewModel mViewModel;

  /**
   * The row's data item. getBusiness returns the last value passed to setBusiness, or null before
   * that.
   */
  protected Business mBusiness;

  /**
   * Parameters after the count are ordered by name, not by position in the layout. The subclass
   * picks the matching binding slot for each.
   */
  protected BusinessResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewBusinessItem, AppCompatTextView employeesLabel,
      AppCompatTextView itemDomainText, AppCompatTextView locationLabel,
      AppCompatImageView resultItemImage, AppCompatTextView titleBusinessResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewBusinessItem = cardViewBusinessItem;
    this.employeesLabel = employeesLabel;
    this.itemDomainText = itemDomainText;
    this.locationLabel = locationLabel;
    this.resultItemImage = resultItemImage;
    this.titleBusinessResults = titleBusinessResults;
  }

  public abstract void setViewModel(BusinessTeaserViewModel viewModel);

  public BusinessTeaserViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBusiness(Business business);

  public Business getBusiness() {
    return mBusiness;
  }

  public static BusinessResultItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The four-argument overload receives the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and attachToRoot false, so the caller attaches getRoot() itself.
   */
  public static BusinessResultItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessResultItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BusinessResultItemBinding>inflateInternal(inflater, R.layout.business_result_item, root, attachToRoot, component);
  }

  @Deprecated
  public static BusinessResultItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<BusinessResultItemBinding>inflateInternal(inflater, R.layout.business_result_item, null, false, component);
  }

  /**
   * Binds an already inflated business_result_item view tree instead of inflating a new one.
   */
  public static BusinessResultItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessResultItemBinding bind(View view, Object component) {
    return (BusinessResultItemBinding)bind(component, view, R.layout.business_result_item);
  }
}
