/*
 * Declares the public face of the market-value card binding. It provides static inflate and bind
 * entry points that all resolve to the view_vehicle_market_value layout, two TextViews that
 * callers can reach directly, and four bindable values with getters: a VehiclePrice and three
 * strings. The setters are abstract, so the subclass decides how a stored value turns into a
 * rebind. Every overload that takes no component passes DataBindingUtil.getDefaultComponent().
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class ViewVehicleMarketValueBinding extends ViewDataBinding {

    // static methods

    @NonNull
    public static ViewVehicleMarketValueBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // This forwards to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVehicleMarketValueBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout with the given parent and attach flag and returns
        // its binding, typed by this method's return type.
        return inflateInternal(inflater, R.layout.view_vehicle_market_value, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewVehicleMarketValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVehicleMarketValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view is created detached. The caller must
        // add getRoot() to a parent itself.
        return inflateInternal(inflater, R.layout.view_vehicle_market_value, null, false, bindingComponent);
    }
    @NonNull
    public static ViewVehicleMarketValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVehicleMarketValueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This binds to a view that has already been inflated. The cast assumes the view came from
        // view_vehicle_market_value.
        return (ViewVehicleMarketValueBinding)bind(bindingComponent, view, R.layout.view_vehicle_market_value);
    }

    // fields
    @NonNull
    public final android.widget.TextView subtitleTextView;
    /**
     * The subclass fills this field from mapped slot 7 and shows timePeriod in it without any
     * formatting.
     */
    @NonNull
    public final android.widget.TextView timePeriodTextView;

    // base fields
    protected com.elmetia.android.model.v5.entity.person.VehiclePrice mMarketValue;
    /**
     * These fields are protected so the subclass setters can write them directly. The getters
     * return the last value set, which may not yet be on screen.
     */
    protected java.lang.String mPeriodEnd;
    protected java.lang.String mTimePeriod;
    protected java.lang.String mPeriodStart;

    // constructor
    protected ViewVehicleMarketValueBinding(Object bindingComponent, View root, int localFieldCount,
                                            android.widget.TextView subtitleTextView, android.widget.TextView timePeriodTextView) {
        // localFieldCount sizes ViewDataBinding's tracking of observable fields. The subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.subtitleTextView = subtitleTextView;
        this.timePeriodTextView = timePeriodTextView;
    }

    // abstract methods
    public abstract void setMarketValue(@Nullable com.elmetia.android.model.v5.entity.person.VehiclePrice marketValue);
    /**
     * In the subclass, each of these setters sets its own dirty bit and requests a rebind.
     */
    public abstract void setPeriodEnd(@Nullable java.lang.String periodEnd);
    public abstract void setTimePeriod(@Nullable java.lang.String timePeriod);
    public abstract void setPeriodStart(@Nullable java.lang.String periodStart);

    // getters
    @Nullable
    public com.elmetia.android.model.v5.entity.person.VehiclePrice getMarketValue() {
        // This returns the stored value even before a rebind has applied it to the views.
        return mMarketValue;
    }
    @Nullable
    public java.lang.String getPeriodEnd() {
        return mPeriodEnd;
    }
    @Nullable
    public java.lang.String getTimePeriod() {
        return mTimePeriod;
    }
    @Nullable
    public java.lang.String getPeriodStart() {
        return mPeriodStart;
    }
}
