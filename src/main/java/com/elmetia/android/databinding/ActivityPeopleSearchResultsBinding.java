/*
 * Declares the binding for the people search results screen: its coordinator root, its toolbar and
 * the binding of the included results view. It also has static factories that inflate
 * R.layout.activity_people_search_results or bind a view that already exists. The overloads
 * without a component call the deprecated ones with the default component.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class ActivityPeopleSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewPeopleSearchResultsBinding includePeopleSearchResults;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes views already located in the inflated tree, plus its observed-field count.
   * The three references are final and fixed for the life of the binding.
   */
  protected ActivityPeopleSearchResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout,
      ViewPeopleSearchResultsBinding includePeopleSearchResults, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.includePeopleSearchResults = includePeopleSearchResults;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPeopleSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeopleSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step. With attachToRoot false, the parent
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityPeopleSearchResultsBinding>inflateInternal(inflater, R.layout.activity_people_search_results, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPeopleSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeopleSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created without parent layout parameters and is left unattached.
    return ViewDataBinding.<ActivityPeopleSearchResultsBinding>inflateInternal(inflater, R.layout.activity_people_search_results, null, false, component);
  }

  public static ActivityPeopleSearchResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPeopleSearchResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding for a view that is already inflated. The cast depends on that view being
    // the root of activity_people_search_results.
    return (ActivityPeopleSearchResultsBinding)bind(component, view, R.layout.activity_people_search_results);
  }
}
