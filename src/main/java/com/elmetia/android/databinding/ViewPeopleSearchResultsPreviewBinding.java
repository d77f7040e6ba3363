/*
 * Typed holder for a layout with a title label and two buttons, continuePaywallButton and
 * loginButton, stored as final fields. The static inflate and bind factories all target the
 * view_people_search_results_preview resource and return the concrete subclass. The results
 * binding holds one of these as resultsPreviewLayout.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class ViewPeopleSearchResultsPreviewBinding extends ViewDataBinding {
  /**
   * Both buttons are typed as AppCompatButton, so the layout must declare that class or a subclass
   * of it for the cast in the concrete class to succeed.
   */
  @NonNull
  public final AppCompatButton continuePaywallButton;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final TextView teaserPreviewTitleTextView;

  /**
   * Arguments arrive in alphabetical order of field name; the subclass takes them from slots 2, 3
   * and 1.
   */
  protected ViewPeopleSearchResultsPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton continuePaywallButton, AppCompatButton loginButton,
      TextView teaserPreviewTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continuePaywallButton = continuePaywallButton;
    this.loginButton = loginButton;
    this.teaserPreviewTitleTextView = teaserPreviewTitleTextView;
  }

  @NonNull
  public static ViewPeopleSearchResultsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeopleSearchResultsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree joins root only when attachToRoot is true; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ViewPeopleSearchResultsPreviewBinding>inflateInternal(inflater, R.layout.view_people_search_results_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPeopleSearchResultsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeopleSearchResultsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree stays detached and has no container layout params.
    return ViewDataBinding.<ViewPeopleSearchResultsPreviewBinding>inflateInternal(inflater, R.layout.view_people_search_results_preview, null, false, component);
  }

  public static ViewPeopleSearchResultsPreviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPeopleSearchResultsPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewPeopleSearchResultsPreviewBinding)bind(component, view, R.layout.view_people_search_results_preview);
  }
}
