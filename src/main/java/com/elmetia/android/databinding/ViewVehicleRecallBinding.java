/*
 * Declares the data-binding contract for the vehicle recall layout: two nullable variables, a
 * report date string and a Recall, kept in protected fields that the concrete subclass fills
 * through its abstract setters. The static factories either inflate R.layout.view_vehicle_recall
 * or bind a view that already holds it. Each short factory forwards to a component-taking
 * overload, passing DataBindingUtil's default component. Each factory casts its result, so it
 * relies on the data-binding runtime returning the binding class registered for that layout.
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
import com.elmetia.android.model.v5.entity.Recall;

public abstract class ViewVehicleRecallBinding extends ViewDataBinding {

    /**
     * Backing field for the report date, written by the subclass's setter and returned as stored
     * by getReportDate, so null is a legal value.
     */
    protected String mReportDate;
    /**
     * Backing field for the recall, read by the subclass on each binding pass; null makes every
     * recall text fall back to the not-available label there.
     */
    protected Recall mRecall;

    /**
     * localFieldCount is passed to the base class unchanged; the shown subclass passes 0 because
     * neither variable is observed for field changes.
     */
    protected ViewVehicleRecallBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implementations must store the value and schedule a rebind; the getter only reflects what
     * the last call stored.
     */
    public abstract void setReportDate(@Nullable String reportDate);

    @Nullable
    public String getReportDate() {
        return mReportDate;
    }

    public abstract void setRecall(@Nullable Recall recall);

    @Nullable
    public Recall getRecall() {
        return mRecall;
    }

    @NonNull
    public static ViewVehicleRecallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the returned root is not attached and gets no layout params
     * from a container.
     */
    @NonNull
    public static ViewVehicleRecallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated root of this layout instead of inflating a new one.
     */
    @NonNull
    public static ViewVehicleRecallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These component-taking overloads are deprecated, and the overloads above pass them the
     * default one.
     */
    @Deprecated
    @NonNull
    public static ViewVehicleRecallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the runtime which binding class to build; the result is cast to this
        // abstract type.
        return (ViewVehicleRecallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_recall, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewVehicleRecallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewVehicleRecallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_recall, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewVehicleRecallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewVehicleRecallBinding) ViewDataBinding.bind(component, view, R.layout.view_vehicle_recall);
    }
}
