/*
 * Builds the concrete binding for the pager controls row. The public constructor maps five slots,
 * and the private one casts them into the four indicators and the root. With no variables or
 * observed fields, executeBindings only clears mDirtyFlags. When this binding is nested in the
 * paywall binding, that binding invalidates it, asks it for pending work and runs its
 * executeBindings.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public class ViewPagerControlsBindingImpl extends ViewPagerControlsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indicator ids take slots 1 to 4 in order; slot 0 is left for the root LinearLayout.
        sViewsWithIds.put(R.id.image_view_indicator_1, 1);
        sViewsWithIds.put(R.id.image_view_indicator_2, 2);
        sViewsWithIds.put(R.id.image_view_indicator_3, 3);
        sViewsWithIds.put(R.id.image_view_indicator_4, 4);
    }

    public ViewPagerControlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 5: index 0 the root and indexes 1 to 4 the indicators.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPagerControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            );
        // Clears the root's tag; setRootTag then attaches this binding to root.
        this.viewPagerControls.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; any nonzero value counts as pending.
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
        // No variable is kept; the method returns true for every id.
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
            // Clearing the flag completes the rebind, since no view property is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
