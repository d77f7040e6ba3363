/*
 * Gives typed access to eight views of the fragment_search_vehicle layout. They are a nested
 * scroll view, a tab layout, a view pager, an image, a text view, and a disclaimer made of an
 * icon, a title and an action text. Instances come from inflating the layout or binding a view
 * already inflated from it. Every overload ends in ViewDataBinding with
 * R.layout.fragment_search_vehicle, the shorter ones adding DataBindingUtil's default component.
 * The subclass finds the views and passes them to the protected constructor, which keeps them in
 * final fields; the layout's root is not one of them.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elmetia.android.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSearchVehicleBinding extends ViewDataBinding {
  /**
   * disclaimerAction and disclaimerTitle are filled from the snake_case ids disclaimer_action and
   * disclaimer_title, unlike the other fields, whose ids match their names.
   */
  @NonNull
  public final AppCompatTextView disclaimerAction;

  @NonNull
  public final ImageView disclaimerIcon;

  @NonNull
  public final AppCompatTextView disclaimerTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView nmvtisTextView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters come in alphabetical field order, not layout order. Two AppCompatTextViews and two
   * ImageViews share types, so passing them in the wrong position compiles but wires the wrong
   * view.
   */
  protected FragmentSearchVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView disclaimerAction, ImageView disclaimerIcon,
      AppCompatTextView disclaimerTitle, ImageView imageView, NestedScrollView nestedScrollView,
      TextView nmvtisTextView, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimerAction = disclaimerAction;
    this.disclaimerIcon = disclaimerIcon;
    this.disclaimerTitle = disclaimerTitle;
    this.imageView = imageView;
    this.nestedScrollView = nestedScrollView;
    this.nmvtisTextView = nmvtisTextView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The view is added to root only when attachToRoot is true; a null root returns a detached view.
   */
  @NonNull
  public static FragmentSearchVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation continues with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_vehicle, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSearchVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to a null parent with attachToRoot false, so the caller attaches the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_vehicle, null, false, bindingComponent);
  }

  public static FragmentSearchVehicleBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchVehicleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The general binding returned is cast back to this class, so the view should come from
    // fragment_search_vehicle.
    return (FragmentSearchVehicleBinding)bind(bindingComponent, view, R.layout.fragment_search_vehicle);
  }
}
