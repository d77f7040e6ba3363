/*
 * Wires the people-search results screen to its views. The constructor maps the inflated tree into
 * a bindings array, hands the root, the included binding and the toolbar to the base class, then
 * marks everything dirty. Changes reported by the included binding set a dirty bit here, and each
 * rebind forwards execution to the included binding, because this layout binds no expressions of
 * its own.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

/**
 * Binds activity_people_search_results (layout-v21): a toolbar above the included
 * view_people_search_results. It has no variables of its own.
 */
public class ActivityPeopleSearchResultsBindingImpl extends ActivityPeopleSearchResultsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has four slots: 0 is the root coordinator, 1 the LinearLayout holding
        // the include, 2 the included binding and 3 the toolbar. The include is registered under
        // parent slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"view_people_search_results"},
            new int[] {2},
            new int[] {R.layout.view_people_search_results});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPeopleSearchResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, filling the slots by tag and by the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPeopleSearchResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, namely the included binding, which
        // onFieldChange knows as local field 0.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.elmetia.android.databinding.ViewPeopleSearchResultsBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child of this one, so rebinding and lifecycle
        // changes reach it.
        setContainedBinding(this.includePeopleSearchResults);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 only; the included binding is invalidated directly on the next line
                // rather than through flag 0.
                mDirtyFlags = 0x2L;
        }
        includePeopleSearchResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (includePeopleSearchResults.hasPendingBindings()) {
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
        includePeopleSearchResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePeopleSearchResults((com.elmetia.android.databinding.ViewPeopleSearchResultsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePeopleSearchResults(com.elmetia.android.databinding.ViewPeopleSearchResultsBinding IncludePeopleSearchResults, int fieldId) {
        // Only a whole-object change of the included binding marks flag 0; any other field id
        // returns false and requests no rebind.
        if (fieldId == com.elmetia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are cleared but never tested, and the included binding is asked to run its own
        // pending bindings on every pass.
        executeBindingsOn(includePeopleSearchResults);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePeopleSearchResults
        flag 1 (0x2L): null
    flag mapping end*/
}
