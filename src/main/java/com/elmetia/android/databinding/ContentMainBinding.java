/*
 * Gives typed access to the single FragmentContainerView of R.layout.content_main. The layout has
 * no binding variables, so this binding only offers inflate and bind. The non-deprecated overloads
 * look up the default component and pass it to the deprecated ones, which do the inflating or
 * binding.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.elmetia.android.R;

public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView contentMain;

  /**
   * contentMain is fixed here and never reassigned.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView contentMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up and passed on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the two-argument deprecated overload, called with the default component.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates content_main through ViewDataBinding; the result is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from content_main.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
