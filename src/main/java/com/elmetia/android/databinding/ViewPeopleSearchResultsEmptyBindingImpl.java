/*
 * Binds the empty-results layout by finding its views and nothing more: it has no variables, no
 * observed objects and no included layouts. Its rebind pass therefore only clears a one-bit dirty
 * mask. The constructor has mapBindings put the root ScrollView in slot 0 and the eighteen views
 * with ids in slots 1 to 18, then hands them to the parent in that class's argument order.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetia.android.R;

public class ViewPeopleSearchResultsEmptyBindingImpl extends ViewPeopleSearchResultsEmptyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the 19-entry bindings array; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.text_view_title, 2);
        sViewsWithIds.put(R.id.subtitleTextView, 3);
        sViewsWithIds.put(R.id.layout_tip_1, 4);
        sViewsWithIds.put(R.id.image_view_tip_1, 5);
        sViewsWithIds.put(R.id.text_view_tip_1, 6);
        sViewsWithIds.put(R.id.layout_tip_2, 7);
        sViewsWithIds.put(R.id.image_view_tip_2, 8);
        sViewsWithIds.put(R.id.text_view_tip_2, 9);
        sViewsWithIds.put(R.id.layout_tip_3, 10);
        sViewsWithIds.put(R.id.image_view_tip_3, 11);
        sViewsWithIds.put(R.id.text_view_tip_3, 12);
        sViewsWithIds.put(R.id.layout_tip_4, 13);
        sViewsWithIds.put(R.id.image_view_tip_4, 14);
        sViewsWithIds.put(R.id.text_view_tip_4, 15);
        sViewsWithIds.put(R.id.enableAdvancedSearchLayout, 16);
        sViewsWithIds.put(R.id.image_view_tip_5, 17);
        sViewsWithIds.put(R.id.textViewAdvancedPeopleSearch, 18);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ViewPeopleSearchResultsEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root plus eighteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewPeopleSearchResultsEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed slots exist, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the layout marker from the root; setRootTag then stores this binding there so
        // bind() can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single mask bit and schedules one pass, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only defined bit; assigning it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings and after each
            // invalidateAll, since nothing else sets the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots (count 0), no change can be reported here.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, because these views carry no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
