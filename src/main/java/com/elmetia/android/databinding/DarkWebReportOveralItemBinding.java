/*
 * Declares typed references to each view of the dark_web_report_overal_item layout, plus the
 * ExpandableBreach item and the DarkWebReportViewModel that fill it. It also offers inflate and
 * bind factories that return a binding for that layout. The getters only return the stored mItem
 * and mViewModel; writes go through the abstract setters, which the concrete binding implements to
 * schedule a rebind.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.darkweb.domain.model.ExpandableBreach;
import com.elmetia.android.darkweb.ui.DarkWebReportViewModel;

public abstract class DarkWebReportOveralItemBinding extends ViewDataBinding {
  public final AppCompatTextView itemCardDate;

  public final AppCompatTextView itemCardNameOverall;

  public final AppCompatTextView itemCardPawned;

  public final AppCompatTextView itemCardTextOverall;

  public final ConstraintLayout overallItemContainer;

  public final AppCompatImageView overallItemImage;

  /**
   * The three spacer views are plain Views; only spacerOverallDescription is bound by an
   * expression, the other two are held only as references.
   */
  public final View spacerData;

  public final View spacerOverall;

  public final View spacerOverallDescription;

  public final ImageView visibleButton;

  /**
   * Written only by setItem in a subclass; getItem returns null until then.
   */
  protected ExpandableBreach mItem;

  /**
   * Likewise written only by setViewModel; a row binding can exist with no view model and still
   * hold an item.
   */
  protected DarkWebReportViewModel mViewModel;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected DarkWebReportOveralItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemCardDate, AppCompatTextView itemCardNameOverall,
      AppCompatTextView itemCardPawned, AppCompatTextView itemCardTextOverall,
      ConstraintLayout overallItemContainer, AppCompatImageView overallItemImage, View spacerData,
      View spacerOverall, View spacerOverallDescription, ImageView visibleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCardDate = itemCardDate;
    this.itemCardNameOverall = itemCardNameOverall;
    this.itemCardPawned = itemCardPawned;
    this.itemCardTextOverall = itemCardTextOverall;
    this.overallItemContainer = overallItemContainer;
    this.overallItemImage = overallItemImage;
    this.spacerData = spacerData;
    this.spacerOverall = spacerOverall;
    this.spacerOverallDescription = spacerOverallDescription;
    this.visibleButton = visibleButton;
  }

  public abstract void setItem(ExpandableBreach item);

  public ExpandableBreach getItem() {
    return mItem;
  }

  public abstract void setViewModel(DarkWebReportViewModel viewModel);

  public DarkWebReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  public static DarkWebReportOveralItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DarkWebReportOveralItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; with attachToRoot
    // false the row takes root's layout params but is not added to it.
    return ViewDataBinding.<DarkWebReportOveralItemBinding>inflateInternal(inflater, R.layout.dark_web_report_overal_item, root, attachToRoot, component);
  }

  public static DarkWebReportOveralItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DarkWebReportOveralItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the row view is created detached and without parent layout params.
    return ViewDataBinding.<DarkWebReportOveralItemBinding>inflateInternal(inflater, R.layout.dark_web_report_overal_item, null, false, component);
  }

  public static DarkWebReportOveralItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DarkWebReportOveralItemBinding bind(View view, Object component) {
    // The layout id picks which binding class binds the existing view, and the cast assumes the
    // view was inflated from this layout.
    return (DarkWebReportOveralItemBinding)bind(component, view, R.layout.dark_web_report_overal_item);
  }
}
