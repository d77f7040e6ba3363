/*
 * Declares the binding for the employee item layout: it holds the card, the name, contact and
 * experience text views, the item image, the arrow and a spacer, plus the bindable employee and
 * view model that subclasses set through the abstract setters. The inflate overloads build an
 * instance from R.layout.business_employee_item via ViewDataBinding.inflateInternal, and bind
 * wraps an already inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Getters return the last value set, possibly null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.business.data.model.BusinessEmployee;
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel;

public abstract class BusinessEmployeeItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewBusinessContactInfo;

  @NonNull
  public final AppCompatTextView employeeContactText;

  @NonNull
  public final AppCompatTextView employeeExperienceText;

  @NonNull
  public final AppCompatImageView employeeItemImage;

  @NonNull
  public final AppCompatTextView employeeName;

  @NonNull
  public final AppCompatImageView moreArrow;

  @NonNull
  public final View spacer1;

  /**
   * Set by the subclass setter; passed to the view model's text and visibility helpers at bind
   * time and to openEmailReport on click.
   */
  @Bindable
  protected BusinessEmployee mEmployee;

  /**
   * Also the source of the state LiveData the subclass observes to decide whether the card is
   * shown.
   */
  @Bindable
  protected BusinessDetailViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, reserving one slot for the observed state LiveData,
   * and passes the card from slot 0 of the mapped views.
   */
  protected BusinessEmployeeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewBusinessContactInfo, AppCompatTextView employeeContactText,
      AppCompatTextView employeeExperienceText, AppCompatImageView employeeItemImage,
      AppCompatTextView employeeName, AppCompatImageView moreArrow, View spacer1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewBusinessContactInfo = cardViewBusinessContactInfo;
    this.employeeContactText = employeeContactText;
    this.employeeExperienceText = employeeExperienceText;
    this.employeeItemImage = employeeItemImage;
    this.employeeName = employeeName;
    this.moreArrow = moreArrow;
    this.spacer1 = spacer1;
  }

  public abstract void setEmployee(@Nullable BusinessEmployee employee);

  @Nullable
  public BusinessEmployee getEmployee() {
    return mEmployee;
  }

  public abstract void setViewModel(@Nullable BusinessDetailViewModel viewModel);

  @Nullable
  public BusinessDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BusinessEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessEmployeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so with attachToRoot true the item is added to root.
    return ViewDataBinding.<BusinessEmployeeItemBinding>inflateInternal(inflater, R.layout.business_employee_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BusinessEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<BusinessEmployeeItemBinding>inflateInternal(inflater, R.layout.business_employee_item, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static BusinessEmployeeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessEmployeeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessEmployeeItemBinding)bind(component, view, R.layout.business_employee_item);
  }
}
