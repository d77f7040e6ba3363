/*
 * Declares the main screen's binding type: a drawer layout root, a navigation view and four
 * included layouts exposed as nested bindings, all held in final fields that the constructor sets
 * once. The static inflate overloads build the binding from the activity_main layout, and the bind
 * overloads attach one to a view that is already inflated. The overloads without a component
 * argument pass the library's default component to the deprecated overloads, which do the actual
 * work.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elmetia.android.R;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NewOnboardingSplashScreenBinding layoutNewSplashScreen;

  @NonNull
  public final ViewSplashScreenBinding layoutSplashScreen;

  @NonNull
  public final AppBarMainBinding mainContent;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final NewOnboardingWaitingSceenBinding waitScreen;

  /**
   * _localFieldCount goes straight to the parent, telling it how many local fields are observed;
   * subclasses hand in the view references already cast.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, NewOnboardingSplashScreenBinding layoutNewSplashScreen,
      ViewSplashScreenBinding layoutSplashScreen, AppBarMainBinding mainContent,
      NavigationView navView, NewOnboardingWaitingSceenBinding waitScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.layoutNewSplashScreen = layoutNewSplashScreen;
    this.layoutSplashScreen = layoutSplashScreen;
    this.mainContent = mainContent;
    this.navView = navView;
    this.waitScreen = waitScreen;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_main layout id, so all four overloads yield
    // the same kind of binding.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library choose the binding for activity_main; the cast then
    // narrows that result.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
