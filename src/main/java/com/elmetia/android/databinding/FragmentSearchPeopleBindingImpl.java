/*
 * Builds the people search binding from an inflated form. The public constructor asks mapBindings
 * for a nine-slot array keyed by the id table. The private constructor casts each slot into the
 * base class fields, clears the root tag and requests a first pass. Apart from the pending flag in
 * mDirtyFlags, guarded by synchronized(this), the binding keeps no state, and executeBindings
 * writes nothing to the views.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

/**
 * Binds fragment_search_people. The form has no variables; every view is found by id.
 */
public class FragmentSearchPeopleBindingImpl extends FragmentSearchPeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to an index in the array from mapBindings. Index 0 is the ScrollView root,
        // so ids 1 to 8 plus the root give the count of 9.
        sViewsWithIds.put(R.id.fullNameTextInputLayout, 1);
        sViewsWithIds.put(R.id.fullNameEditText, 2);
        sViewsWithIds.put(R.id.firstNameTextInputLayout, 3);
        sViewsWithIds.put(R.id.middleNameTextInputLayout, 4);
        sViewsWithIds.put(R.id.lastNameTextInputLayout, 5);
        sViewsWithIds.put(R.id.cityTextInputLayout, 6);
        sViewsWithIds.put(R.id.stateSpinner, 7);
        sViewsWithIds.put(R.id.ageTextInputLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSearchPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSearchPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not index order: age is 8,
        // city 6, first name 3, full name edit text 2, full name layout 1, last name 5, middle
        // name 4 and state 7. The leading 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Spinner) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the rebind flag and schedules a pass, so hasPendingBindings is true right after
        // construction.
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
        // Reads the flag under the same lock that is used when it is set and cleared.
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
        long dirtyFlags = 0;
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
