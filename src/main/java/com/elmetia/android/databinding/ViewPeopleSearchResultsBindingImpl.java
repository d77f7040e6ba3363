/*
 * Binds the results layout: it finds the root, the list, the progress label and five included
 * sub-layouts in the inflated tree, registers the included bindings as its children and passes
 * rebinds on to them. A 64-bit dirty mask records which child reported a whole-object change (bits
 * 0 to 4) plus a full-refresh bit (bit 5). hasPendingBindings reads the mask, executeBindings
 * clears it and then flushes every child, and invalidateAll marks everything and schedules a
 * rebind. Every read and write of the mask happens inside synchronized(this), so updates from
 * other threads do not interleave with a rebind pass.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetia.android.R;

public class ViewPeopleSearchResultsBindingImpl extends ViewPeopleSearchResultsBinding {

    /**
     * Tells mapBindings which include tags sit under which parent and which binding class to build
     * for each; the 8 is the length of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Index 0 names the parent view, the root. The five includes fill slots 1 to 5 in the same
        // order as the names and layout resources, so these three arrays must stay aligned.
        sIncludes.setIncludes(0, 
            new String[] {"view_people_search_results_empty", "view_people_search_results_preview", "report_loading_animated_page1", "report_loading_animated_page2", "report_loading_animated_page3"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.elmetia.android.R.layout.view_people_search_results_empty, com.elmetia.android.R.layout.view_people_search_results_preview, com.elmetia.android.R.layout.report_loading_animated_page1, com.elmetia.android.R.layout.report_loading_animated_page2, com.elmetia.android.R.layout.report_loading_animated_page3});
        // Views that have an id but no expression get slots 6 and 7 of the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.textViewProgress, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewPeopleSearchResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns 8 slots: slot 0 is the root RelativeLayout,
        // slots 1 to 5 are the included bindings, and slots 6 and 7 are the recycler view and the
        // progress label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewPeopleSearchResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observed slot per include. The casts pick slots by content, not by
        // argument position; the preview binding, for example, comes from slot 2 although it is
        // the sixth argument.
        super(bindingComponent, root, 5
            , (com.elmetia.android.databinding.ViewPeopleSearchResultsEmptyBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.elmetia.android.databinding.ReportLoadingAnimatedPage1Binding) bindings[3]
            , (com.elmetia.android.databinding.ReportLoadingAnimatedPage2Binding) bindings[4]
            , (com.elmetia.android.databinding.ReportLoadingAnimatedPage3Binding) bindings[5]
            , (com.elmetia.android.databinding.ViewPeopleSearchResultsPreviewBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // setContainedBinding makes this binding the parent of the included one, so a change in
        // that child reaches onFieldChange here and the child's rebinds run through this binding.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the layout marker the root carried while it was being mapped.
        // setRootTag then stores this binding on the root, so bind() can find it later.
        this.mboundView0.setTag(null);
        setContainedBinding(this.reportLoadingAnimatedPage1);
        setContainedBinding(this.reportLoadingAnimatedPage2);
        setContainedBinding(this.reportLoadingAnimatedPage3);
        setContainedBinding(this.resultsPreviewLayout);
        setRootTag(root);
        // Makes a first pass run even if nothing ever reports a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, the full-refresh bit. It is assigned rather than ORed in, so any
                // per-child bits are dropped; the children are invalidated directly below instead.
                mDirtyFlags = 0x20L;
        }
        emptyLayout.invalidateAll();
        resultsPreviewLayout.invalidateAll();
        reportLoadingAnimatedPage1.invalidateAll();
        reportLoadingAnimatedPage2.invalidateAll();
        reportLoadingAnimatedPage3.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own mask first, then each child in turn, and the first hit returns early.
            // A dirty emptyLayout, for example, returns true without querying the preview or the
            // loading pages.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (resultsPreviewLayout.hasPendingBindings()) {
            return true;
        }
        if (reportLoadingAnimatedPage1.hasPendingBindings()) {
            return true;
        }
        if (reportLoadingAnimatedPage2.hasPendingBindings()) {
            return true;
        }
        if (reportLoadingAnimatedPage3.hasPendingBindings()) {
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
        // Each included binding gets the same owner, so any LiveData they observe follows this
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        resultsPreviewLayout.setLifecycleOwner(lifecycleOwner);
        reportLoadingAnimatedPage1.setLifecycleOwner(lifecycleOwner);
        reportLoadingAnimatedPage2.setLifecycleOwner(lifecycleOwner);
        reportLoadingAnimatedPage3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observed child was registered under. Slots 0 to 2 are
        // loading pages 3, 2 and 1 in reverse order, 3 is the preview and 4 is the empty layout;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeReportLoadingAnimatedPage3((com.elmetia.android.databinding.ReportLoadingAnimatedPage3Binding) object, fieldId);
            case 1 :
                return onChangeReportLoadingAnimatedPage2((com.elmetia.android.databinding.ReportLoadingAnimatedPage2Binding) object, fieldId);
            case 2 :
                return onChangeReportLoadingAnimatedPage1((com.elmetia.android.databinding.ReportLoadingAnimatedPage1Binding) object, fieldId);
            case 3 :
                return onChangeResultsPreviewLayout((com.elmetia.android.databinding.ViewPeopleSearchResultsPreviewBinding) object, fieldId);
            case 4 :
                return onChangeEmptyLayout((com.elmetia.android.databinding.ViewPeopleSearchResultsEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of page 3 sets bit 0x1. Any other field id leaves the mask as it
     * is and returns false, so no rebind is requested.
     */
    private boolean onChangeReportLoadingAnimatedPage3(com.elmetia.android.databinding.ReportLoadingAnimatedPage3Binding ReportLoadingAnimatedPage3, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the page 3 handler but for page 2, setting bit 0x2.
     */
    private boolean onChangeReportLoadingAnimatedPage2(com.elmetia.android.databinding.ReportLoadingAnimatedPage2Binding ReportLoadingAnimatedPage2, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the page 3 handler but for page 1, setting bit 0x4.
     */
    private boolean onChangeReportLoadingAnimatedPage1(com.elmetia.android.databinding.ReportLoadingAnimatedPage1Binding ReportLoadingAnimatedPage1, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the page 3 handler but for the preview layout, setting bit 0x8.
     */
    private boolean onChangeResultsPreviewLayout(com.elmetia.android.databinding.ViewPeopleSearchResultsPreviewBinding ResultsPreviewLayout, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The empty layout sets bit 0x10. For example, a mask of 0 becomes 0x10, and
     * hasPendingBindings then returns true until the next executeBindings.
     */
    private boolean onChangeEmptyLayout(com.elmetia.android.databinding.ViewPeopleSearchResultsEmptyBinding EmptyLayout, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported while they rebind
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending work right away in a fixed order: the empty layout, the
        // preview, then pages 1 to 3. This layout has no expressions of its own to apply.
        androidx.databinding.ViewDataBinding.executeBindingsOn(emptyLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(resultsPreviewLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(reportLoadingAnimatedPage1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(reportLoadingAnimatedPage2);
        androidx.databinding.ViewDataBinding.executeBindingsOn(reportLoadingAnimatedPage3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportLoadingAnimatedPage3
        flag 1 (0x2L): reportLoadingAnimatedPage2
        flag 2 (0x4L): reportLoadingAnimatedPage1
        flag 3 (0x8L): resultsPreviewLayout
        flag 4 (0x10L): emptyLayout
        flag 5 (0x20L): null
    flag mapping end*/
}
