/*
 * Declares the binding for one safety complaint item: it exposes twenty views of the layout as
 * public final fields and holds a single bindable ComplaintEntity. The fields are set once through
 * the protected constructor, which the concrete subclass calls with views taken from its mapped
 * bindings array. setComplaint is abstract, so the subclass decides how a change reaches the
 * views. The static factories inflate or bind R.layout.view_vehicle_safety_complaint, and the
 * short forms supply DataBindingUtil's default component.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.data.local.entity.ComplaintEntity;

public abstract class ViewVehicleSafetyComplaintBinding extends ViewDataBinding {


    /**
     * Final, so each view field refers to the same view for the binding's whole lifetime; which of
     * them receive bound text is decided in the subclass.
     */
    @NonNull
    public final ConstraintLayout complaintDetail;

    @NonNull
    public final ConstraintLayout complaintHeader;

    @NonNull
    public final TextView component;

    @NonNull
    public final TextView crash;

    @NonNull
    public final TextView crashLabel;

    @NonNull
    public final TextView deathCount;

    @NonNull
    public final TextView deathsLabel;

    @NonNull
    public final ImageView expandCollapseArrow;

    @NonNull
    public final TextView filedDate;

    @NonNull
    public final TextView filedDateLabel;

    @NonNull
    public final TextView filedDateTitle;

    @NonNull
    public final TextView fire;

    @NonNull
    public final TextView fireLabel;

    @NonNull
    public final TextView incidentDate;

    @NonNull
    public final TextView incidentDateLabel;

    @NonNull
    public final TextView injuredCount;

    @NonNull
    public final TextView injuredLabel;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView summaryLabel;

    @Bindable
    protected ComplaintEntity mComplaint;

    @NonNull
    public static ViewVehicleSafetyComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and does not attach the result.
     */
    @NonNull
    public static ViewVehicleSafetyComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing root of this layout instead of inflating a new one.
     */
    @NonNull
    public static ViewVehicleSafetyComplaintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVehicleSafetyComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding class the runtime creates; the cast assumes that class
        // is this type.
        return (ViewVehicleSafetyComplaintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_safety_complaint, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewVehicleSafetyComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewVehicleSafetyComplaintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_safety_complaint, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewVehicleSafetyComplaintBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewVehicleSafetyComplaintBinding) ViewDataBinding.bind(component, view, R.layout.view_vehicle_safety_complaint);
    }


    /**
     * Parameter order is the contract with the subclass, which passes each view from a fixed slot
     * of its bindings array; swapping two TextViews compiles but sends text to the wrong view.
     */
    protected ViewVehicleSafetyComplaintBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ConstraintLayout complaintDetail
        , @NonNull ConstraintLayout complaintHeader
        , @NonNull TextView component
        , @NonNull TextView crash
        , @NonNull TextView crashLabel
        , @NonNull TextView deathCount
        , @NonNull TextView deathsLabel
        , @NonNull ImageView expandCollapseArrow
        , @NonNull TextView filedDate
        , @NonNull TextView filedDateLabel
        , @NonNull TextView filedDateTitle
        , @NonNull TextView fire
        , @NonNull TextView fireLabel
        , @NonNull TextView incidentDate
        , @NonNull TextView incidentDateLabel
        , @NonNull TextView injuredCount
        , @NonNull TextView injuredLabel
        , @NonNull View separator
        , @NonNull TextView summary
        , @NonNull TextView summaryLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.complaintDetail = complaintDetail;
        this.complaintHeader = complaintHeader;
        this.component = component;
        this.crash = crash;
        this.crashLabel = crashLabel;
        this.deathCount = deathCount;
        this.deathsLabel = deathsLabel;
        this.expandCollapseArrow = expandCollapseArrow;
        this.filedDate = filedDate;
        this.filedDateLabel = filedDateLabel;
        this.filedDateTitle = filedDateTitle;
        this.fire = fire;
        this.fireLabel = fireLabel;
        this.incidentDate = incidentDate;
        this.incidentDateLabel = incidentDateLabel;
        this.injuredCount = injuredCount;
        this.injuredLabel = injuredLabel;
        this.separator = separator;
        this.summary = summary;
        this.summaryLabel = summaryLabel;
    }

    /**
     * Implementations store the entity, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setComplaint(@Nullable ComplaintEntity complaint);

    /**
     * Returns what the last setComplaint stored, or null before any call.
     */
    @Nullable
    public ComplaintEntity getComplaint() {
        return mComplaint;
    }


}
