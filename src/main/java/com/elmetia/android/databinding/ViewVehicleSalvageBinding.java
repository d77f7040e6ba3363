/*
 * Declares the binding for the vehicle salvage layout: final references to five of its views,
 * protected holders for the date, photos count, Salvage and type variables, and static factories
 * that inflate or bind that layout. The setters are abstract and left to the implementing class,
 * which updates the views, while each getter returns whatever was last stored in its protected
 * field. Every factory names R.layout.view_vehicle_salvage, so its result is cast to this type.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.model.v5.entity.Salvage;

public abstract class ViewVehicleSalvageBinding extends ViewDataBinding {
    public final TextView dateTextView;

    public final TextView disclaimerTextView;

    public final GridView gridView;

    public final TextView photosCountTextView;

    public final TextView typeTextView;

    /**
     * Written by the subclass setters and read back by the getters and by the binding pass; null
     * until a value is set.
     */
    protected String mDate;

    protected Integer mPhotosCount;

    protected Salvage mSalvage;

    protected String mType;

    /**
     * The view arguments are matched by position, so a subclass must pass them in this order:
     * date, disclaimer, grid, photos count, type.
     */
    protected ViewVehicleSalvageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateTextView, TextView disclaimerTextView, GridView gridView, TextView photosCountTextView, TextView typeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTextView = dateTextView;
        this.disclaimerTextView = disclaimerTextView;
        this.gridView = gridView;
        this.photosCountTextView = photosCountTextView;
        this.typeTextView = typeTextView;
    }

    public abstract void setDate(String Date);

    public String getDate() {
        return mDate;
    }

    public abstract void setPhotosCount(Integer PhotosCount);

    public Integer getPhotosCount() {
        return mPhotosCount;
    }

    public abstract void setSalvage(Salvage Salvage);

    public Salvage getSalvage() {
        return mSalvage;
    }

    public abstract void setType(String Type);

    public String getType() {
        return mType;
    }

    /**
     * The single-argument forms pass the default DataBindingComponent, while the deprecated
     * overloads take one directly.
     */
    public static ViewVehicleSalvageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVehicleSalvageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null root and attachToRoot false, the inflated view has no parent and is not
        // attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_salvage, null, false, bindingComponent);
    }

    public static ViewVehicleSalvageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVehicleSalvageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true the inflated view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_salvage, root, attachToRoot, bindingComponent);
    }

    public static ViewVehicleSalvageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVehicleSalvageBinding bind(View view, Object bindingComponent) {
        // Casts the result of the base bind, which is given the salvage layout id for this view.
        return (ViewVehicleSalvageBinding)bind(bindingComponent, view, R.layout.view_vehicle_salvage);
    }
}
