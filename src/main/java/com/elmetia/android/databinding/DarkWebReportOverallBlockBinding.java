/*
 * Declares typed references to the views of the dark_web_report_overall_block layout, together
 * with the DarkWebReportViewModel that feeds them. The views include two cards, account and
 * website count and title texts, a RadioGroup holding the offer and search RadioButtons, a
 * RecyclerView and a provider label. The view fields are final and set once in the constructor;
 * only the view model changes later, through the abstract setViewModel. The static inflate and
 * bind overloads tie the binding to that one layout and supply DataBindingUtil's default component
 * when none is given.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetia.android.R;
import com.elmetia.android.darkweb.ui.DarkWebReportViewModel;

public abstract class DarkWebReportOverallBlockBinding extends ViewDataBinding {
  public final CardView cardOverallInfo;

  public final CardView cardViewOverall;

  public final ConstraintLayout containerOverall;

  /**
   * A Guideline is a ConstraintLayout helper that is never drawn; it only gives other views a line
   * to align to.
   */
  public final Guideline guideline;

  public final ImageView imageAccounts;

  public final ImageView imageWebsite;

  public final AppCompatTextView itemCardOverallAccountCount;

  public final AppCompatTextView itemCardOverallAccountTitle;

  public final AppCompatTextView itemCardOverallWebsiteCount;

  public final AppCompatTextView itemCardOverallWebsiteTitle;

  /**
   * offer and search are the two choices inside toggle; the RadioGroup allows only one of them to
   * be checked at a time.
   */
  public final RadioButton offer;

  public final RecyclerView overallRecyclerview;

  public final AppCompatTextView providerLabel;

  public final RadioButton search;

  public final View spacer;

  public final AppCompatTextView titleOverallBreaches;

  public final RadioGroup toggle;

  /**
   * Stays null until setViewModel runs on a concrete binding; getViewModel never creates one.
   */
  protected DarkWebReportViewModel mViewModel;

  /**
   * Views are passed in the same order as the fields; _localFieldCount goes to the base class as
   * the number of observable fields it tracks.
   */
  protected DarkWebReportOverallBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardOverallInfo, CardView cardViewOverall,
      ConstraintLayout containerOverall, Guideline guideline, ImageView imageAccounts,
      ImageView imageWebsite, AppCompatTextView itemCardOverallAccountCount,
      AppCompatTextView itemCardOverallAccountTitle,
      AppCompatTextView itemCardOverallWebsiteCount,
      AppCompatTextView itemCardOverallWebsiteTitle, RadioButton offer,
      RecyclerView overallRecyclerview, AppCompatTextView providerLabel, RadioButton search,
      View spacer, AppCompatTextView titleOverallBreaches, RadioGroup toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOverallInfo = cardOverallInfo;
    this.cardViewOverall = cardViewOverall;
    this.containerOverall = containerOverall;
    this.guideline = guideline;
    this.imageAccounts = imageAccounts;
    this.imageWebsite = imageWebsite;
    this.itemCardOverallAccountCount = itemCardOverallAccountCount;
    this.itemCardOverallAccountTitle = itemCardOverallAccountTitle;
    this.itemCardOverallWebsiteCount = itemCardOverallWebsiteCount;
    this.itemCardOverallWebsiteTitle = itemCardOverallWebsiteTitle;
    this.offer = offer;
    this.overallRecyclerview = overallRecyclerview;
    this.providerLabel = providerLabel;
    this.search = search;
    this.spacer = spacer;
    this.titleOverallBreaches = titleOverallBreaches;
    this.toggle = toggle;
  }

  public abstract void setViewModel(DarkWebReportViewModel viewModel);

  public DarkWebReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  public static DarkWebReportOverallBlockBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DarkWebReportOverallBlockBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false the block takes root's layout params but is not added to it.
    return ViewDataBinding.<DarkWebReportOverallBlockBinding>inflateInternal(inflater, R.layout.dark_web_report_overall_block, root, attachToRoot, component);
  }

  public static DarkWebReportOverallBlockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DarkWebReportOverallBlockBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the block is created detached and without parent layout params.
    return ViewDataBinding.<DarkWebReportOverallBlockBinding>inflateInternal(inflater, R.layout.dark_web_report_overall_block, null, false, component);
  }

  public static DarkWebReportOverallBlockBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DarkWebReportOverallBlockBinding bind(View view, Object component) {
    // The layout id picks which binding class binds the existing view, and the cast assumes the
    // view was inflated from this layout.
    return (DarkWebReportOverallBlockBinding)bind(component, view, R.layout.dark_web_report_overall_block);
  }
}
