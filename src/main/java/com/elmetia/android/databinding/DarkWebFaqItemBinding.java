/*
 * Gives typed access to the six views of the FAQ item layout and to its two variables, a
 * DarkWebReportViewModel and an ExpandableFaq. Every inflate and bind overload ends in one of the
 * deprecated ones, which name R.layout.dark_web_faq_item and hand it to ViewDataBinding. The
 * setters are abstract. The getters only return the protected fields, which this class never
 * writes, so those fields are null until something sets them.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.darkweb.domain.model.ExpandableFaq;
import com.elmetia.android.darkweb.ui.DarkWebReportViewModel;

public abstract class DarkWebFaqItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout faqItemConstraint;

  @NonNull
  public final AppCompatTextView itemCardTextFaq;

  @NonNull
  public final AppCompatTextView itemCardTitleFaq;

  @NonNull
  public final View spacerOverall;

  @NonNull
  public final View spacerOverallDescription;

  @NonNull
  public final ImageView visibleButtonFaq;

  /**
   * The six view references are fixed here and never reassigned; _localFieldCount tells the base
   * class how many observable slots to keep.
   */
  protected DarkWebFaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout faqItemConstraint, AppCompatTextView itemCardTextFaq,
      AppCompatTextView itemCardTitleFaq, View spacerOverall, View spacerOverallDescription,
      ImageView visibleButtonFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqItemConstraint = faqItemConstraint;
    this.itemCardTextFaq = itemCardTextFaq;
    this.itemCardTitleFaq = itemCardTitleFaq;
    this.spacerOverall = spacerOverall;
    this.spacerOverallDescription = spacerOverallDescription;
    this.visibleButtonFaq = visibleButtonFaq;
  }

  public abstract void setViewModel(@Nullable DarkWebReportViewModel viewModel);

  @Nullable
  public DarkWebReportViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable ExpandableFaq item);

  @Nullable
  public ExpandableFaq getItem() {
    return mItem;
  }

  /**
   * Read by getViewModel; this class only declares it.
   */
  @Nullable
  protected DarkWebReportViewModel mViewModel;

  @Nullable
  protected ExpandableFaq mItem;

  @NonNull
  public static DarkWebFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up and passed on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component and no parent.
   */
  @NonNull
  public static DarkWebFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * May return null, as its annotation states, so callers must check the result.
   */
  @Nullable
  public static DarkWebFaqItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DarkWebFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dark_web_faq_item; root supplies layout parameters and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<DarkWebFaqItemBinding>inflateInternal(inflater, R.layout.dark_web_faq_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DarkWebFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and gets no layout parameters from one.
    return ViewDataBinding.<DarkWebFaqItemBinding>inflateInternal(inflater, R.layout.dark_web_faq_item, null, false, component);
  }

  @Nullable
  @Deprecated
  public static DarkWebFaqItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dark_web_faq_item.
    return (DarkWebFaqItemBinding)bind(component, view, R.layout.dark_web_faq_item);
  }
}
