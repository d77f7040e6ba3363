/*
 * Declares the view references and view model slot for the employee section layout, leaving
 * setViewModel abstract so a subclass can store the model and refresh the views. Callers get an
 * instance from one of the inflate overloads, which build it from
 * R.layout.business_detail_employee_section, or from bind on a view already inflated from that
 * layout. The overloads without a component argument add DataBindingUtil's default component and
 * then delegate to the deprecated forms. The four view fields are final and assigned once in the
 * constructor.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetia.android.R;
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel;

public abstract class BusinessDetailEmployeeSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countBusinessResults;

  @NonNull
  public final RecyclerView employeeRecyclerview;

  @NonNull
  public final AppCompatTextView employeesTitle;

  @NonNull
  public final AppCompatButton filterButton;

  /**
   * Holds the model last stored by a subclass's setViewModel; getViewModel only reads it, so it
   * stays null until one is stored.
   */
  @Bindable
  protected BusinessDetailViewModel mViewModel;

  /**
   * _localFieldCount is handed straight to ViewDataBinding and tells it how many observed fields
   * the subclass tracks; the views arrive already located.
   */
  protected BusinessDetailEmployeeSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView countBusinessResults,
      RecyclerView employeeRecyclerview, AppCompatTextView employeesTitle,
      AppCompatButton filterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countBusinessResults = countBusinessResults;
    this.employeeRecyclerview = employeeRecyclerview;
    this.employeesTitle = employeesTitle;
    this.filterButton = filterButton;
  }

  public abstract void setViewModel(@Nullable BusinessDetailViewModel viewModel);

  @Nullable
  public BusinessDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BusinessDetailEmployeeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload always passes the default component on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated but still the target of the three-argument overload; with attachToRoot false, root
   * only supplies layout params and the new tree is not added to it.
   */
  @NonNull
  @Deprecated
  public static BusinessDetailEmployeeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessDetailEmployeeSectionBinding>inflateInternal(inflater, R.layout.business_detail_employee_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static BusinessDetailEmployeeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessDetailEmployeeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessDetailEmployeeSectionBinding>inflateInternal(inflater, R.layout.business_detail_employee_section, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, and casts the
   * result to this abstract type.
   */
  public static BusinessDetailEmployeeSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessDetailEmployeeSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BusinessDetailEmployeeSectionBinding)bind(component, view, R.layout.business_detail_employee_section);
  }
}
