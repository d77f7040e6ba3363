/*
 * Gives typed access to the views of the activity_cancellation_winback layout, plus the static
 * entry points that create or attach that access. Every public field is final and is set once by
 * the protected constructor, which a subclass calls with views it has already found. The inflate
 * methods build a new view tree from the layout resource through ViewDataBinding.inflateInternal.
 * The bind methods wrap a tree that already exists. The overloads without a component argument
 * fill in DataBindingUtil's default component and then call the deprecated overloads that take
 * one.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class ActivityCancellationWinbackBinding extends ViewDataBinding {
  /**
   * Image and text views come in pairs that share a prefix, such as address, email or phone. The
   * dark, pdf and monitor groups each add a third text view whose name ends in AvaTextView.
   */
  public final ImageView addressImageView;

  public final TextView addressTextView;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView darkAvaTextView;

  public final ImageView darkImageView;

  public final TextView darkTextView;

  public final ImageView emailImageView;

  public final TextView emailTextView;

  public final ImageView logoImageView;

  public final TextView monitorAvaTextView;

  public final ImageView monitorImageView;

  public final TextView monitorTextView;

  public final TextView pdfAvaTextView;

  public final ImageView pdfImageView;

  public final TextView pdfTextView;

  public final ImageView personImageView;

  public final TextView personTextView;

  public final ImageView phoneImageView;

  public final TextView phoneTextView;

  public final ScrollView scrollView;

  public final ImageView socialImageView;

  public final TextView socialTextView;

  public final Button startSearchButton;

  public final TextView subTitleTextView;

  public final TextView titleTextView;

  public final ImageView vehicleImageView;

  public final TextView vehicleTextView;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view parameters
   * arrive in alphabetical name order, so a caller must keep that order exactly. Many neighbours
   * share a type, so two swapped arguments would still compile but would put the wrong view in a
   * field.
   */
  protected ActivityCancellationWinbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addressImageView, TextView addressTextView,
      CoordinatorLayout coordinatorLayout, TextView darkAvaTextView, ImageView darkImageView,
      TextView darkTextView, ImageView emailImageView, TextView emailTextView,
      ImageView logoImageView, TextView monitorAvaTextView, ImageView monitorImageView,
      TextView monitorTextView, TextView pdfAvaTextView, ImageView pdfImageView,
      TextView pdfTextView, ImageView personImageView, TextView personTextView,
      ImageView phoneImageView, TextView phoneTextView, ScrollView scrollView,
      ImageView socialImageView, TextView socialTextView, Button startSearchButton,
      TextView subTitleTextView, TextView titleTextView, ImageView vehicleImageView,
      TextView vehicleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressImageView = addressImageView;
    this.addressTextView = addressTextView;
    this.coordinatorLayout = coordinatorLayout;
    this.darkAvaTextView = darkAvaTextView;
    this.darkImageView = darkImageView;
    this.darkTextView = darkTextView;
    this.emailImageView = emailImageView;
    this.emailTextView = emailTextView;
    this.logoImageView = logoImageView;
    this.monitorAvaTextView = monitorAvaTextView;
    this.monitorImageView = monitorImageView;
    this.monitorTextView = monitorTextView;
    this.pdfAvaTextView = pdfAvaTextView;
    this.pdfImageView = pdfImageView;
    this.pdfTextView = pdfTextView;
    this.personImageView = personImageView;
    this.personTextView = personTextView;
    this.phoneImageView = phoneImageView;
    this.phoneTextView = phoneTextView;
    this.scrollView = scrollView;
    this.socialImageView = socialImageView;
    this.socialTextView = socialTextView;
    this.startSearchButton = startSearchButton;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.vehicleImageView = vehicleImageView;
    this.vehicleTextView = vehicleTextView;
  }

  /**
   * The default component is always passed on.
   */
  public static ActivityCancellationWinbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToParent false, so the caller must attach the returned
   * root itself.
   */
  public static ActivityCancellationWinbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true, the new tree is added to parent. Otherwise parent only supplies
   * layout parameters for the root. The type argument types the returned binding as this class.
   */
  @Deprecated
  public static ActivityCancellationWinbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ActivityCancellationWinbackBinding>inflateInternal(inflater, R.layout.activity_cancellation_winback, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityCancellationWinbackBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, the root's XML layout parameters are not resolved against any container
    // until the caller adds the root somewhere.
    return ViewDataBinding.<ActivityCancellationWinbackBinding>inflateInternal(inflater, R.layout.activity_cancellation_winback, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_cancellation_winback, such as an
   * activity's content view, instead of inflating a new one.
   */
  public static ActivityCancellationWinbackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancellationWinbackBinding bind(View view,
      Object component) {
    // The layout id tells the base class which layout the view came from. The ViewDataBinding it
    // returns is cast down to this type.
    return (ActivityCancellationWinbackBinding)bind(component, view, R.layout.activity_cancellation_winback);
  }
}
