package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

/**
 * Typed view references for R.layout.view_feedback_thank_you. ViewFeedbackBinding also holds one
 * of these as feedbackInclude when the layout is included.
 */
public abstract class ViewFeedbackThankYouBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewParagraph1;

  @NonNull
  public final TextView textViewParagraph2;

  @NonNull
  public final TextView textViewThankYou;

  /**
   * This is the layout root; the shown subclass fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout thankYouLayout;

  /**
   * _localFieldCount is passed straight to the base class. The shown subclass uses 0, since it has
   * no observable fields.
   */
  protected ViewFeedbackThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textViewParagraph1, TextView textViewParagraph2,
      TextView textViewThankYou, RelativeLayout thankYouLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textViewParagraph1 = textViewParagraph1;
    this.textViewParagraph2 = textViewParagraph2;
    this.textViewThankYou = textViewThankYou;
    this.thankYouLayout = thankYouLayout;
  }

  @NonNull
  public static ViewFeedbackThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is what reaches the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFeedbackThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Same here: the default component is passed on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * You should use {@link ViewFeedbackThankYouBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead. In case you need to use this method, you can cast your DataBindingComponent
   * implementation to Object before calling this method.
   *
   * @Deprecated use {@link
   *             ViewFeedbackThankYouBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
   *             You can cast your DataBindingComponent implementation to Object before calling this
   *             method.
   */
  @NonNull
  @Deprecated
  public static ViewFeedbackThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFeedbackThankYouBinding>inflateInternal(inflater, R.layout.view_feedback_thank_you, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * You should use {@link ViewFeedbackThankYouBinding#inflate(LayoutInflater)}
   * instead. In case you need to use this method, you can cast your DataBindingComponent
   * implementation to Object before calling this method.
   *
   * @Deprecated use {@link
   *             ViewFeedbackThankYouBinding#inflate(LayoutInflater)}. You can cast your
   *             DataBindingComponent implementation to Object before calling this method.
   */
  @NonNull
  @Deprecated
  public static ViewFeedbackThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and its root gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewFeedbackThankYouBinding>inflateInternal(inflater, R.layout.view_feedback_thank_you, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_feedback_thank_you layout, because the binding
   * is looked up by that layout id.
   */
  public static ViewFeedbackThankYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * You should use {@link ViewFeedbackThankYouBinding#bind(View)}
   * instead. In case you need to use this method, you can cast your DataBindingComponent
   * implementation to Object before calling this method.
   *
   * @Deprecated use {@link
   *             ViewFeedbackThankYouBinding#bind(View)}. You can cast your
   *             DataBindingComponent implementation to Object before calling this method.
   */
  @Deprecated
  public static ViewFeedbackThankYouBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id yielding a ViewFeedbackThankYouBinding.
    return (ViewFeedbackThankYouBinding)bind(component, view, R.layout.view_feedback_thank_you);
  }
}
