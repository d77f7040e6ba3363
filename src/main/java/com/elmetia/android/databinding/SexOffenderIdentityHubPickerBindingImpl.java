/*
 * Connects the inflated hub picker layout to its base binding. The constructor maps the root
 * LinearLayout and nine views with ids into a ten-slot array, passes the nine views to the base
 * class and starts one full rebind. No variable or observed field exists, so the dirty-flag cycle
 * is the only state: invalidateAll sets bit 0x1 and schedules a rebind, hasPendingBindings reports
 * the bit, and executeBindings clears it without touching any view.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

/**
 * Binds sex_offender_identity_hub_picker: the home, work, school and other buttons with
 * their labels. It has no variables; the fragments handle the selection.
 */
public class SexOffenderIdentityHubPickerBindingImpl extends SexOffenderIdentityHubPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is tied to the slot that mapBindings fills for it. Slots 1 to 9 are each used
        // once, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.id_hub_home, 2);
        sViewsWithIds.put(R.id.id_hub_home_label, 3);
        sViewsWithIds.put(R.id.id_hub_work, 4);
        sViewsWithIds.put(R.id.id_hub_work_label, 5);
        sViewsWithIds.put(R.id.id_hub_school, 6);
        sViewsWithIds.put(R.id.id_hub_school_label, 7);
        sViewsWithIds.put(R.id.id_hub_other, 8);
        sViewsWithIds.put(R.id.id_hub_school_other, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SexOffenderIdentityHubPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the slot array: the root in slot 0 plus the nine ids registered above.
        // Adding an id to the layout needs a new entry above and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SexOffenderIdentityHubPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments bind by position to the base constructor's parameters, not in slot order. Slot
        // 2 goes first and the title in slot 1 goes last. A cast that does not match the view's
        // class throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag once it has its slot frees the tag for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Instance fields are initialized before this line runs, so the all-ones start value of
        // mDirtyFlags is replaced by 0x1 and one rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write, so it
            // never sees a half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId, including ids that no layout variable
     * uses.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags is the whole pass; afterwards hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
