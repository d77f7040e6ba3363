/*
 * Concrete binding for the report-rating activity layout, which binds no variables of its own and
 * hosts a nested rating-form binding. The constructor locates five views through mapBindings using
 * the include and id tables built in the static block, stores them, and schedules a first rebind.
 * mDirtyFlags records either a full invalidation or a change reported by the nested binding.
 * Invalidation, pending checks, the lifecycle owner and binding execution are each passed on to
 * the nested binding, so the form is refreshed in the same pass as this layout.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

/**
 * Binds activity_report_rating (layout-v21). The rating form is the included
 * view_report_rating; this layout has no variables.
 */
public class ActivityReportRatingBindingImpl extends ActivityReportRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 coordinator root, 1 LinearLayout, 2 included form, 3 toolbar, 4
        // submit button. The include sits inside the view at slot 1 and its binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"view_report_rating"},
            new int[] {2},
            new int[] {R.layout.view_report_rating});
        // Views that have an id but no binding expression are found by id and put in the listed
        // slots, toolbar at 3 and submitFab at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.submitFab, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityReportRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a five-entry array indexed by the slot numbers set up
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityReportRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots out of order to fit the base constructor: coordinator 0, form 2,
        // button 4, toolbar 3. The count 1 is the observed local field, which onFieldChange treats
        // as the nested binding under id 0.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.elmetia.android.databinding.ViewReportRatingBinding) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tag of each view once it has been captured into a field.
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the form's binding to this one, so rebind requests made by the form are handled
        // through this binding.
        setContainedBinding(this.reportRatingInclude);
        // Stores this binding on the root view so a later bind on the same view returns it instead
        // of building another.
        setRootTag(root);
        // Runs after every field is assigned, because the scheduled pass reads
        // reportRatingInclude.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-rebind bit and any pending 0x1 is
                // dropped because a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidating only this binding would leave the form's own bindings stale.
        reportRatingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested form counts as pending here, so a caller that waits on this
        // binding also waits for the form.
        if (reportRatingInclude.hasPendingBindings()) {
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
        // Forwarded so LiveData bound inside the form is observed against the same lifecycle as
        // this activity layout.
        reportRatingInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReportRatingInclude((com.elmetia.android.databinding.ViewReportRatingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportRatingInclude(com.elmetia.android.databinding.ViewReportRatingBinding ReportRatingInclude, int fieldId) {
        // Only a change of every property (BR._all) sets 0x1 and returns true; a single-property
        // change returns false and is ignored.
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
        // The snapshot is not consulted: each pass runs the form's pending bindings, whatever bits
        // were set.
        executeBindingsOn(reportRatingInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportRatingInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
