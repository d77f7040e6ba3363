/*
 * Declares the binding for the vehicle theft layout: final references to the source location and
 * source phone views, protected holders for five variables, and static factories that inflate or
 * bind R.layout.view_vehicle_theft. The setters are abstract and left to an implementing class,
 * while each getter returns the last stored value, or null before any set. The factories without a
 * component argument pass DataBindingUtil's default one, and every factory casts its result to
 * this type.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.model.v5.entity.Theft;

public abstract class ViewVehicleTheftBinding extends ViewDataBinding {
    public final TextView sourceLocationTextView;

    public final TextView sourcePhoneTextView;

    /**
     * Holders filled by the implementing setters; Theft, TheftDate and TheftReportDate have no
     * matching view field in this class.
     */
    protected String mSourceLocation;

    protected String mSourcePhone;

    protected Theft mTheft;

    protected String mTheftDate;

    protected String mTheftReportDate;

    /**
     * Views are taken by position: location first, then phone.
     */
    protected ViewVehicleTheftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sourceLocationTextView, TextView sourcePhoneTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sourceLocationTextView = sourceLocationTextView;
        this.sourcePhoneTextView = sourcePhoneTextView;
    }

    public abstract void setSourceLocation(String SourceLocation);

    public String getSourceLocation() {
        return mSourceLocation;
    }

    public abstract void setSourcePhone(String SourcePhone);

    public String getSourcePhone() {
        return mSourcePhone;
    }

    public abstract void setTheft(Theft Theft);

    public Theft getTheft() {
        return mTheft;
    }

    public abstract void setTheftDate(String TheftDate);

    public String getTheftDate() {
        return mTheftDate;
    }

    public abstract void setTheftReportDate(String TheftReportDate);

    public String getTheftReportDate() {
        return mTheftReportDate;
    }

    /**
     * The single-argument forms pass the default DataBindingComponent, while the deprecated overloads take
     * one directly.
     */
    public static ViewVehicleTheftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVehicleTheftBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the resulting view is not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_theft, null, false, bindingComponent);
    }

    public static ViewVehicleTheftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVehicleTheftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true the inflated view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_theft, root, attachToRoot, bindingComponent);
    }

    public static ViewVehicleTheftBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVehicleTheftBinding bind(View view, Object bindingComponent) {
        // Casts the result of the base bind, which is given the theft layout id for this view.
        return (ViewVehicleTheftBinding)bind(bindingComponent, view, R.layout.view_vehicle_theft);
    }
}
