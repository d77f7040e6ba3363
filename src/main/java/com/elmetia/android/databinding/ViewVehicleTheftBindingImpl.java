/*
 * Binds a vehicle-theft card layout to five variables: four strings and a theft entity. Each
 * setter stores its value, sets that variable's bit in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings later takes and clears those bits in one locked step, then
 * writes only the text views whose bits are set. The theft entity is unpacked into report id,
 * record type, reported state, source name and website, and vehicle make and model, with the
 * not-available label used for each missing value except the report id. The constructor ends with
 * invalidateAll so that the first pass fills every view.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Holds direct references to the card and its text views, so binding never has to look views up
 * again after construction.
 */
public class ViewVehicleTheftBindingImpl extends ViewVehicleTheftBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is listed here for mapBindings to capture by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The layout's root card; the other bound views are text views inside it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the view tree under root and fills a 12-slot array indexed 0 to 11; the
     * private constructor then casts each slot to its view type.
     */
    public ViewVehicleTheftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewVehicleTheftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 and 8 go to the superclass, which exposes them as the two named fields
        // sourceLocationTextView and sourcePhoneTextView; the other ten slots are kept here as
        // private fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the reference is now held in a
        // field, so the tag is no longer needed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.sourceLocationTextView.setTag(null);
        this.sourcePhoneTextView.setTag(null);
        // Ties this binding object to the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks every expression dirty so the first executeBindings pass writes all views, not
        // just the ones a setter has touched.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x20 alone makes every test in
                // executeBindings pass, so any other pending bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings to run later instead of running it here, so several setter
        // calls in a row lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since the layout includes no child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids to setters: 38 source location, 39 source phone, 40 theft, 41 theft
        // date and 42 theft report date; any other id is refused with false and nothing changes. A
        // value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (38 == variableId) {
            setSourceLocation((String) variable);
        }
        else if (41 == variableId) {
            setTheftDate((String) variable);
        }
        else if (40 == variableId) {
            setTheft((com.elmetia.android.model.v5.entity.Theft) variable);
        }
        else if (39 == variableId) {
            setSourcePhone((String) variable);
        }
        else if (42 == variableId) {
            setTheftReportDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSourceLocation(@Nullable String SourceLocation) {
        // The field is written outside the lock and only the bit is set under it; executeBindings
        // reads the fields after clearing the bits, so it sees this value on its current pass or
        // on the next one.
        this.mSourceLocation = SourceLocation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        // Setting the bit alone does not cause a pass; requestRebind schedules one.
        super.requestRebind();
    }
    @Override
    public void setTheftDate(@Nullable String TheftDate) {
        this.mTheftDate = TheftDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setTheft(@Nullable com.elmetia.android.model.v5.entity.Theft Theft) {
        this.mTheft = Theft;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSourcePhone(@Nullable String SourcePhone) {
        this.mSourcePhone = SourcePhone;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setTheftReportDate(@Nullable String TheftReportDate) {
        this.mTheftReportDate = TheftReportDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means that any setter called while this
        // pass runs sets a fresh bit, which the next pass picks up.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals after the flags are cleared, so one pass works on a
        // single snapshot of each field.
        java.lang.String sourceLocation = mSourceLocation;
        java.lang.String theftDate = mTheftDate;
        com.elmetia.android.model.v5.entity.Theft theft = mTheft;
        java.lang.String sourcePhone = mSourcePhone;
        java.lang.String theftReportDate = mTheftReportDate;
        java.lang.String ofTheftSourceName = null;
        java.lang.String ofTheftRecordType = null;
        java.lang.String ofTheftVehicleModel = null;
        boolean hasTheftReportState = false;
        boolean hasTheftRecordType = false;
        boolean hasTheftSourceName = false;
        boolean hasTheftSourceWebsite = false;
        boolean hasTheftVehicleModel = false;
        boolean hasTheftVehicleMake = false;
        com.elmetia.android.model.v5.entity.VehicleInfo ofTheftVehicle = null;
        com.elmetia.android.model.v5.entity.Source ofTheftSource = null;
        java.lang.String ofTheftReportId = null;
        java.lang.String ofTheftVehicleMake = null;
        java.lang.String ofTheftReportState = null;
        java.lang.String ofTheftSourceWebsite = null;
        java.lang.String vehicleModelText = null;
        java.lang.String vehicleMakeText = null;

        // 0x24 is the theft bit (0x4) or the invalidate-all bit (0x20); only then is the theft
        // object unpacked and the fallback text computed.
        if ((dirtyFlags & 0x24L) != 0) {



                // With a null theft every extracted value stays null, so all six fallback fields
                // later show the not-available label and the report id is passed on as null.
                if (theft != null) {
                    // read theft.source
                    ofTheftSource = theft.getSource();
                    // read theft.reportId
                    ofTheftReportId = theft.getReportId();
                    // read theft.theftReportedState
                    ofTheftReportState = theft.getTheftReportedState();
                    // read theft.vehicle
                    ofTheftVehicle = theft.getVehicle();
                    // read theft.recordType
                    ofTheftRecordType = theft.getRecordType();
                }


                // Example: a theft whose recordType is null gives hasTheftRecordType false, so the
                // record type view shows the not-available label while the other views keep their
                // own values.
                hasTheftReportState = ofTheftReportState != null;
                hasTheftRecordType = ofTheftRecordType != null;
                if (ofTheftSource != null) {
                    // read theft.source.name
                    ofTheftSourceName = ofTheftSource.getName();
                    // read theft.source.website
                    ofTheftSourceWebsite = ofTheftSource.getWebsite();
                }
            // Each pair of bits records which branch a value took, as in the flag mapping; they
            // are set only in the local copy and are dropped when the pass ends.
            if((dirtyFlags & 0x24L) != 0) {
                if(hasTheftReportState) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(hasTheftRecordType) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // The vehicle is read only when present; otherwise make and model stay null and
                // both fall back.
                if (ofTheftVehicle != null) {
                    // read theft.vehicle.model
                    ofTheftVehicleModel = ofTheftVehicle.getModel();
                    // read theft.vehicle.make
                    ofTheftVehicleMake = ofTheftVehicle.getMake();
                }


                hasTheftSourceName = ofTheftSourceName != null;
                hasTheftSourceWebsite = ofTheftSourceWebsite != null;
                hasTheftVehicleModel = ofTheftVehicleModel != null;
                hasTheftVehicleMake = ofTheftVehicleMake != null;
            if((dirtyFlags & 0x24L) != 0) {
                if(hasTheftSourceName) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(hasTheftSourceWebsite) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(hasTheftVehicleModel) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(hasTheftVehicleMake) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // missing values fall back to the "not available" label
                ofTheftReportState = hasTheftReportState ? ofTheftReportState : mboundView5.getResources().getString(R.string.label_not_available);
                ofTheftRecordType = hasTheftRecordType ? ofTheftRecordType : mboundView3.getResources().getString(R.string.label_not_available);
                ofTheftSourceName = hasTheftSourceName ? ofTheftSourceName : mboundView6.getResources().getString(R.string.label_not_available);
                ofTheftSourceWebsite = hasTheftSourceWebsite ? ofTheftSourceWebsite : mboundView7.getResources().getString(R.string.label_not_available);
                // Make and model get separate locals, vehicleMakeText and vehicleModelText,
                // instead of overwriting their source variables as the lines above do.
                vehicleMakeText = hasTheftVehicleMake ? ofTheftVehicleMake : mboundView10.getResources().getString(R.string.label_not_available);
                vehicleModelText = hasTheftVehicleModel ? ofTheftVehicleModel : mboundView11.getResources().getString(R.string.label_not_available);
        }

        // 0x30 is the report-date bit (0x10) or invalidate-all; the report date string is shown
        // unchanged, with no fallback.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, theftReportDate);
        }
        // Example: setTheft alone yields dirtyFlags 0x4, which passes this test but none of the
        // others, so only these seven views are rewritten.
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, vehicleMakeText);
            TextViewBindingAdapter.setText(this.mboundView11, vehicleModelText);
            // The report id has no fallback, so a missing id is passed to the view as null.
            TextViewBindingAdapter.setText(this.mboundView2, ofTheftReportId);
            TextViewBindingAdapter.setText(this.mboundView3, ofTheftRecordType);
            TextViewBindingAdapter.setText(this.mboundView5, ofTheftReportState);
            TextViewBindingAdapter.setText(this.mboundView6, ofTheftSourceName);
            TextViewBindingAdapter.setText(this.mboundView7, ofTheftSourceWebsite);
        }
        // 0x22 covers the theft date bit (0x2) or invalidate-all.
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, theftDate);
        }
        // 0x21 covers the source location bit (0x1) or invalidate-all.
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.sourceLocationTextView, sourceLocation);
        }
        // 0x28 covers the source phone bit (0x8) or invalidate-all.
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.sourcePhoneTextView, sourcePhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: sourceLocation
        0x2L: theftDate
        0x4L: theft
        0x8L: sourcePhone
        0x10L: theftReportDate
        0x20L: invalidate all
        0x40L / 0x80L: theft.vehicle.model
        0x100L / 0x200L: theft.source.website
        0x400L / 0x800L: theft.source.name
        0x1000L / 0x2000L: theft.recordType
        0x4000L / 0x8000L: theft.theftReportedState
        0x10000L / 0x20000L: theft.vehicle.make
    flag mapping end*/
}
