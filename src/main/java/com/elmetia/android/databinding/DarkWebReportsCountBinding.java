/*
 * Declares the base binding for the reports count card layout. It holds the three views found in
 * that layout and the bound view model, and its static inflate and bind factories all end in
 * inflateInternal or bind for R.layout.dark_web_reports_count. DarkWebReportsCountBindingImpl
 * supplies setViewModel and the code that updates the views.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.darkweb.ui.DarkWebReportViewModel;

public abstract class DarkWebReportsCountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countCardDescription;

  @NonNull
  public final AppCompatTextView countCardText;

  @NonNull
  public final ImageView countImage;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  protected DarkWebReportViewModel mViewModel;

  protected DarkWebReportsCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countCardDescription, AppCompatTextView countCardText,
      ImageView countImage) {
    // The local field count tells the base class how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.countCardDescription = countCardDescription;
    this.countCardText = countCardText;
    this.countImage = countImage;
  }

  public abstract void setViewModel(@Nullable DarkWebReportViewModel viewModel);

  @Nullable
  public DarkWebReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DarkWebReportsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The undeprecated factories forward to the deprecated overloads, passing the default
    // component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DarkWebReportsCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DarkWebReportsCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DarkWebReportsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DarkWebReportsCountBinding>inflateInternal(inflater, R.layout.dark_web_reports_count, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DarkWebReportsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<DarkWebReportsCountBinding>inflateInternal(inflater, R.layout.dark_web_reports_count, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DarkWebReportsCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the reports count layout, whose layout id is passed
    // so the matching binding is chosen.
    return (DarkWebReportsCountBinding)bind(component, view, R.layout.dark_web_reports_count);
  }
}
