/*
 * Rating binding that declares no variables but owns a nested binding for the included thank-you
 * layout, and keeps that child in step. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to thanksInclude, and onFieldChange sets flag 0x1 when the child
 * reports a change to field 0. The parent's own pass writes no views: it clears its flags and then
 * runs the child's bindings.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elmetia.android.R;

public class ViewReportRatingBindingImpl extends ViewReportRatingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots in total. The include registered on the root (index 0) puts the
        // view_feedback_thank_you binding into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_feedback_thank_you"},
            new int[] {1},
            new int[] {R.layout.view_feedback_thank_you});
        // The rest of the views fill slots 2 to 7 by id, matching the casts in the constructor
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.text_view_title, 3);
        sViewsWithIds.put(R.id.ratingBar, 4);
        sViewsWithIds.put(R.id.ratingBarErrorTextView, 5);
        sViewsWithIds.put(R.id.commentTextInputLayout, 6);
        sViewsWithIds.put(R.id.commentEditText, 7);
    }
    /**
     * The root FrameLayout is kept here because the base class has no field for it.
     */
    private final android.widget.FrameLayout mboundView0;

    public ViewReportRatingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewReportRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 local field is the included binding, watched as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.elmetia.android.databinding.ViewFeedbackThankYouBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers thanksInclude as a child of this binding. Its changes then arrive in
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.thanksInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so one call here refreshes the whole tree.
        thanksInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (thanksInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so both bindings follow one lifecycle.
        thanksInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThanksInclude((com.elmetia.android.databinding.ViewFeedbackThankYouBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThanksInclude(com.elmetia.android.databinding.ViewFeedbackThankYouBinding ThanksInclude, int fieldId) {
        // Only field id 0 of the child sets 0x1 and returns true. Any other id leaves the flags
        // unchanged and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared, so the child's
        // views are refreshed in the same pass.
        executeBindingsOn(thanksInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thanksInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
