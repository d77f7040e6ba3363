/*
 * Declares the binding type for the dark_web_report_faql_block layout. It exposes the card,
 * container, list and title views and holds the DarkWebReportViewModel, while a subclass supplies
 * setViewModel and the binding logic. The static inflate and bind methods create instances through
 * ViewDataBinding and use the default binding component unless one is passed.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetia.android.R;
import com.elmetia.android.darkweb.ui.DarkWebReportViewModel;

public abstract class DarkWebReportFaqlBlockBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewFaq;

  @NonNull
  public final ConstraintLayout faqContainer;

  @NonNull
  public final RecyclerView faqRecyclerview;

  @NonNull
  public final AppCompatTextView titleFaq;

  @Bindable
  protected DarkWebReportViewModel mViewModel;

  /**
   * The subclass resolves the views from its mapped slot array and passes them in;
   * _localFieldCount sizes the observer slots.
   */
  protected DarkWebReportFaqlBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewFaq, ConstraintLayout faqContainer, RecyclerView faqRecyclerview,
      AppCompatTextView titleFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewFaq = cardViewFaq;
    this.faqContainer = faqContainer;
    this.faqRecyclerview = faqRecyclerview;
    this.titleFaq = titleFaq;
  }

  public abstract void setViewModel(@Nullable DarkWebReportViewModel viewModel);

  @Nullable
  public DarkWebReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout and adds the view to root only when attachToRoot is true.
   */
  @NonNull
  public static DarkWebReportFaqlBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DarkWebReportFaqlBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DarkWebReportFaqlBlockBinding>inflateInternal(inflater, R.layout.dark_web_report_faql_block, root, attachToRoot, component);
  }

  @NonNull
  public static DarkWebReportFaqlBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DarkWebReportFaqlBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<DarkWebReportFaqlBlockBinding>inflateInternal(inflater, R.layout.dark_web_report_faql_block, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DarkWebReportFaqlBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DarkWebReportFaqlBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DarkWebReportFaqlBlockBinding)bind(component, view, R.layout.dark_web_report_faql_block);
  }
}
