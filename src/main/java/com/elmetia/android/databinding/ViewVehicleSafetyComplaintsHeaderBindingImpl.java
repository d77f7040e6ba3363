/*
 * Binds the complaints header layout. The constructor takes the root LinearLayout and four child
 * views from their slots and hands the children to the parent binding, then marks the binding
 * dirty so a rebind is scheduled. A VehicleSafetyComplaintsHeader can be passed in through
 * setVariable or setComplaintsHeader, but executeBindings only clears the dirty flags, so no view
 * is written from it.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.view.bean.VehicleSafetyComplaintsHeader;

public class ViewVehicleSafetyComplaintsHeaderBindingImpl extends ViewVehicleSafetyComplaintsHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the children take 1 to 4 and the array needs 5 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subTitle, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.componentSpinner, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ViewVehicleSafetyComplaintsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewVehicleSafetyComplaintsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the casts follow the parent constructor's
        // parameter order, not slot order, so slot 3 (componentSpinner) comes first.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable ID 5 is accepted; any other ID returns false and leaves the binding
        // unchanged.
        if (5 == variableId) {
            setComplaintsHeader((VehicleSafetyComplaintsHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComplaintsHeader(VehicleSafetyComplaintsHeader ComplaintsHeader) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mComplaintsHeader = ComplaintsHeader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
