/*
 * Binds an EquipmentGroup to a card that shows the group's name in a TextView and its equipment
 * list in a LinearLayout. setEquipmentGroup, or setVariable with id 11, stores the group, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll instead sets the full-rebind bit 0x2.
 * executeBindings later takes and clears the bits under the lock, reads the group's name and
 * equipments, and writes both views. Both bits fall under the one mask 0x3, so either of them
 * refreshes both views. A null name, or a null group, shows the label_not_available string in
 * place of the name.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.model.v5.entity.Equipment;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewVehicleEquipmentGroupBindingImpl extends ViewVehicleEquipmentGroupBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds every view through its
     * binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout entriesLayout;

    public ViewVehicleEquipmentGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots indexed by tag number. The private constructor
        // relies on slot 0 being the card, slot 1 the name TextView and slot 2 the entries layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ViewVehicleEquipmentGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each view's binding tag is cleared as soon as the view is captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.entriesLayout = (android.widget.LinearLayout) bindings[2];
        this.entriesLayout.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled here, so even before any group is set the name view
        // receives the label_not_available text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending 0x1 bit is subsumed because
                // executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. That includes the initial -1 value the field holds
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the same id that setEquipmentGroup passes to notifyPropertyChanged. Any other id
        // leaves state untouched and returns false. A non-EquipmentGroup value for id 11 throws
        // ClassCastException.
        if (11 == variableId) {
            setEquipmentGroup((com.elmetia.android.model.v5.entity.EquipmentGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEquipmentGroup(@Nullable com.elmetia.android.model.v5.entity.EquipmentGroup EquipmentGroup) {
        this.mEquipmentGroup = EquipmentGroup;
        synchronized(this) {
            // ORing keeps any full-rebind bit already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String equipmentGroupName = null;
        java.util.List<Equipment> equipmentGroupEquipments = null;
        com.elmetia.android.model.v5.entity.EquipmentGroup equipmentGroup = mEquipmentGroup;
        java.lang.String equipmentGroupNameMboundView1AndroidStringLabelNotAvailableMboundView1String = null;
        boolean equipmentGroupNameNull = false;

        // After setEquipmentGroup the bits are 0x1, and 0x1 & 0x3 is non-zero; after invalidateAll
        // they are 0x2, which also passes. Either way the views are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null group leaves both the name and the list null.
                if (equipmentGroup != null) {
                    // read equipmentGroup.name
                    equipmentGroupName = equipmentGroup.getName();
                    // read equipmentGroup.equipments
                    equipmentGroupEquipments = equipmentGroup.getEquipments();
                }


                // read equipmentGroup.name == null
                equipmentGroupNameNull = (equipmentGroupName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(equipmentGroupNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // For example, a name "Safety" is shown as is, while a null name is replaced by
                // the label_not_available resource string.
                if (equipmentGroupNameNull) {
                    equipmentGroupNameMboundView1AndroidStringLabelNotAvailableMboundView1String = mboundView1.getResources().getString(R.string.label_not_available);
                }
                else {
                    equipmentGroupNameMboundView1AndroidStringLabelNotAvailableMboundView1String = equipmentGroupName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, equipmentGroupNameMboundView1AndroidStringLabelNotAvailableMboundView1String);
            // The list, which may be null, is passed to setEntries together with the
            // view_vehicle_equipment layout id.
            com.elmetia.android.view.adapter.BinderAdaptersKt.setEntries(this.entriesLayout, equipmentGroupEquipments, R.layout.view_vehicle_equipment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
