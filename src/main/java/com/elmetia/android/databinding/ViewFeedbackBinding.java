package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed view references for R.layout.view_feedback, fixed once at construction. The concrete
 * subclass decides which inflated view fills each field.
 */
public abstract class ViewFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText commentEditText;

  @NonNull
  public final TextInputLayout commentTextInputLayout;

  /**
   * This is a nested binding for the included thank-you layout rather than a view. Its own views
   * are reached through it.
   */
  @NonNull
  public final ViewFeedbackThankYouBinding feedbackInclude;

  @NonNull
  public final RadioButton radioButtonInaccurate;

  @NonNull
  public final RadioButton radioButtonMissing;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView titleTextViewLabel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The shown subclass
   * passes 1, reserving field 0 for feedbackInclude.
   */
  protected ViewFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText commentEditText, TextInputLayout commentTextInputLayout,
      ViewFeedbackThankYouBinding feedbackInclude, RadioButton radioButtonInaccurate,
      RadioButton radioButtonMissing, RadioGroup radioGroup, TextView titleTextView,
      TextView titleTextViewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEditText = commentEditText;
    this.commentTextInputLayout = commentTextInputLayout;
    this.feedbackInclude = feedbackInclude;
    this.radioButtonInaccurate = radioButtonInaccurate;
    this.radioButtonMissing = radioButtonMissing;
    this.radioGroup = radioGroup;
    this.titleTextView = titleTextView;
    this.titleTextViewLabel = titleTextViewLabel;
  }

  @NonNull
  public static ViewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is handed to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same here: the default component is passed on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * You should use {@link ViewFeedbackBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead. In case you need to use this method, you can cast your DataBindingComponent
   * implementation to Object before calling this method.
   *
   * @Deprecated use {@link
   *             ViewFeedbackBinding#inflate(LayoutInflater, ViewGroup, boolean)}. You can cast
   *             your DataBindingComponent implementation to Object before calling this method.
   */
  @NonNull
  @Deprecated
  public static ViewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFeedbackBinding>inflateInternal(inflater, R.layout.view_feedback, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * You should use {@link ViewFeedbackBinding#inflate(LayoutInflater)}
   * instead. In case you need to use this method, you can cast your DataBindingComponent
   * implementation to Object before calling this method.
   *
   * @Deprecated use {@link
   *             ViewFeedbackBinding#inflate(LayoutInflater)}. You can cast your
   *             DataBindingComponent implementation to Object before calling this method.
   */
  @NonNull
  @Deprecated
  public static ViewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and no parent layout
    // params are applied to its root.
    return ViewDataBinding.<ViewFeedbackBinding>inflateInternal(inflater, R.layout.view_feedback, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_feedback layout, because the binding is looked
   * up by that layout id.
   */
  public static ViewFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * You should use {@link ViewFeedbackBinding#bind(View)}
   * instead. In case you need to use this method, you can cast your DataBindingComponent
   * implementation to Object before calling this method.
   *
   * @Deprecated use {@link
   *             ViewFeedbackBinding#bind(View)}. You can cast your
   *             DataBindingComponent implementation to Object before calling this method.
   */
  @Deprecated
  public static ViewFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for R.layout.view_feedback yielding this binding type.
    return (ViewFeedbackBinding)bind(component, view, R.layout.view_feedback);
  }
}
