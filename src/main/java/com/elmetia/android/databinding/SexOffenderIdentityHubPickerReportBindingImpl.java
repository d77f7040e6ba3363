/*
 * Fills the report hub picker's address text from the info variable and otherwise leaves the
 * layout's buttons alone. setInfo and invalidateAll raise dirty bits under a lock and request a
 * rebind. executeBindings takes and clears those bits, reads the address when either bit is set,
 * and writes it into the TextView in slot 1. The buttons are mapped by id only so the base class
 * can expose them.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

/**
 * Binds the info variable: its address goes to the text view in slot 1. Dirty bits: 0x1
 * info replaced, 0x2 full rebind.
 */
public class SexOffenderIdentityHubPickerReportBindingImpl extends SexOffenderIdentityHubPickerReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the address TextView, has no entry here: mapBindings finds it through its
        // binding expression and it stays private. Only slots 2 to 6 need ids.
        sViewsWithIds.put(R.id.id_hub_home, 2);
        sViewsWithIds.put(R.id.id_hub_work, 3);
        sViewsWithIds.put(R.id.id_hub_school, 4);
        sViewsWithIds.put(R.id.id_hub_other, 5);
        sViewsWithIds.put(R.id.monitorButton, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SexOffenderIdentityHubPickerReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root in 0, the address text in 1, and the five ids in 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SexOffenderIdentityHubPickerReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameters: home, other, school, work, then the
        // monitor button. Swapping two casts of the same type would compile but wire the wrong
        // button.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means full rebind. Because executeBindings masks with 0x3, this bit alone
                // refreshes the address even if setInfo was never called.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller setting variables by id can tell that this
        // layout has no such variable.
        if (com.elmetia.android.BR.info == variableId) {
            setInfo((com.elmetia.android.view.bean.SexOffenderIdHubHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.elmetia.android.view.bean.SexOffenderIdHubHeader Info) {
        // The field is written before bit 0x1 is raised, so a pass that sees the bit under the
        // lock also sees the new header.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the info property are told first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(com.elmetia.android.BR.info);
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
            // Flags are copied and cleared in one locked step, so a setInfo that arrives during
            // this pass raises a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elmetia.android.view.bean.SexOffenderIdHubHeader info = mInfo;
        java.lang.String infoAddress = null;

        // Example: setInfo leaves 0x1, and 0x1 & 0x3 = 1; invalidateAll leaves 0x2, and 0x2 & 0x3
        // = 2. Both cases refresh the text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (info != null) {
                    // read info.address
                    infoAddress = info.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null info leaves infoAddress null, which clears any earlier address instead of
            // leaving it on screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
