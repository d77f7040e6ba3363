package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed references to the 34 views of R.layout.view_general_settings. They are assigned once in
 * the constructor and never reassigned.
 */
public abstract class ViewGeneralSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat advancedPeopleSearchSwitch;

  @NonNull
  public final SwitchCompat advancedPropertySearchSwitch;

  @NonNull
  public final TextInputEditText altTeaserURLEditText;

  @NonNull
  public final SwitchCompat altTeaserURLSwitch;

  @NonNull
  public final TextInputLayout altTeaserURLTextInputLayout;

  @NonNull
  public final TextInputEditText altURLEditText;

  @NonNull
  public final SwitchCompat altURLSwitch;

  @NonNull
  public final TextInputLayout altURLTextInputLayout;

  @NonNull
  public final LinearLayout debugLayout;

  @NonNull
  public final SwitchCompat debugReportsRemainingSwitch;

  @NonNull
  public final TextView debugTitleTextView;

  @NonNull
  public final TextView fcmTokenTextView;

  @NonNull
  public final TextInputEditText installationTokenEditText;

  @NonNull
  public final TextInputLayout installationTokenTextInputLayout;

  @NonNull
  public final RadioGroup mapTypeRadioGroup;

  @NonNull
  public final TextView mapsDescriptionTextView;

  @NonNull
  public final TextView mapsTitleTextView;

  @NonNull
  public final TextInputEditText messagingTokenEditText;

  @NonNull
  public final TextInputLayout messagingTokenTextInputLayout;

  @NonNull
  public final TextView otherTitleTextView;

  @NonNull
  public final TextInputEditText remainingReportCountEditText;

  @NonNull
  public final TextInputLayout remainingReportCountTextInputLayout;

  @NonNull
  public final AppCompatButton reportLimitDialogButton;

  @NonNull
  public final AppCompatButton requestLimitDialogButton;

  @NonNull
  public final SwitchCompat resetRatingSwitch;

  @NonNull
  public final RadioButton satelliteMapRadioButton;

  @NonNull
  public final TextView searchTitleTextView;

  /**
   * Despite "Button" in its name, this field is a SwitchCompat, so code reading it gets a checked
   * state.
   */
  @NonNull
  public final SwitchCompat showCookiesTestButton;

  @NonNull
  public final SwitchCompat showErrorDetailsSwitch;

  @NonNull
  public final SwitchCompat showFCRADialogSwitch;

  /**
   * This is also a SwitchCompat, so its value is a checked flag.
   */
  @NonNull
  public final SwitchCompat showIgnoreAccountPurchaseHistory;

  @NonNull
  public final SwitchCompat showOnboardingSwitch;

  @NonNull
  public final SwitchCompat showReportSectionFeedbackOnboardingSwitch;

  @NonNull
  public final RadioButton streetsMapRadioButton;

  /**
   * Parameters follow alphabetical field order. Twelve are SwitchCompat, and five each are
   * TextInputEditText and TextInputLayout, so swapping two arguments of the same type still
   * compiles and quietly wires the wrong view.
   */
  protected ViewGeneralSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat advancedPeopleSearchSwitch, SwitchCompat advancedPropertySearchSwitch,
      TextInputEditText altTeaserURLEditText, SwitchCompat altTeaserURLSwitch,
      TextInputLayout altTeaserURLTextInputLayout, TextInputEditText altURLEditText,
      SwitchCompat altURLSwitch, TextInputLayout altURLTextInputLayout, LinearLayout debugLayout,
      SwitchCompat debugReportsRemainingSwitch, TextView debugTitleTextView,
      TextView fcmTokenTextView, TextInputEditText installationTokenEditText,
      TextInputLayout installationTokenTextInputLayout, RadioGroup mapTypeRadioGroup,
      TextView mapsDescriptionTextView, TextView mapsTitleTextView,
      TextInputEditText messagingTokenEditText, TextInputLayout messagingTokenTextInputLayout,
      TextView otherTitleTextView, TextInputEditText remainingReportCountEditText,
      TextInputLayout remainingReportCountTextInputLayout, AppCompatButton reportLimitDialogButton,
      AppCompatButton requestLimitDialogButton, SwitchCompat resetRatingSwitch,
      RadioButton satelliteMapRadioButton, TextView searchTitleTextView,
      SwitchCompat showCookiesTestButton, SwitchCompat showErrorDetailsSwitch,
      SwitchCompat showFCRADialogSwitch, SwitchCompat showIgnoreAccountPurchaseHistory,
      SwitchCompat showOnboardingSwitch, SwitchCompat showReportSectionFeedbackOnboardingSwitch,
      RadioButton streetsMapRadioButton) {
    // _localFieldCount goes to the base class unchanged; this class declares no observable fields
    // of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedPeopleSearchSwitch = advancedPeopleSearchSwitch;
    this.advancedPropertySearchSwitch = advancedPropertySearchSwitch;
    this.altTeaserURLEditText = altTeaserURLEditText;
    this.altTeaserURLSwitch = altTeaserURLSwitch;
    this.altTeaserURLTextInputLayout = altTeaserURLTextInputLayout;
    this.altURLEditText = altURLEditText;
    this.altURLSwitch = altURLSwitch;
    this.altURLTextInputLayout = altURLTextInputLayout;
    this.debugLayout = debugLayout;
    this.debugReportsRemainingSwitch = debugReportsRemainingSwitch;
    this.debugTitleTextView = debugTitleTextView;
    this.fcmTokenTextView = fcmTokenTextView;
    this.installationTokenEditText = installationTokenEditText;
    this.installationTokenTextInputLayout = installationTokenTextInputLayout;
    this.mapTypeRadioGroup = mapTypeRadioGroup;
    this.mapsDescriptionTextView = mapsDescriptionTextView;
    this.mapsTitleTextView = mapsTitleTextView;
    this.messagingTokenEditText = messagingTokenEditText;
    this.messagingTokenTextInputLayout = messagingTokenTextInputLayout;
    this.otherTitleTextView = otherTitleTextView;
    this.remainingReportCountEditText = remainingReportCountEditText;
    this.remainingReportCountTextInputLayout = remainingReportCountTextInputLayout;
    this.reportLimitDialogButton = reportLimitDialogButton;
    this.requestLimitDialogButton = requestLimitDialogButton;
    this.resetRatingSwitch = resetRatingSwitch;
    this.satelliteMapRadioButton = satelliteMapRadioButton;
    this.searchTitleTextView = searchTitleTextView;
    this.showCookiesTestButton = showCookiesTestButton;
    this.showErrorDetailsSwitch = showErrorDetailsSwitch;
    this.showFCRADialogSwitch = showFCRADialogSwitch;
    this.showIgnoreAccountPurchaseHistory = showIgnoreAccountPurchaseHistory;
    this.showOnboardingSwitch = showOnboardingSwitch;
    this.showReportSectionFeedbackOnboardingSwitch = showReportSectionFeedbackOnboardingSwitch;
    this.streetsMapRadioButton = streetsMapRadioButton;
  }

  @NonNull
  public static ViewGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same here: the default component is passed on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * You should use {@link ViewGeneralSettingsBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead. In case you need to use this method, you can cast your DataBindingComponent
   * implementation to Object before calling this method.
   *
   * @Deprecated use {@link
   *             ViewGeneralSettingsBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
   *             You can cast your DataBindingComponent implementation to Object before calling
   *             this method.
   */
  @NonNull
  @Deprecated
  public static ViewGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout decides which concrete binding is built. The result is typed only as
    // this abstract class.
    return ViewDataBinding.<ViewGeneralSettingsBinding>inflateInternal(inflater, R.layout.view_general_settings, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * You should use {@link ViewGeneralSettingsBinding#inflate(LayoutInflater)}
   * instead. In case you need to use this method, you can cast your DataBindingComponent
   * implementation to Object before calling this method.
   *
   * @Deprecated use {@link
   *             ViewGeneralSettingsBinding#inflate(LayoutInflater)}. You can cast your
   *             DataBindingComponent implementation to Object before calling this method.
   */
  @NonNull
  @Deprecated
  public static ViewGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and its root gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewGeneralSettingsBinding>inflateInternal(inflater, R.layout.view_general_settings, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_general_settings layout, because the binding is
   * looked up by that layout id.
   */
  public static ViewGeneralSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * You should use {@link ViewGeneralSettingsBinding#bind(View)}
   * instead. In case you need to use this method, you can cast your DataBindingComponent
   * implementation to Object before calling this method.
   *
   * @Deprecated use {@link
   *             ViewGeneralSettingsBinding#bind(View)}. You can cast your
   *             DataBindingComponent implementation to Object before calling this method.
   */
  @Deprecated
  public static ViewGeneralSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning a ViewGeneralSettingsBinding. A
    // view from another layout makes it fail.
    return (ViewGeneralSettingsBinding)bind(component, view, R.layout.view_general_settings);
  }
}
