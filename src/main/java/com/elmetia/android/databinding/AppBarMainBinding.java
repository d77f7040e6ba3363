/*
 * Exposes typed, final references to the views and included-layout bindings of the app_bar_main
 * layout, so callers never look views up by id. Instances come only from the static inflate and
 * bind overloads. Each of those ends in the framework's inflateInternal or bind with
 * R.layout.app_bar_main, using the default binding component when none is given. The concrete
 * subclass fills every field once through the protected constructor.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AppBarMainBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;

    /**
     * This is the binding of the included content_main layout rather than a plain view, so it
     * carries its own views and pending-binding state.
     */
    public final ContentMainBinding contentMainInclude;

    public final CoordinatorLayout coordinatorLayout;

    public final FloatingActionButton fabMainAction;

    public final FloatingActionButton fabSecondaryAction;

    public final FloatingActionButton fabTest;

    /**
     * Like contentMainInclude, both banner fields are nested bindings of included layouts, and
     * AppBarMainBindingImpl forwards invalidation and lifecycle owner changes to them.
     */
    public final ViewNotificationBannerBinding layoutNotification;

    public final ViewUpgradeBannerBinding layoutUpgradeBanner;

    public final AppCompatTextView loginAction;

    public final Toolbar toolbar;

    /**
     * Only the concrete subclass calls this. _localFieldCount tells the framework how many
     * observable local fields to track, and AppBarMainBindingImpl passes 3, one per included
     * binding.
     */
    protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomNavigationView bottomNavigation, ContentMainBinding contentMainInclude,
        CoordinatorLayout coordinatorLayout, FloatingActionButton fabMainAction,
        FloatingActionButton fabSecondaryAction, FloatingActionButton fabTest,
        ViewNotificationBannerBinding layoutNotification,
        ViewUpgradeBannerBinding layoutUpgradeBanner, AppCompatTextView loginAction,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.contentMainInclude = contentMainInclude;
        this.coordinatorLayout = coordinatorLayout;
        this.fabMainAction = fabMainAction;
        this.fabSecondaryAction = fabSecondaryAction;
        this.fabTest = fabTest;
        this.layoutNotification = layoutNotification;
        this.layoutUpgradeBanner = layoutUpgradeBanner;
        this.loginAction = loginAction;
        this.toolbar = toolbar;
    }

    public static AppBarMainBinding inflate(LayoutInflater inflater) {
        // These overloads always pass the default component onward.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned binding's
     * root view is left unattached.
     */
    public static AppBarMainBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppBarMainBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AppBarMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static AppBarMainBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so the inflated tree has no parent layout parameters
        // until the caller adds it somewhere.
        return (AppBarMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_main, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from app_bar_main instead of inflating a new one.
     */
    public static AppBarMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppBarMainBinding bind(View view, Object bindingComponent) {
        // The layout id tells the framework which layout the view must come from to be bound as
        // this class.
        return (AppBarMainBinding)bind(bindingComponent, view, R.layout.app_bar_main);
    }
}
