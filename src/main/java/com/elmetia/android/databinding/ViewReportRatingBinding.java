package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.view_report_rating: rating bar, comment field, error and title text, plus
 * the nested binding of the included thank-you layout.
 */
public abstract class ViewReportRatingBinding extends ViewDataBinding {
  public final TextInputEditText commentEditText;

  public final TextInputLayout commentTextInputLayout;

  public final ImageView imageView;

  public final RatingBar ratingBar;

  public final TextView ratingBarErrorTextView;

  public final TextView textViewTitle;

  /**
   * Binding of the included view_feedback_thank_you layout. Its invalidation, lifecycle and
   * binding passes are driven from this binding.
   */
  public final ViewFeedbackThankYouBinding thanksInclude;

  protected ViewReportRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText commentEditText, TextInputLayout commentTextInputLayout, ImageView imageView,
      RatingBar ratingBar, TextView ratingBarErrorTextView, TextView textViewTitle,
      ViewFeedbackThankYouBinding thanksInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEditText = commentEditText;
    this.commentTextInputLayout = commentTextInputLayout;
    this.imageView = imageView;
    this.ratingBar = ratingBar;
    this.ratingBarErrorTextView = ratingBarErrorTextView;
    this.textViewTitle = textViewTitle;
    this.thanksInclude = thanksInclude;
  }

  public static ViewReportRatingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is looked up but not used; the call continues with null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ViewReportRatingBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The component argument chooses which binding adapters apply; the non-deprecated overloads pass
   * null.
   */
  @Deprecated
  public static ViewReportRatingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_report_rating, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewReportRatingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_report_rating, null, false, component);
  }

  /**
   * Binds an existing view tree; the view must be the root of this layout.
   */
  public static ViewReportRatingBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewReportRatingBinding bind(View view, Object component) {
    return (ViewReportRatingBinding)bind(component, view, R.layout.view_report_rating);
  }
}
