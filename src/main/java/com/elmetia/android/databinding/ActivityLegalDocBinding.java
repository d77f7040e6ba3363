/*
 * Gives typed access to the activity_legal_doc layout: the root coordinator, a floating action
 * button, a toolbar and a nested ViewLegalDocBinding for the included web content. A subclass
 * passes these to the protected constructor, which assigns four final fields. The inflate and bind
 * methods create or attach an instance. The overloads without a component fill in
 * DataBindingUtil's default and delegate to the deprecated ones, which name the layout resource.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityLegalDocBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final FloatingActionButton mainActionFab;

  public final Toolbar toolbar;

  /**
   * A nested binding rather than a view. Its fields and getRoot() reach the included layout.
   */
  public final ViewLegalDocBinding webInclude;

  protected ActivityLegalDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, FloatingActionButton mainActionFab, Toolbar toolbar,
      ViewLegalDocBinding webInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.mainActionFab = mainActionFab;
    this.toolbar = toolbar;
    this.webInclude = webInclude;
  }

  /**
   * Always passes the default component.
   */
  public static ActivityLegalDocBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToParent false, so the caller must attach the returned
   * root.
   */
  public static ActivityLegalDocBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLegalDocBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is false, parent still supplies layout parameters for the root. The type
    // argument types the result as this class.
    return ViewDataBinding.<ActivityLegalDocBinding>inflateInternal(inflater, R.layout.activity_legal_doc, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityLegalDocBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityLegalDocBinding>inflateInternal(inflater, R.layout.activity_legal_doc, null, false, component);
  }

  public static ActivityLegalDocBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLegalDocBinding bind(View view, Object component) {
    // The view must come from activity_legal_doc. The base returns a ViewDataBinding that is cast
    // down here.
    return (ActivityLegalDocBinding)bind(component, view, R.layout.activity_legal_doc);
  }
}
