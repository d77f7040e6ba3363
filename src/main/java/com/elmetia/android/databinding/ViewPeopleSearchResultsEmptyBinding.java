/*
 * Holds direct references to eighteen views of the view_people_search_results_empty layout as
 * final fields: an image, a title and a subtitle, four tip containers each with an icon and a
 * label, a fifth tip icon, and an advanced-search container with its label. The static inflate and
 * bind factories all target that one resource and return the concrete subclass. The constructor
 * only stores the views it is handed.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class ViewPeopleSearchResultsEmptyBinding extends ViewDataBinding {
  /**
   * The subclass fills each field from a fixed slot of its bindings array that is keyed by view
   * id; this field, for example, comes from slot 16.
   */
  @NonNull
  public final LinearLayout enableAdvancedSearchLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewTip1;

  @NonNull
  public final ImageView imageViewTip2;

  @NonNull
  public final ImageView imageViewTip3;

  @NonNull
  public final ImageView imageViewTip4;

  /**
   * There is no matching layoutTip5 or textViewTip5. In the subclass this icon sits in slot 17,
   * between the advanced-search container and its label.
   */
  @NonNull
  public final ImageView imageViewTip5;

  @NonNull
  public final LinearLayout layoutTip1;

  @NonNull
  public final LinearLayout layoutTip2;

  @NonNull
  public final LinearLayout layoutTip3;

  @NonNull
  public final LinearLayout layoutTip4;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView textViewAdvancedPeopleSearch;

  @NonNull
  public final TextView textViewTip1;

  @NonNull
  public final TextView textViewTip2;

  @NonNull
  public final TextView textViewTip3;

  @NonNull
  public final TextView textViewTip4;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Parameters follow alphabetical order of field name, not layout order, so the subclass passes
   * slots out of sequence. _localFieldCount is 0 here because nothing in this layout is observed.
   */
  protected ViewPeopleSearchResultsEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout enableAdvancedSearchLayout, ImageView imageView,
      ImageView imageViewTip1, ImageView imageViewTip2, ImageView imageViewTip3,
      ImageView imageViewTip4, ImageView imageViewTip5, LinearLayout layoutTip1,
      LinearLayout layoutTip2, LinearLayout layoutTip3, LinearLayout layoutTip4,
      TextView subtitleTextView, TextView textViewAdvancedPeopleSearch, TextView textViewTip1,
      TextView textViewTip2, TextView textViewTip3, TextView textViewTip4, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableAdvancedSearchLayout = enableAdvancedSearchLayout;
    this.imageView = imageView;
    this.imageViewTip1 = imageViewTip1;
    this.imageViewTip2 = imageViewTip2;
    this.imageViewTip3 = imageViewTip3;
    this.imageViewTip4 = imageViewTip4;
    this.imageViewTip5 = imageViewTip5;
    this.layoutTip1 = layoutTip1;
    this.layoutTip2 = layoutTip2;
    this.layoutTip3 = layoutTip3;
    this.layoutTip4 = layoutTip4;
    this.subtitleTextView = subtitleTextView;
    this.textViewAdvancedPeopleSearch = textViewAdvancedPeopleSearch;
    this.textViewTip1 = textViewTip1;
    this.textViewTip2 = textViewTip2;
    this.textViewTip3 = textViewTip3;
    this.textViewTip4 = textViewTip4;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ViewPeopleSearchResultsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), so this matches the deprecated four-argument
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeopleSearchResultsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. The new tree joins root only when attachToRoot is true, and the
    // returned binding points at the inflated layout either way.
    return ViewDataBinding.<ViewPeopleSearchResultsEmptyBinding>inflateInternal(inflater, R.layout.view_people_search_results_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPeopleSearchResultsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeopleSearchResultsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree gets no container layout params and is not attached.
    return ViewDataBinding.<ViewPeopleSearchResultsEmptyBinding>inflateInternal(inflater, R.layout.view_people_search_results_empty, null, false, component);
  }

  public static ViewPeopleSearchResultsEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPeopleSearchResultsEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ViewPeopleSearchResultsEmptyBinding)bind(component, view, R.layout.view_people_search_results_empty);
  }
}
