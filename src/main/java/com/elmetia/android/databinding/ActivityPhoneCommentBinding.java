/*
 * Declares one public final reference for each view with an id in the phone comment layout; the
 * subclass constructor sets each reference once. The inflate and bind helpers without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those inflate or
 * bind R.layout.activity_phone_comment through ViewDataBinding and cast the result to this type.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for R.layout.activity_phone_comment: the comment form of a phone report
 * (contact type, spammer, author and comment) with its submit button.
 */
public abstract class ActivityPhoneCommentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addCommentFab;

  @NonNull
  public final TextInputLayout authorTextInputLayout;

  @NonNull
  public final ProgressBar commentProgressBar;

  @NonNull
  public final TextInputLayout commentTextInputLayout;

  /**
   * The field keeps the id's spelling, contacType, so callers must use this exact name to reach
   * the contact type error label.
   */
  @NonNull
  public final TextView contacTypeErrorTextView;

  @NonNull
  public final Spinner contactTypeSpinner;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView spammerErrorTextView;

  @NonNull
  public final Spinner spammerSpinner;

  @NonNull
  public final TextView titleTextView;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the subclass
   * passes 0 because the form observes none.
   */
  protected ActivityPhoneCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addCommentFab, TextInputLayout authorTextInputLayout,
      ProgressBar commentProgressBar, TextInputLayout commentTextInputLayout,
      TextView contacTypeErrorTextView, Spinner contactTypeSpinner,
      CoordinatorLayout coordinatorLayout, TextView spammerErrorTextView, Spinner spammerSpinner,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommentFab = addCommentFab;
    this.authorTextInputLayout = authorTextInputLayout;
    this.commentProgressBar = commentProgressBar;
    this.commentTextInputLayout = commentTextInputLayout;
    this.contacTypeErrorTextView = contacTypeErrorTextView;
    this.contactTypeSpinner = contactTypeSpinner;
    this.coordinatorLayout = coordinatorLayout;
    this.spammerErrorTextView = spammerErrorTextView;
    this.spammerSpinner = spammerSpinner;
    this.titleTextView = titleTextView;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; when a root is given, it also
   * supplies the layout parameters.
   */
  @NonNull
  public static ActivityPhoneCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout, looking it up through the default
   * component.
   */
  @NonNull
  public static ActivityPhoneCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneCommentBinding>inflateInternal(inflater, R.layout.activity_phone_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneCommentBinding>inflateInternal(inflater, R.layout.activity_phone_comment, null, false, component);
  }

  /**
   * The cast relies on the lookup for this layout id returning this class's implementation.
   */
  @Deprecated
  public static ActivityPhoneCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneCommentBinding)bind(component, view, R.layout.activity_phone_comment);
  }
}
