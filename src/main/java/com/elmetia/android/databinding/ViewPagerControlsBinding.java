/*
 * Declares the binding type for the view_pager_controls layout, a LinearLayout row holding four
 * indicator images. It offers static factories that inflate the layout or wrap an existing view.
 * Each public overload without a component fetches DataBindingUtil's default component and
 * forwards to a deprecated overload that takes one. Those overloads call
 * ViewDataBinding.inflateInternal or the inherited three-argument bind with
 * R.layout.view_pager_controls. Besides standalone use, ViewPaywallBinding holds one of these as
 * its viewPagerControls field for an included row.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class ViewPagerControlsBinding extends ViewDataBinding {
  /**
   * The four indicators are separate fields in a fixed order; the subclass fills them from binding
   * slots 1 to 4.
   */
  @NonNull
  public final ImageView imageViewIndicator1;

  @NonNull
  public final ImageView imageViewIndicator2;

  @NonNull
  public final ImageView imageViewIndicator3;

  @NonNull
  public final ImageView imageViewIndicator4;

  /**
   * The root LinearLayout of the row, cast from slot 0.
   */
  @NonNull
  public final LinearLayout viewPagerControls;

  /**
   * Passes the component, root and observed field count to ViewDataBinding, then stores the four
   * indicators and the root view in order.
   */
  protected ViewPagerControlsBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final ImageView imageViewIndicator1, @NonNull final ImageView imageViewIndicator2,
      @NonNull final ImageView imageViewIndicator3, @NonNull final ImageView imageViewIndicator4,
      @NonNull final LinearLayout viewPagerControls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIndicator1 = imageViewIndicator1;
    this.imageViewIndicator2 = imageViewIndicator2;
    this.imageViewIndicator3 = imageViewIndicator3;
    this.imageViewIndicator4 = imageViewIndicator4;
    this.viewPagerControls = viewPagerControls;
  }

  @NonNull
  public static ViewPagerControlsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The default component is forwarded as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the row is not attached.
   */
  @NonNull
  public static ViewPagerControlsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already built from view_pager_controls rather than inflating one.
   */
  @NonNull
  public static ViewPagerControlsBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the row is added to root.
   */
  @NonNull
  @Deprecated
  public static ViewPagerControlsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ViewPagerControlsBinding>inflateInternal(inflater, R.layout.view_pager_controls, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPagerControlsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Acts as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewPagerControlsBinding>inflateInternal(inflater, R.layout.view_pager_controls, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewPagerControlsBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id selects the binding that is built, so the cast matches it when the view came
    // from this layout.
    return (ViewPagerControlsBinding)bind(component, view, R.layout.view_pager_controls);
  }
}
