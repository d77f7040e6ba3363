/*
 * Fills HomeSearchFragmentBinding from a home_search_fragment tree whose root is a
 * ConstraintLayout. It uses the same id-to-slot table and casts as HomeSearchFragmentBindingImpl,
 * so each public field comes from the same slot in either class. mapBindings gathers the root and
 * twenty identified views into a 21-slot array. The constructor stores them, tags the root with
 * this binding and schedules a rebind; mDirtyFlags is the only binding state.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public class HomeSearchFragmentBindingSw600dpImpl extends HomeSearchFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * A change to an id or slot here must also be made in HomeSearchFragmentBindingImpl, or a
     * shared field would point at different views in the two classes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_searching_title, 1);
        sViewsWithIds.put(R.id.first_report_group, 2);
        sViewsWithIds.put(R.id.people_search_button, 3);
        sViewsWithIds.put(R.id.phone_search_button, 4);
        sViewsWithIds.put(R.id.email_search_button, 5);
        sViewsWithIds.put(R.id.social_search_button, 6);
        sViewsWithIds.put(R.id.second_report_group, 7);
        sViewsWithIds.put(R.id.vehicle_search_button, 8);
        sViewsWithIds.put(R.id.property_search_button, 9);
        sViewsWithIds.put(R.id.money_search_button, 10);
        sViewsWithIds.put(R.id.business_search_button, 11);
        sViewsWithIds.put(R.id.dark_web_card, 12);
        sViewsWithIds.put(R.id.dark_web_animation, 13);
        sViewsWithIds.put(R.id.dark_home_title, 14);
        sViewsWithIds.put(R.id.appCompatTextView, 15);
        sViewsWithIds.put(R.id.home_dark_web_action, 16);
        sViewsWithIds.put(R.id.home_recent_reports_title, 17);
        sViewsWithIds.put(R.id.view_all_label, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.textViewEmpty, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeSearchFragmentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized to the highest slot plus one; a smaller size would leave no room for
        // textViewEmpty at slot 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HomeSearchFragmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. For example, businessSearchButton is
        // second there and is read from slot 11, where its id was put.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Only the root's type differs from HomeSearchFragmentBindingImpl.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag, which the field initializer left all ones, to 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock, so that hasPendingBindings and executeBindings on other
                // threads see it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so executing the bindings just clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
