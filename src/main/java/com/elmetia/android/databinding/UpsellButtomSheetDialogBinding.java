/*
 * Declares the six typed views of the upsell bottom sheet, with no data variable, and the static
 * methods that inflate or bind R.layout.upsell_buttom_sheet_dialog. A subclass constructor passes
 * the views in and each is stored once in a final field. Callers reach the close button, texts,
 * action button, container and image through these fields rather than by searching the view tree.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

/**
 * Base binding for R.layout.upsell_buttom_sheet_dialog: the upsell bottom sheet with its
 * image, title, message, action button and close button.
 */
public abstract class UpsellButtomSheetDialogBinding extends ViewDataBinding {
  /**
   * Declared as an AppCompatImageView, so any click handling is attached by the code that shows
   * the sheet.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView upsellAlertMessage;

  @NonNull
  public final AppCompatTextView upsellAlertTitle;

  @NonNull
  public final AppCompatButton upsellButton;

  /**
   * The ConstraintLayout is exposed on its own, separate from the root this binding wraps.
   */
  @NonNull
  public final ConstraintLayout upsellContainer;

  @NonNull
  public final AppCompatImageView upsellImage;

  /**
   * Parameters follow the alphabetical field order; a subclass must pass each view in that
   * position.
   */
  protected UpsellButtomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeButton, AppCompatTextView upsellAlertMessage,
      AppCompatTextView upsellAlertTitle, AppCompatButton upsellButton,
      ConstraintLayout upsellContainer, AppCompatImageView upsellImage) {
    // No variables exist, so _localFieldCount only describes fields the subclass might observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.upsellAlertMessage = upsellAlertMessage;
    this.upsellAlertTitle = upsellAlertTitle;
    this.upsellButton = upsellButton;
    this.upsellContainer = upsellContainer;
    this.upsellImage = upsellImage;
  }

  @NonNull
  public static UpsellButtomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpsellButtomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpsellButtomSheetDialogBinding bind(@NonNull View view) {
    // Returns the binding for a sheet view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpsellButtomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the sheet is added to root; the binding still wraps the sheet's own
    // top view.
    return ViewDataBinding.<UpsellButtomSheetDialogBinding>inflateInternal(inflater, R.layout.upsell_buttom_sheet_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UpsellButtomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpsellButtomSheetDialogBinding>inflateInternal(inflater, R.layout.upsell_buttom_sheet_dialog, null, false, component);
  }

  @Deprecated
  public static UpsellButtomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to the upsell sheet type.
    return (UpsellButtomSheetDialogBinding)bind(component, view, R.layout.upsell_buttom_sheet_dialog);
  }
}
