/*
 * Holds typed references to the rating layout's views, including the binding of an included
 * thank-you layout, plus static factories that inflate the layout or attach to a view already
 * inflated from it. Plain overloads pass DataBindingUtil's default component to the deprecated
 * ones, which hand the layout resource to ViewDataBinding. The concrete subclass fills these
 * fields and passes invalidation, rebinds and the lifecycle owner on to the included binding.
 */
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

public abstract class ViewReportRatingBinding extends ViewDataBinding {
  public final TextInputEditText commentEditText;

  public final TextInputLayout commentTextInputLayout;

  public final ImageView imageView;

  public final RatingBar ratingBar;

  public final TextView ratingBarErrorTextView;

  public final TextView textViewTitle;

  /**
   * A binding object, not a view: the included layout's views are reached through its own fields,
   * and the subclass invalidates and rebinds it together with this one.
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
    // The call continues with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewReportRatingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument chooses which binding adapters apply; non-deprecated overloads pass the
   * default.
   */
  @Deprecated
  public static ViewReportRatingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_report_rating, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewReportRatingBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root and false yield a detached view with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_report_rating, null, false, component);
  }

  public static ViewReportRatingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReportRatingBinding bind(View view, Object component) {
    // The layout id picks which binding class ViewDataBinding builds, so the view must be the root
    // of view_report_rating for this cast to hold.
    return (ViewReportRatingBinding)bind(component, view, R.layout.view_report_rating);
  }
}
