/*
 * Declares the owner card binding for the view_vehicle_owner layout. It provides static inflate
 * and bind entry points, eight views exposed as public final fields, and six bindable values: a
 * VehicleOwner plus five strings for name, aliases, location, recent address and recent phone
 * number. The setters are abstract and the backing fields protected, so the subclass stores the
 * values and decides which of them trigger a view update. The getters return whatever was last
 * stored.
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

public abstract class ViewVehicleOwnerBinding extends ViewDataBinding {

    // static methods

    @NonNull
    public static ViewVehicleOwnerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // This forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVehicleOwnerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent supplies layout params for the inflated root, and attachToRoot decides
        // whether the root is also added to that parent.
        return inflateInternal(inflater, R.layout.view_vehicle_owner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewVehicleOwnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVehicleOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's layout params from the layout are not resolved against any
        // container, and the view stays detached.
        return inflateInternal(inflater, R.layout.view_vehicle_owner, null, false, bindingComponent);
    }
    @NonNull
    public static ViewVehicleOwnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVehicleOwnerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from view_vehicle_owner.
        return (ViewVehicleOwnerBinding)bind(bindingComponent, view, R.layout.view_vehicle_owner);
    }

    // fields
    @NonNull
    public final android.widget.TextView aliasesTextView;
    /**
     * The subclass fills this from mapped slot 0 and clears its tag like the text views.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView fullNameTextView;
    /**
     * In the subclass, the image and person-layout views are found by id rather than by binding
     * tag, and no binding writes to them.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imageView;
    @NonNull
    public final android.widget.TextView locationTextView;
    @NonNull
    public final android.widget.RelativeLayout personLayout;
    @NonNull
    public final android.widget.TextView recentAddressTextView;
    @NonNull
    public final android.widget.TextView recentPhonesTextView;

    // base fields
    protected com.elmetia.android.model.v5.entity.person.VehicleOwner mOwner;
    protected java.lang.String mOwnerName;
    protected java.lang.String mAliases;
    protected java.lang.String mLocation;
    protected java.lang.String mRecentAddress;
    protected java.lang.String mRecentPhoneNumber;

    // constructor
    protected ViewVehicleOwnerBinding(Object bindingComponent, View root, int localFieldCount,
                                      android.widget.TextView aliasesTextView, androidx.cardview.widget.CardView cardView,
                                      android.widget.TextView fullNameTextView, de.hdodenhof.circleimageview.CircleImageView imageView,
                                      android.widget.TextView locationTextView, android.widget.RelativeLayout personLayout,
                                      android.widget.TextView recentAddressTextView, android.widget.TextView recentPhonesTextView) {
        // The subclass passes 0 here, so no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.aliasesTextView = aliasesTextView;
        this.cardView = cardView;
        this.fullNameTextView = fullNameTextView;
        this.imageView = imageView;
        this.locationTextView = locationTextView;
        this.personLayout = personLayout;
        this.recentAddressTextView = recentAddressTextView;
        this.recentPhonesTextView = recentPhonesTextView;
    }

    // abstract methods
    public abstract void setOwner(@Nullable com.elmetia.android.model.v5.entity.person.VehicleOwner owner);
    /**
     * In the subclass, each string setter sets its own dirty bit and requests a rebind. setOwner
     * only stores its value.
     */
    public abstract void setOwnerName(@Nullable java.lang.String ownerName);
    public abstract void setAliases(@Nullable java.lang.String aliases);
    public abstract void setLocation(@Nullable java.lang.String location);
    public abstract void setRecentAddress(@Nullable java.lang.String recentAddress);
    public abstract void setRecentPhoneNumber(@Nullable java.lang.String recentPhoneNumber);

    // getters
    @Nullable
    public com.elmetia.android.model.v5.entity.person.VehicleOwner getOwner() {
        // This returns the last stored value, which no view in the subclass displays.
        return mOwner;
    }
    @Nullable
    public java.lang.String getOwnerName() {
        return mOwnerName;
    }
    @Nullable
    public java.lang.String getAliases() {
        return mAliases;
    }
    @Nullable
    public java.lang.String getLocation() {
        return mLocation;
    }
    @Nullable
    public java.lang.String getRecentAddress() {
        return mRecentAddress;
    }
    @Nullable
    public java.lang.String getRecentPhoneNumber() {
        return mRecentPhoneNumber;
    }
}
