/*
 * Declares the binding type for the view_legal_doc layout. It holds the layout's progress bar and
 * web view as final fields and offers static factories that either inflate the layout or wrap a
 * view already built from it. Each public overload without a component fetches DataBindingUtil's
 * default component and forwards to a deprecated overload that takes one. Those overloads call
 * ViewDataBinding.inflateInternal or the inherited three-argument bind, keyed by
 * R.layout.view_legal_doc. A subclass supplies the two views through the protected constructor.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class ViewLegalDocBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Hands the component, root view and number of observed local fields to ViewDataBinding, then
   * stores the views that the subclass has already looked up.
   */
  protected ViewLegalDocBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final ProgressBar progressBar,
      @NonNull final WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static ViewLegalDocBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The default component is fetched and passed on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated view is not attached anywhere.
   */
  @NonNull
  public static ViewLegalDocBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view instead of inflating, so the view must have been built from
   * view_legal_doc.
   */
  @NonNull
  public static ViewLegalDocBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  @Deprecated
  public static ViewLegalDocBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ViewLegalDocBinding>inflateInternal(inflater, R.layout.view_legal_doc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLegalDocBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Acts as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewLegalDocBinding>inflateInternal(inflater, R.layout.view_legal_doc, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewLegalDocBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The layout id picks which binding is built for the view, so the cast matches it.
    return (ViewLegalDocBinding)bind(component, view, R.layout.view_legal_doc);
  }
}
