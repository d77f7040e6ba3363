/*
 * Shows one Equipment's name and value in two text views, substituting the not-available string
 * for any part that is null. setEquipment stores the object, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock. If
 * either bit is set, it rereads both properties and writes both views.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetia.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewVehicleEquipmentBindingImpl extends ViewVehicleEquipmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * 0x1 means the Equipment changed and 0x2 means full refresh; the only mask tested, 0x3,
     * accepts either one.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewVehicleEquipmentBindingImpl(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is a LinearLayout and slots 1 and 2 are the name and value text views. The parent
     * gets a local field count of 0, so nothing inside Equipment is observed.
     */
    private ViewVehicleEquipmentBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Everything counts as dirty until invalidateAll at the end narrows it to 0x2.
        this.mDirtyFlags = -1L;

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 10 is handled, the same id setEquipment notifies; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (10 == variableId) {
                setEquipment((com.elmetia.android.model.v5.entity.Equipment) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Changes made inside an Equipment after it is set are not picked up until this setter or
     * invalidateAll runs again, because onFieldChange never reports a change.
     */
    @Override
    public void setEquipment(@Nullable com.elmetia.android.model.v5.entity.Equipment Equipment) {
        this.mEquipment = Equipment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elmetia.android.model.v5.entity.Equipment Equipment = mEquipment;
        java.lang.String JavaLangStringEquipmentName = null;
        java.lang.String JavaLangStringEquipmentValue = null;
        // Despite the Empty suffix, these flags are true only for null. An empty name or value is
        // shown as an empty field, not as the label.
        boolean JavaLangStringEquipmentNameEmpty = false;
        boolean JavaLangStringEquipmentValueEmpty = false;
        java.lang.String JavaLangStringEquipmentNameMboundView1AndroidStringLabelNotAvailable = null;
        java.lang.String JavaLangStringEquipmentValueMboundView2AndroidStringLabelNotAvailable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Equipment leaves both strings null, so both views show the label.
                if (Equipment != null) {
                    // read Equipment.name
                    JavaLangStringEquipmentName = Equipment.getName();
                    // read Equipment.value
                    JavaLangStringEquipmentValue = Equipment.getValue();
                }


                // read Equipment.name == null
                JavaLangStringEquipmentNameEmpty = (JavaLangStringEquipmentName) == (null);
                // read Equipment.value == null
                JavaLangStringEquipmentValueEmpty = (JavaLangStringEquipmentValue) == (null);
            // The bits set here are recorded only in the local copy of the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(JavaLangStringEquipmentNameEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(JavaLangStringEquipmentValueEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The label is looked up only for the side that needs it. Example: a name of
                // "Sunroof" with a null value puts "Sunroof" in the first view and the
                // not-available string in the second.
                if (JavaLangStringEquipmentNameEmpty) {
                    JavaLangStringEquipmentNameMboundView1AndroidStringLabelNotAvailable = mboundView1.getResources().getString(R.string.label_not_available);
                }
                if (JavaLangStringEquipmentValueEmpty) {
                    JavaLangStringEquipmentValueMboundView2AndroidStringLabelNotAvailable = mboundView2.getResources().getString(R.string.label_not_available);
                }
        }

        // Both views are always written together, so a change to the Equipment refreshes name and
        // value alike.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, (JavaLangStringEquipmentNameEmpty ? JavaLangStringEquipmentNameMboundView1AndroidStringLabelNotAvailable : JavaLangStringEquipmentName));
            TextViewBindingAdapter.setText(this.mboundView2, (JavaLangStringEquipmentValueEmpty ? JavaLangStringEquipmentValueMboundView2AndroidStringLabelNotAvailable : JavaLangStringEquipmentValue));
        }
    }
}
