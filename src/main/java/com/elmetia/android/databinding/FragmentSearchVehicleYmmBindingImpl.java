/*
 * Binds a layout of year, make and model spinners, each with an error text, plus a loading layout
 * with a progress bar and text. A static table gives each view id a slot in the array that
 * mapBindings fills, and the private constructor casts those slots into the superclass's fields.
 * The layout has no variables or observable fields, so the only state is mDirtyFlags:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public class FragmentSearchVehicleYmmBindingImpl extends FragmentSearchVehicleYmmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots start at 1 because mapBindings puts the root in slot 0, so nine ids need the 10
     * entries passed below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yearSpinner, 1);
        sViewsWithIds.put(R.id.yearErrorTextView, 2);
        sViewsWithIds.put(R.id.makeSpinner, 3);
        sViewsWithIds.put(R.id.makeErrorTextView, 4);
        sViewsWithIds.put(R.id.modelSpinner, 5);
        sViewsWithIds.put(R.id.modelErrorTextView, 6);
        sViewsWithIds.put(R.id.loadingSelectionsLayout, 7);
        sViewsWithIds.put(R.id.selectionsProgress, 8);
        sViewsWithIds.put(R.id.progressTextView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchVehicleYmmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSearchVehicleYmmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order, not slot order: loadingSelectionsLayout
        // (slot 7) comes first and yearSpinner (slot 1) last. A view of another type in the layout
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Spinner) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run by now, so its all-ones value is replaced by
        // 0x1 and a rebind is requested.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
