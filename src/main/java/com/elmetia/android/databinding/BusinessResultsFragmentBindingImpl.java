/*
 * Wires the four included child bindings to the container and keeps them in step with it. Setting
 * the view model marks flag 0x10 and schedules a rebind. executeBindings then hands the same view
 * model to every child and runs each child's pending bindings, so the child views update in the
 * same pass as the parent. invalidateAll, hasPendingBindings and setLifecycleOwner are each
 * forwarded to all four children. Change callbacks from the children arrive in onFieldChange as
 * local fields 0 to 3.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public class BusinessResultsFragmentBindingImpl extends BusinessResultsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the includes under the root view at index 0: the four layout names, the array
        // slots 1 to 4 they fill and their layout ids, all in the same order. 5 is the total
        // number of slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"business_results_fragment_data", "business_result_empty", "business_result_error", "business_result_shimmer"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.business_results_fragment_data,
                R.layout.business_result_empty,
                R.layout.business_result_error,
                R.layout.business_result_shimmer});
        // None of this binding's views is looked up by id, so the id table is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BusinessResultsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BusinessResultsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one for each child binding, matching the cases in onFieldChange; slot 0
        // holds the root ConstraintLayout, which is kept in mboundView0.
        super(bindingComponent, root, 4
            , (com.elmetia.android.databinding.BusinessResultsFragmentDataBinding) bindings[1]
            , (com.elmetia.android.databinding.BusinessResultEmptyBinding) bindings[2]
            , (com.elmetia.android.databinding.BusinessResultErrorBinding) bindings[3]
            , (com.elmetia.android.databinding.BusinessResultShimmerBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each child records this binding as its container, so a rebind request from the child is
        // routed through this binding.
        setContainedBinding(this.dataLayout);
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.layoutLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the flag with no source. It falls inside the 0x30 mask, so the next
                // executeBindings sends the view model to the children again.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, because each child's executeBindings acts only on that
        // child's own dirty flags.
        dataLayout.invalidateAll();
        emptyLayout.invalidateAll();
        errorLayout.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here; the children are checked in field
        // order and the first true ends the check.
        if (dataLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the generated id of the viewModel variable
        if (52 == variableId) {
            setViewModel((com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is the view-model flag; only this flag and 0x20 make executeBindings forward
            // the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order errorLayout, emptyLayout, dataLayout, layoutLoading,
        // which differs from the constructor's argument order.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.elmetia.android.databinding.BusinessResultErrorBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.elmetia.android.databinding.BusinessResultEmptyBinding) object, fieldId);
            case 2 :
                return onChangeDataLayout((com.elmetia.android.databinding.BusinessResultsFragmentDataBinding) object, fieldId);
            case 3 :
                return onChangeLayoutLoading((com.elmetia.android.databinding.BusinessResultShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.elmetia.android.databinding.BusinessResultErrorBinding ErrorLayout, int fieldId) {
        // fieldId 0 marks a change of the child as a whole. Bit 0x1 lies outside the 0x30 mask, so
        // the pass it schedules rebinds the children but does not send the view model again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.elmetia.android.databinding.BusinessResultEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLayout(com.elmetia.android.databinding.BusinessResultsFragmentDataBinding DataLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.elmetia.android.databinding.BusinessResultShimmerBinding LayoutLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every child, so that each child's LiveData observation
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        dataLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps changes that arrive during the pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel viewModel = mViewModel;
        // Example: after setViewModel the flags hold 0x10; 0x10 & 0x30 is non-zero, so all four
        // children receive the same view model.
        if ((dirtyFlags & 0x30L) != 0) {

                dataLayout.setViewModel(viewModel);
                emptyLayout.setViewModel(viewModel);
                errorLayout.setViewModel(viewModel);
                layoutLoading.setViewModel(viewModel);
        }
        // Runs after the view models are set, so each child's rebind reads the new view model in
        // this same pass instead of waiting for a scheduled one of its own.
        executeBindingsOn(dataLayout);
        executeBindingsOn(emptyLayout);
        executeBindingsOn(errorLayout);
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): emptyLayout
        flag 2 (0x4L): dataLayout
        flag 3 (0x8L): layoutLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
