/*
 * Connects the testimonial layout, whose root is the CardView, to ViewTestimonialBinding, with no
 * variables or expressions to evaluate. mapBindings fills a three-slot array, and the private
 * constructor passes the cast views to the superclass. A dirty-flag field records whether a rebind
 * is still pending: invalidateAll sets the flag and schedules a rebind, and executeBindings only
 * clears it.
 */
package com.elmetia.android.databinding;

import android.view.View;

import com.elmetia.android.R;

public class ViewTestimonialBindingImpl extends ViewTestimonialBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root card and is not listed; the two ids take slots 1 and 2, which gives
        // the count of three used by mapBindings.
        sViewsWithIds.put(R.id.testimonialImageView, 1);
        sViewsWithIds.put(R.id.testimonialTextView, 2);
    }

    public ViewTestimonialBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTestimonialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The card is the root, so the root's tag is cleared here and then replaced by setRootTag.
        this.testimonialCard.setTag(null);
        setRootTag(root);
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
        // Reports true from construction until executeBindings has run once after the latest
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id without storing the value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
