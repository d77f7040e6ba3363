/*
 * Declares the binding for the business_result_empty layout. It holds the layout's card, image and
 * two text views as final fields, plus a slot for the view model. Static factories either inflate
 * that layout or attach to a view tree that is already inflated, and each one ends in a data
 * binding helper call with R.layout.business_result_empty. The object returned is a concrete
 * subclass that implements setViewModel and the binding logic. Callers set the view model after
 * creating the binding, and getViewModel returns whatever was set last, which is null before that.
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
import com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel;

public abstract class BusinessResultEmptyBinding extends ViewDataBinding {
  public final CardView cardViewBusinessEmpty;

  public final AppCompatTextView itemDomainText;

  public final AppCompatImageView resultItemImage;

  public final AppCompatTextView titleBusinessResults;

  /**
   * Written by the subclass's setViewModel, which also marks the binding dirty and requests a
   * rebind.
   */
  protected BusinessTeaserViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * views are passed in by the subclass, each taken from its own slot.
   */
  protected BusinessResultEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewBusinessEmpty, AppCompatTextView itemDomainText,
      AppCompatImageView resultItemImage, AppCompatTextView titleBusinessResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewBusinessEmpty = cardViewBusinessEmpty;
    this.itemDomainText = itemDomainText;
    this.resultItemImage = resultItemImage;
    this.titleBusinessResults = titleBusinessResults;
  }

  public abstract void setViewModel(BusinessTeaserViewModel viewModel);

  public BusinessTeaserViewModel getViewModel() {
    return mViewModel;
  }

  public static BusinessResultEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The four-argument overload receives the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  public static BusinessResultEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessResultEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BusinessResultEmptyBinding>inflateInternal(inflater, R.layout.business_result_empty, root, attachToRoot, component);
  }

  @Deprecated
  public static BusinessResultEmptyBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<BusinessResultEmptyBinding>inflateInternal(inflater, R.layout.business_result_empty, null, false, component);
  }

  /**
   * Wraps an existing view tree built from business_result_empty instead of inflating a new one.
   */
  public static BusinessResultEmptyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessResultEmptyBinding bind(View view, Object component) {
    return (BusinessResultEmptyBinding)bind(component, view, R.layout.business_result_empty);
  }
}
