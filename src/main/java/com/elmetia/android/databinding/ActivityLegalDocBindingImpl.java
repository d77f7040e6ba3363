/*
 * Binds the legal-document screen: a coordinator layout root holding a toolbar, a floating action
 * button and one included view_legal_doc layout, whose own binding is nested inside this one. The
 * static tables tell mapBindings which slot each view lands in. The constructor casts those slots
 * into the parent's fields, registers the nested binding and marks everything dirty. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this object
 * and then pass the same call to the nested binding. mDirtyFlags, guarded by synchronizing on
 * this, records what still needs rebinding.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetia.android.R;

public class ActivityLegalDocBindingImpl extends ActivityLegalDocBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 is the included layout, and 2 and 3 are the views
        // with ids; the include is declared under root slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_legal_doc"},
            new int[] {1},
            new int[] {com.elmetia.android.R.layout.view_legal_doc});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.mainActionFab, 3);
    }

    public ActivityLegalDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a four-element array, placing each child by
        // the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLegalDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is just the nested binding at id 0;
        // each cast must agree with the slot number given in the static tables.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.elmetia.android.databinding.ViewLegalDocBinding) bindings[1]
            );
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.webInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the whole-layout bit, replacing any earlier flags rather
                // than or-ing into them.
                mDirtyFlags = 0x2L;
        }
        webInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This object's own flags are clear here, but pending work can still sit in the nested
        // binding.
        if (webInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        webInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebInclude((com.elmetia.android.databinding.ViewLegalDocBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0 and returns true; any other field id returns false and leaves the
     * flags untouched.
     */
    private boolean onChangeWebInclude(com.elmetia.android.databinding.ViewLegalDocBinding WebInclude, int fieldId) {
        // field id 0 stands for all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested binding runs, so a change reported during that
            // run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(webInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
