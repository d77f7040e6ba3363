/*
 * Gives typed access to nine views of the fragment_search_vehicle_ymm layout. These are year, make
 * and model spinners, each with its own error text view, plus a loadingSelectionsLayout
 * ConstraintLayout, a progress bar and a progress text view. Instances come from inflating the
 * layout or binding a view already inflated from it. Every overload reaches ViewDataBinding with
 * R.layout.fragment_search_vehicle_ymm, the shorter forms supplying DataBindingUtil's default
 * component. The views are passed to the protected constructor, which stores them in final fields.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class FragmentSearchVehicleYmmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loadingSelectionsLayout;

  /**
   * The error text views pair one-to-one with the three spinners: make, model and year.
   */
  @NonNull
  public final TextView makeErrorTextView;

  @NonNull
  public final Spinner makeSpinner;

  @NonNull
  public final TextView modelErrorTextView;

  @NonNull
  public final Spinner modelSpinner;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final ProgressBar selectionsProgress;

  @NonNull
  public final TextView yearErrorTextView;

  @NonNull
  public final Spinner yearSpinner;

  /**
   * Takes the nine views in alphabetical field order. Three Spinners and four TextViews share
   * types, so a caller that swaps two of them compiles but wires the wrong view.
   */
  protected FragmentSearchVehicleYmmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout loadingSelectionsLayout, TextView makeErrorTextView,
      Spinner makeSpinner, TextView modelErrorTextView, Spinner modelSpinner,
      TextView progressTextView, ProgressBar selectionsProgress, TextView yearErrorTextView,
      Spinner yearSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingSelectionsLayout = loadingSelectionsLayout;
    this.makeErrorTextView = makeErrorTextView;
    this.makeSpinner = makeSpinner;
    this.modelErrorTextView = modelErrorTextView;
    this.modelSpinner = modelSpinner;
    this.progressTextView = progressTextView;
    this.selectionsProgress = selectionsProgress;
    this.yearErrorTextView = yearErrorTextView;
    this.yearSpinner = yearSpinner;
  }

  /**
   * The view is added to root only when attachToRoot is true; a null root returns a detached view.
   */
  @NonNull
  public static FragmentSearchVehicleYmmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload below receives the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchVehicleYmmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_vehicle_ymm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSearchVehicleYmmBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up with a null parent and attachToRoot false, so the caller must attach the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchVehicleYmmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_vehicle_ymm, null, false, bindingComponent);
  }

  public static FragmentSearchVehicleYmmBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchVehicleYmmBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The general binding is cast back to this class, so the view should come from
    // fragment_search_vehicle_ymm.
    return (FragmentSearchVehicleYmmBinding)bind(bindingComponent, view, R.layout.fragment_search_vehicle_ymm);
  }
}
