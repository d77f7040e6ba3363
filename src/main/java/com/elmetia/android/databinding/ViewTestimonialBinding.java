/*
 * Declares the binding type for the testimonial layout: a card holding an image and a text view,
 * exposed as final fields set once in the constructor. Callers get an instance through the static
 * inflate overloads, which all end in inflateInternal with R.layout.view_testimonial, or through
 * bind for a view that is already inflated. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated variant that takes one.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class ViewTestimonialBinding extends ViewDataBinding {

  @NonNull
  public final CardView testimonialCard;

  @NonNull
  public final ImageView testimonialImageView;

  @NonNull
  public final TextView testimonialTextView;

  /**
   * The views arrive already looked up and cast by the concrete subclass; the local field count is
   * passed straight to ViewDataBinding.
   */
  protected ViewTestimonialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView testimonialCard, ImageView testimonialImageView, TextView testimonialTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testimonialCard = testimonialCard;
    this.testimonialImageView = testimonialImageView;
    this.testimonialTextView = testimonialTextView;
  }

  @NonNull
  public static ViewTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed to the overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; when root is null the layout is
    // inflated without a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_testimonial, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_testimonial, null, false, component);
  }

  public static ViewTestimonialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTestimonialBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout; the cast assumes the view
    // came from R.layout.view_testimonial.
    return (ViewTestimonialBinding)bind(component, view, R.layout.view_testimonial);
  }
}
