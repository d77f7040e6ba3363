/*
 * Declares the binding for the complaints header layout: it exposes a Spinner, a RecyclerView and
 * two TextViews as public final fields and holds one bindable VehicleSafetyComplaintsHeader. A
 * concrete subclass supplies the views through the protected constructor and implements
 * setComplaintsHeader. The static factories inflate or bind
 * R.layout.view_vehicle_safety_complaints_header, and the short forms pass DataBindingUtil's
 * default component.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetia.android.R;
import com.elmetia.android.view.bean.VehicleSafetyComplaintsHeader;

public abstract class ViewVehicleSafetyComplaintsHeaderBinding extends ViewDataBinding {


    /**
     * Assigned once in the constructor; callers reach these views through the fields instead of
     * looking them up in the view tree.
     */
    @NonNull
    public final Spinner componentSpinner;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    /**
     * Backing field for the bindable header, written by the subclass's setter and returned by
     * getComplaintsHeader; null until set.
     */
    @Bindable
    protected VehicleSafetyComplaintsHeader mComplaintsHeader;

    @NonNull
    public static ViewVehicleSafetyComplaintsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and does not attach the result.
     */
    @NonNull
    public static ViewVehicleSafetyComplaintsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing root of this layout instead of inflating a new one.
     */
    @NonNull
    public static ViewVehicleSafetyComplaintsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVehicleSafetyComplaintsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the binding class the runtime builds; the cast assumes that class
        // extends this one.
        return (ViewVehicleSafetyComplaintsHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_safety_complaints_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewVehicleSafetyComplaintsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewVehicleSafetyComplaintsHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_safety_complaints_header, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewVehicleSafetyComplaintsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewVehicleSafetyComplaintsHeaderBinding) ViewDataBinding.bind(component, view, R.layout.view_vehicle_safety_complaints_header);
    }


    /**
     * Views arrive in parameter order; subTitle and title share a type, so passing them swapped
     * compiles but sends each text to the other view.
     */
    protected ViewVehicleSafetyComplaintsHeaderBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull Spinner componentSpinner
        , @NonNull RecyclerView recyclerView
        , @NonNull TextView subTitle
        , @NonNull TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.componentSpinner = componentSpinner;
        this.recyclerView = recyclerView;
        this.subTitle = subTitle;
        this.title = title;
    }

    /**
     * Abstract, so the subclass decides how a new header reaches the views; null is accepted.
     */
    public abstract void setComplaintsHeader(@Nullable VehicleSafetyComplaintsHeader complaintsHeader);

    @Nullable
    public VehicleSafetyComplaintsHeader getComplaintsHeader() {
        return mComplaintsHeader;
    }


}
