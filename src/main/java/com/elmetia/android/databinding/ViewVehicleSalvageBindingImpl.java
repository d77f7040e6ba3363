/*
 * Binds the salvage card's views to one Salvage object plus date, photos count and type values,
 * updating only what changed. Setters store into the inherited fields, OR a bit into mDirtyFlags
 * and request a rebind, and setVariable routes ids 7, 26, 34 and 51 to them. executeBindings
 * snapshots and clears the flags, then copies six Salvage strings into six text views without ids,
 * using label_not_available for each null. It also formats the photos count into a string and
 * writes the date and type as given.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elmetia.android.R;
import com.elmetia.android.model.v5.entity.Salvage;

public class ViewVehicleSalvageBindingImpl extends ViewVehicleSalvageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the grid and disclaimer need id lookups, at slots 10 and 11; slots 0 to 9 hold the
     * views the constructor reads directly.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gridView, 10);
        sViewsWithIds.put(R.id.disclaimerTextView, 11);
    }

    private final CardView mboundView0;
    /**
     * Text views with no id, reached only through these fields; executeBindings fills 3 with
     * primary damage, 4 with secondary damage, 5 with estimated damage, 6 with odometer, 7 with
     * exterior color and 8 with location.
     */
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    /**
     * Dirty bits are 0x1 date, 0x2 photos count, 0x4 salvage, 0x8 type and 0x10 full rebind; -1L
     * keeps hasPendingBindings true until the first invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ViewVehicleSalvageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ViewVehicleSalvageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the date view, 11 the disclaimer, 10 the grid, 9 the photos count and 2 the
        // type view, given in the parameter order of the superclass constructor.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[11], (GridView) bindings[10], (TextView) bindings[9], (TextView) bindings[2]);
        this.dateTextView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.photosCountTextView.setTag(null);
        this.typeTextView.setTag(null);
        // After setRootTag links the root back to this binding, invalidateAll sets 0x10 so that
        // the first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask that executeBindings tests (0x11, 0x12, 0x14, 0x18).
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 34 selects the Salvage, and 7, 26 and 51 the date, photos count and type; any other
        // id returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setDate((String) variable);
        } else if (26 == variableId) {
            setPhotosCount((Integer) variable);
        } else if (34 == variableId) {
            setSalvage((Salvage) variable);
        } else if (51 == variableId) {
            setType((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDate(String Date) {
        // Each setter follows the same order: store the value, set its bit under the lock, notify
        // with its variable id, then request a rebind.
        this.mDate = Date;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPhotosCount(Integer PhotosCount) {
        this.mPhotosCount = PhotosCount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setSalvage(Salvage Salvage) {
        this.mSalvage = Salvage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setType(String Type) {
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so every id returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String Date;
        Integer PhotosCount;
        Salvage Salvage;
        String Type;
        // The flags are read and reset under one lock, so a setter running during binding sets its
        // bit for the next pass instead of having it cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date = mDate;
        PhotosCount = mPhotosCount;
        Salvage = mSalvage;
        Type = mType;

        String salvagePrimaryDamage = null;
        boolean salvagePrimaryDamageNullCheck = false;
        String salvageSecondaryDamage = null;
        boolean salvageSecondaryDamageNullCheck = false;
        String salvageEstimatedDamage = null;
        boolean salvageEstimatedDamageNullCheck = false;
        String vehicleSalvageTextViewAndroidStringVehicleSalvagePhotosPhotosCountTextView = null;
        String mboundView5AndroidStringLabelNotAvailableMboundView5 = null;
        String mboundView3AndroidStringLabelNotAvailableMboundView3 = null;
        String mboundView4AndroidStringLabelNotAvailableMboundView4 = null;
        boolean salvageExteriorColorNullCheck = false;
        String salvageExteriorColor = null;
        String mboundView7AndroidStringLabelNotAvailableMboundView7 = null;
        boolean salvageOdometerNullCheck = false;
        boolean salvageLocationNullCheck = false;
        String salvageOdometer = null;
        String salvageLocation = null;
        String mboundView6AndroidStringLabelNotAvailableMboundView6 = null;
        String mboundView8AndroidStringLabelNotAvailableMboundView8 = null;
        // 0x12 is photos count or full rebind; for example, setPhotosCount(4) alone leaves the
        // flags at 0x2, so only this string and the photos view below are refreshed.
        if ((dirtyFlags & 0x12L) != 0) {
            // read Resources.getString(R.string.vehicle_salvage_photos, PhotosCount)
            vehicleSalvageTextViewAndroidStringVehicleSalvagePhotosPhotosCountTextView = photosCountTextView.getResources().getString(R.string.vehicle_salvage_photos, PhotosCount);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null Salvage leaves all six strings null, so every one of the six views shows the
            // label_not_available text.
            if (Salvage != null) {
                // read salvage.primaryDamage
                salvagePrimaryDamage = Salvage.getPrimaryDamage();
                // read salvage.secondaryDamage
                salvageSecondaryDamage = Salvage.getSecondaryDamage();
                // read salvage.estimatedDamage
                salvageEstimatedDamage = Salvage.getEstimatedDamage();
                // read salvage.exteriorColor
                salvageExteriorColor = Salvage.getExteriorColor();
                // read salvage.odometer
                salvageOdometer = Salvage.getOdometer();
                // read salvage.location
                salvageLocation = Salvage.getLocation();
            }


            // Here each flag is true when the value is missing, so the ternaries below put the
            // placeholder in their true branch.
            salvagePrimaryDamageNullCheck = (salvagePrimaryDamage) == (null);
            salvageSecondaryDamageNullCheck = (salvageSecondaryDamage) == (null);
            salvageEstimatedDamageNullCheck = (salvageEstimatedDamage) == (null);
            salvageExteriorColorNullCheck = (salvageExteriorColor) == (null);
            salvageOdometerNullCheck = (salvageOdometer) == (null);
            salvageLocationNullCheck = (salvageLocation) == (null);
            // These bits change only the local copy of the flags.
            if ((dirtyFlags & 0x14L) != 0) {
                if (salvagePrimaryDamageNullCheck) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (salvageSecondaryDamageNullCheck) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (salvageEstimatedDamageNullCheck) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (salvageExteriorColorNullCheck) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (salvageOdometerNullCheck) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (salvageLocationNullCheck) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // Example: an odometer of "120000" and a null location put "120000" in mboundView6 and the
        // placeholder in mboundView8.
        if ((dirtyFlags & 0x14L) != 0) {
            // read salvage.primaryDamage != null ? salvage.primaryDamage : Resources.getString(R.string.label_not_available)
            mboundView3AndroidStringLabelNotAvailableMboundView3 = salvagePrimaryDamageNullCheck ? mboundView3.getResources().getString(R.string.label_not_available) : salvagePrimaryDamage;
            // read salvage.secondaryDamage != null ? salvage.secondaryDamage : Resources.getString(R.string.label_not_available)
            mboundView4AndroidStringLabelNotAvailableMboundView4 = salvageSecondaryDamageNullCheck ? mboundView4.getResources().getString(R.string.label_not_available) : salvageSecondaryDamage;
            // read salvage.estimatedDamage != null ? salvage.estimatedDamage : Resources.getString(R.string.label_not_available)
            mboundView5AndroidStringLabelNotAvailableMboundView5 = salvageEstimatedDamageNullCheck ? mboundView5.getResources().getString(R.string.label_not_available) : salvageEstimatedDamage;
            // read salvage.exteriorColor != null ? salvage.exteriorColor : Resources.getString(R.string.label_not_available)
            mboundView7AndroidStringLabelNotAvailableMboundView7 = salvageExteriorColorNullCheck ? mboundView7.getResources().getString(R.string.label_not_available) : salvageExteriorColor;
            // read salvage.odometer != null ? salvage.odometer : Resources.getString(R.string.label_not_available)
            mboundView6AndroidStringLabelNotAvailableMboundView6 = salvageOdometerNullCheck ? mboundView6.getResources().getString(R.string.label_not_available) : salvageOdometer;
            // read salvage.location != null ? salvage.location : Resources.getString(R.string.label_not_available)
            mboundView8AndroidStringLabelNotAvailableMboundView8 = salvageLocationNullCheck ? mboundView8.getResources().getString(R.string.label_not_available) : salvageLocation;
        }
        // Each view is written only when its mask matches: 0x11 for date, 0x14 for salvage, 0x12
        // for photos count and 0x18 for type, each including the full-rebind bit 0x10.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.dateTextView, Date);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringLabelNotAvailableMboundView3);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringLabelNotAvailableMboundView4);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringLabelNotAvailableMboundView5);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringLabelNotAvailableMboundView6);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidStringLabelNotAvailableMboundView7);
            TextViewBindingAdapter.setText(this.mboundView8, mboundView8AndroidStringLabelNotAvailableMboundView8);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.photosCountTextView, vehicleSalvageTextViewAndroidStringVehicleSalvagePhotosPhotosCountTextView);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.typeTextView, Type);
        }
    }

}
