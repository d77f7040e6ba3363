/*
 * Exposes the zoomable image view, the progress bar and the disclaimer text of the image viewer
 * layout. It also offers static factory methods that inflate that layout or bind an existing view.
 * The short overloads supply DataBindingUtil's default component and pass on to the deprecated
 * overloads. Those give ViewDataBinding this layout's id so that it builds the concrete binding.
 * The three fields are final and are set once, in the constructor.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * Base binding for R.layout.view_image_viewer: the zoomable image, its progress bar and
 * the image disclaimer.
 */
public abstract class ViewImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewTouch imageViewTouch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewDisclaimer;

  /**
   * Called by the concrete subclass with the views located by id; _localFieldCount counts the
   * observable fields watched.
   */
  protected ViewImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewTouch imageViewTouch, ProgressBar progressBar, TextView textViewDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewTouch = imageViewTouch;
    this.progressBar = progressBar;
    this.textViewDisclaimer = textViewDisclaimer;
  }

  @NonNull
  public static ViewImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree joins root only when attachToRoot is true; otherwise root at most provides
    // layout parameters.
    return ViewDataBinding.<ViewImageViewerBinding>inflateInternal(inflater, R.layout.view_image_viewer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached.
    return ViewDataBinding.<ViewImageViewerBinding>inflateInternal(inflater, R.layout.view_image_viewer, null, false, component);
  }

  @Deprecated
  public static ViewImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from view_image_viewer, whose layout id picks the class this
    // result is cast to.
    return (ViewImageViewerBinding)bind(component, view, R.layout.view_image_viewer);
  }
}
