/*
 * Gives typed access to the activity_image_viewer layout: its root coordinator, its toolbar and a
 * nested ViewImageViewerBinding for the included viewer. A subclass passes all three to the
 * protected constructor, which stores them in final fields. The inflate and bind methods create or
 * attach an instance, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class ActivityImageViewerBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested binding: reach the viewer's own views through its fields and its root through
   * getRoot().
   */
  public final ViewImageViewerBinding imageViewer;

  public final Toolbar toolbar;

  protected ActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ViewImageViewerBinding imageViewer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.imageViewer = imageViewer;
    this.toolbar = toolbar;
  }

  /**
   * Always passes the default component.
   */
  public static ActivityImageViewerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root.
   */
  public static ActivityImageViewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageViewerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent false, parent only lends layout parameters to the root.
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityImageViewerBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, null, false, component);
  }

  public static ActivityImageViewerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageViewerBinding bind(View view, Object component) {
    // The view must come from activity_image_viewer. The base binding is cast down to this type.
    return (ActivityImageViewerBinding)bind(component, view, R.layout.activity_image_viewer);
  }
}
