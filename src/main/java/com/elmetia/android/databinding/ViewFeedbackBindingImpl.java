/*
 * Binds a layout whose root FrameLayout holds seven ID'd views plus the included
 * view_feedback_thank_you layout, and keeps that nested binding in step with this one.
 * Construction maps nine slots, links the child with setContainedBinding and then invalidates
 * both. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the included binding. A whole-object change reported by the child sets a dirty bit here, so the
 * parent rebinds too.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elmetia.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ViewFeedbackBindingImpl extends ViewFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are nine slots. The root at index 0 includes view_feedback_thank_you, whose
        // binding goes into slot 1, which leaves slots 2 to 8 for the IDs below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"view_feedback_thank_you"},
                new int[]{1},
                new int[]{R.layout.view_feedback_thank_you});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view_label, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.radio_button_inaccurate, 5);
        sViewsWithIds.put(R.id.radio_button_missing, 6);
        sViewsWithIds.put(R.id.commentTextInputLayout, 7);
        sViewsWithIds.put(R.id.commentEditText, 8);
    }

    private final FrameLayout mboundView0;

    public ViewFeedbackBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must equal the slot count given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which is the included binding handled by
        // onFieldChange.
        super(bindingComponent, root, 1
                , (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[7]
                , (ViewFeedbackThankYouBinding) bindings[1]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[6]
                , (RadioGroup) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Registers the included binding as contained in this one.
        setContainedBinding(this.feedbackInclude);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind. Bit 0x1 is kept for changes in the included binding and
            // is set in onChangeFeedbackInclude.
            mDirtyFlags = 0x2L;
        }
        feedbackInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (feedbackInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same owner, so both follow one lifecycle.
        feedbackInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFeedbackInclude((ViewFeedbackThankYouBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFeedbackInclude(ViewFeedbackThankYouBinding FeedbackInclude, int fieldId) {
        // field id 0 means all fields of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Setting bit 0x1 and returning true tells the base class that a rebind is needed.
                // Any other field id is ignored and returns false.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the child runs its own pending bindings. This binding sets
        // no view values itself.
        executeBindingsOn(feedbackInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
