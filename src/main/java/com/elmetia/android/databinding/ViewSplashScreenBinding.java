/*
 * Holds typed references to the splash screen's logo images, nested layouts, progress views and
 * text views, plus static factories that inflate that layout or attach to a view already inflated
 * from it. Plain overloads pass DataBindingUtil's default component to the deprecated ones, which
 * hand the layout resource to ViewDataBinding and return the concrete subclass. No variables are
 * declared, so callers set the views' content directly through these fields.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class ViewSplashScreenBinding extends ViewDataBinding {
  public final AppCompatImageView imageViewLogo;

  public final AppCompatImageView imageViewMark;

  /**
   * Filled from slot 1. It is a RelativeLayout inside the root, while layoutSplashScreen comes
   * from slot 0, the root itself.
   */
  public final RelativeLayout layoutLogo;

  public final RelativeLayout layoutSplashScreen;

  public final ProgressBar progressBar;

  public final TextView progressTextView;

  public final TextView textViewCopyright;

  public final TextView textViewVersion;

  protected ViewSplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewLogo, AppCompatImageView imageViewMark,
      RelativeLayout layoutLogo, RelativeLayout layoutSplashScreen, ProgressBar progressBar,
      TextView progressTextView, TextView textViewCopyright, TextView textViewVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLogo = imageViewLogo;
    this.imageViewMark = imageViewMark;
    this.layoutLogo = layoutLogo;
    this.layoutSplashScreen = layoutSplashScreen;
    this.progressBar = progressBar;
    this.progressTextView = progressTextView;
    this.textViewCopyright = textViewCopyright;
    this.textViewVersion = textViewVersion;
  }

  public static ViewSplashScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflation continues with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSplashScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument chooses which binding adapters apply; non-deprecated overloads pass the
   * default.
   */
  @Deprecated
  public static ViewSplashScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_splash_screen, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewSplashScreenBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root and false yield a detached view with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_splash_screen, null, false, component);
  }

  public static ViewSplashScreenBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSplashScreenBinding bind(View view, Object component) {
    // The layout id picks which binding class ViewDataBinding builds, so the view must be the root
    // of view_splash_screen for this cast to hold.
    return (ViewSplashScreenBinding)bind(component, view, R.layout.view_splash_screen);
  }
}
