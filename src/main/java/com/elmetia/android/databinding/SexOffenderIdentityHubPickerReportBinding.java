/*
 * Declares the typed view fields and the info variable for the report hub picker layout, and
 * leaves the binding logic to a subclass. A subclass constructor fills the five view fields once.
 * setInfo is abstract so the subclass can mark itself dirty, while getInfo only returns what was
 * stored. Every static inflate and bind method ends in inflateInternal or bind with
 * R.layout.sex_offender_identity_hub_picker_report, and DataBindingUtil's default component is
 * supplied when the caller gives none.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.view.bean.SexOffenderIdHubHeader;

/**
 * Base binding for R.layout.sex_offender_identity_hub_picker_report: the address of a sex
 * offender report with the home, work, school and other tags and the monitor button.
 */
public abstract class SexOffenderIdentityHubPickerReportBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor from the instance the subclass
   * passes in.
   */
  @NonNull
  public final ImageButton idHubHome;

  @NonNull
  public final ImageButton idHubOther;

  @NonNull
  public final ImageButton idHubSchool;

  @NonNull
  public final ImageButton idHubWork;

  @NonNull
  public final Button monitorButton;

  /**
   * Changes only through the subclass's setInfo; until then getInfo returns null.
   */
  @Bindable
  protected SexOffenderIdHubHeader mInfo;

  protected SexOffenderIdentityHubPickerReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton idHubHome, ImageButton idHubOther, ImageButton idHubSchool,
      ImageButton idHubWork, Button monitorButton) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.idHubHome = idHubHome;
    this.idHubOther = idHubOther;
    this.idHubSchool = idHubSchool;
    this.idHubWork = idHubWork;
    this.monitorButton = monitorButton;
  }

  public abstract void setInfo(@Nullable SexOffenderIdHubHeader info);

  @Nullable
  public SexOffenderIdHubHeader getInfo() {
    return mInfo;
  }

  @NonNull
  public static SexOffenderIdentityHubPickerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SexOffenderIdentityHubPickerReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false to the four-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SexOffenderIdentityHubPickerReportBinding bind(@NonNull View view) {
    // Looks up the binding for a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SexOffenderIdentityHubPickerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root, but the result still wraps the
    // layout's own top view.
    return ViewDataBinding.<SexOffenderIdentityHubPickerReportBinding>inflateInternal(inflater, R.layout.sex_offender_identity_hub_picker_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SexOffenderIdentityHubPickerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SexOffenderIdentityHubPickerReportBinding>inflateInternal(inflater, R.layout.sex_offender_identity_hub_picker_report, null, false, component);
  }

  @Deprecated
  public static SexOffenderIdentityHubPickerReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast narrows it to this type.
    return (SexOffenderIdentityHubPickerReportBinding)bind(component, view, R.layout.sex_offender_identity_hub_picker_report);
  }
}
