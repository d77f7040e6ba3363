/*
 * Builds the concrete paywall binding and ties the included pager controls binding into it. The
 * public constructor maps eleven slots, including the ScrollView root and a ConstraintLayout that
 * hosts the include. The private constructor then registers the nested binding as contained and
 * invalidates both bindings. Dirty state uses two bits: 0x2 for this binding itself and 0x1, which
 * onFieldChange sets when the nested binding reports field 0. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the nested binding, so the two behave as
 * one unit.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.elmetia.android.R;

public class ViewPaywallBindingImpl extends ViewPaywallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the eleven binding slots used by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // States that the view at slot 1, the ConstraintLayout, includes view_pager_controls and
        // that the include's binding goes into slot 2, so mapBindings creates the nested binding
        // there.
        sIncludes.setIncludes(1, 
            new String[] {"view_pager_controls"},
            new int[] {2},
            new int[] {com.elmetia.android.R.layout.view_pager_controls});
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 3 to 10; slots 0 to 2 are the root, the ConstraintLayout and the
        // nested binding.
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.textViewSubtitle, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.upgradeOptionsLayout, 7);
        sViewsWithIds.put(R.id.textViewEmpty, 8);
        sViewsWithIds.put(R.id.disclaimerTextView, 9);
        sViewsWithIds.put(R.id.buttonContinue, 10);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public ViewPaywallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 11: 0 the ScrollView, 1 the ConstraintLayout, 2 the nested binding and 3 to 10
        // the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewPaywallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed slot, which onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[10]
            , (TextView) bindings[9]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[7]
            , (ViewPager2) bindings[3]
            , (ViewPagerControlsBinding) bindings[2]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the nested binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.viewPagerControls);
        setRootTag(root);
        // Sets this binding's flag and invalidates the nested binding before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own flag; bit 0x1 is left for changes reported by the
                // nested binding.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so both start dirty together.
        viewPagerControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (viewPagerControls.hasPendingBindings()) {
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the nested binding follows the same lifecycle.
        viewPagerControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewPagerControls((ViewPagerControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPagerControls(ViewPagerControlsBinding ViewPagerControls, int fieldId) {
        switch (fieldId) {
            // For field id 0, bit 0x1 is set and true is returned, which asks for a rebind; other
            // field ids leave the flags unchanged.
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
            // Flags are cleared before the nested pass, so a change flagged while that pass runs
            // stays set for the next rebind.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's own pass as part of this one, since it is contained here.
        executeBindingsOn(viewPagerControls);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewPagerControls
        flag 1 (0x2L): null
    flag mapping end*/
}
