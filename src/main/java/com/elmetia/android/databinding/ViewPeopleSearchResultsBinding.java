/*
 * Declares the typed holder for the people-search results layout, which exposes a recycler view, a
 * progress label, three loading pages, an empty-results section and a preview section as final
 * fields. Callers get an instance through the static inflate or bind factories, which all resolve
 * to the view_people_search_results resource and return the concrete subclass the data binding
 * library picks for it. The constructor only stores the views and nested bindings it is handed.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetia.android.R;

public abstract class ViewPeopleSearchResultsBinding extends ViewDataBinding {
  /**
   * Included sub-layouts are held as their own binding objects, not as raw views, so their
   * children are reached through them, for example emptyLayout.textViewTitle.
   */
  @NonNull
  public final ViewPeopleSearchResultsEmptyBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ReportLoadingAnimatedPage1Binding reportLoadingAnimatedPage1;

  @NonNull
  public final ReportLoadingAnimatedPage2Binding reportLoadingAnimatedPage2;

  @NonNull
  public final ReportLoadingAnimatedPage3Binding reportLoadingAnimatedPage3;

  @NonNull
  public final ViewPeopleSearchResultsPreviewBinding resultsPreviewLayout;

  @NonNull
  public final TextView textViewProgress;

  /**
   * Parameters come in alphabetical order of field name, not layout order. _localFieldCount sizes
   * the base class table of observed objects, and the concrete subclass passes 5, one slot per
   * included binding.
   */
  protected ViewPeopleSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPeopleSearchResultsEmptyBinding emptyLayout, RecyclerView recyclerView,
      ReportLoadingAnimatedPage1Binding reportLoadingAnimatedPage1,
      ReportLoadingAnimatedPage2Binding reportLoadingAnimatedPage2,
      ReportLoadingAnimatedPage3Binding reportLoadingAnimatedPage3,
      ViewPeopleSearchResultsPreviewBinding resultsPreviewLayout, TextView textViewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.reportLoadingAnimatedPage1 = reportLoadingAnimatedPage1;
    this.reportLoadingAnimatedPage2 = reportLoadingAnimatedPage2;
    this.reportLoadingAnimatedPage3 = reportLoadingAnimatedPage3;
    this.resultsPreviewLayout = resultsPreviewLayout;
    this.textViewProgress = textViewProgress;
  }

  @NonNull
  public static ViewPeopleSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, so this behaves like the deprecated
    // four-argument overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeopleSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout params, and the new tree is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ViewPeopleSearchResultsBinding>inflateInternal(inflater, R.layout.view_people_search_results, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPeopleSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeopleSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree gets no layout params from a container and stays detached;
    // the caller must add it.
    return ViewDataBinding.<ViewPeopleSearchResultsBinding>inflateInternal(inflater, R.layout.view_people_search_results, null, false, component);
  }

  public static ViewPeopleSearchResultsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPeopleSearchResultsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPeopleSearchResultsBinding)bind(component, view, R.layout.view_people_search_results);
  }
}
