/*
 * Binds the view_feedback_thank_you layout, a RelativeLayout root with four ID'd views. The
 * abstract type it extends is what ViewFeedbackBindingImpl holds for its included layout. The
 * layout has no variables, so invalidateAll sets the dirty flag and requests a rebind, and a bind
 * only clears that flag.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public class ViewFeedbackThankYouBindingImpl extends ViewFeedbackThankYouBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the four IDs use slots 1 to 4 and mapBindings is given a count of
        // 5.
        sViewsWithIds.put(R.id.text_view_thank_you, 1);
        sViewsWithIds.put(R.id.text_view_paragraph_1, 2);
        sViewsWithIds.put(R.id.text_view_paragraph_2, 3);
        sViewsWithIds.put(R.id.image_view, 4);
    }

    public ViewFeedbackThankYouBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewFeedbackThankYouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.thankYouLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first bind. When
        // this binding is nested, the parent's invalidateAll calls this again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 local fields, so no observable is tracked and every change
        // report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind, and it is what lets a parent's
            // hasPendingBindings see no work left here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
