/*
 * Declares the binding type for the view_notification_banner layout. It holds the content text
 * view, the dismiss image view and the ConstraintLayout that parents them, and offers static
 * factories that inflate the layout or wrap an existing view. Each public overload without a
 * component fetches DataBindingUtil's default component and forwards to a deprecated overload that
 * takes one. Those overloads call ViewDataBinding.inflateInternal or the inherited three-argument
 * bind with R.layout.view_notification_banner. A subclass fills the three fields through the
 * protected constructor.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class ViewNotificationBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView dismissImageView;

  /**
   * The layout's root view, which the subclass casts from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout notificationParent;

  /**
   * Passes the component, root and observed field count to ViewDataBinding, then stores the three
   * views the subclass has already resolved.
   */
  protected ViewNotificationBannerBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final TextView contentTextView, @NonNull final ImageView dismissImageView,
      @NonNull final ConstraintLayout notificationParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.dismissImageView = dismissImageView;
    this.notificationParent = notificationParent;
  }

  @NonNull
  public static ViewNotificationBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The default component is fetched and passed as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the result is not attached to any view group.
   */
  @NonNull
  public static ViewNotificationBannerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds this layout rather than inflating a new one.
   */
  @NonNull
  public static ViewNotificationBannerBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated banner is added to root.
   */
  @NonNull
  @Deprecated
  public static ViewNotificationBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ViewNotificationBannerBinding>inflateInternal(inflater, R.layout.view_notification_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewNotificationBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Acts as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewNotificationBannerBinding>inflateInternal(inflater, R.layout.view_notification_banner, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewNotificationBannerBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id decides which binding is built, so the cast matches it as long as the view
    // came from view_notification_banner.
    return (ViewNotificationBannerBinding)bind(component, view, R.layout.view_notification_banner);
  }
}
