/*
 * Binds the onboarding landing layout, which includes the feature-slides layout as a nested
 * binding kept in slot 3. The binding wires two click callbacks to the view model. It passes the
 * view model, lifecycle owner, invalidation and pending checks on to the nested binding, so both
 * update together. mDirtyFlags uses three bits under synchronized(this): 0x4 from invalidateAll,
 * 0x2 from setViewModel and 0x1 from a change reported by the nested binding. executeBindings
 * reads and clears them, then runs the nested binding's own pass.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.BR;
import com.elmetia.android.R;
import com.elmetia.android.generated.callback.OnClickListener;

public class NewOnboardingLandingFragmentBindingImpl extends NewOnboardingLandingFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized like the nine-slot bindings array. It records that the root, slot 0,
        // holds one include of new_onboarding_features_slides whose binding goes in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"new_onboarding_features_slides"}
            , new int[] {3}
            , new int[] {com.elmetia.android.R.layout.new_onboarding_features_slides});
        sViewsWithIds = new SparseIntArray();
        // Plain views with no expressions take slots 4 to 8, and the constructor's casts read the
        // same numbers.
        sViewsWithIds.put(R.id.rightImage, 4);
        sViewsWithIds.put(R.id.LeftImage, 5);
        sViewsWithIds.put(R.id.landingLogo, 6);
        sViewsWithIds.put(R.id.newObText, 7);
        sViewsWithIds.put(R.id.goToObFlowAction, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.motion.widget.MotionLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public NewOnboardingLandingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    private NewOnboardingLandingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field: the included slidesContainer binding, watched as
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.elmetia.android.databinding.NewOnboardingFeaturesSlidesBinding) bindings[3]
            );
        this.goToLogin.setTag(null);
        this.goToObFlow.setTag(null);
        // The root MotionLayout has no public field in the base class, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding as a child, so its changes reach onFieldChange and it is
        // treated as part of this binding.
        setContainedBinding(this.slidesContainer);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 2);
        // Source id 1 on goToObFlow calls ctaNewToApp, and id 2 on goToLogin calls ctaToLogin.
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x4, which sets both the listener mask and the 0x6 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so a full rebind covers both layouts.
        slidesContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because it reads the child's state, not this object's flags.
        if (slidesContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the viewModel variable id. Other ids return false.
        if (52 == variableId) {
            setViewModel((com.elmetia.android.onboarding.ui.LandingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elmetia.android.onboarding.ui.LandingPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass gives the new model to
            // slidesContainer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so any lifecycle-aware bindings inside it follow
        // this fragment's lifecycle.
        this.slidesContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is slidesContainer, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSlidesContainer((com.elmetia.android.databinding.NewOnboardingFeaturesSlidesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlidesContainer(com.elmetia.android.databinding.NewOnboardingFeaturesSlidesBinding SlidesContainer, int fieldId) {
        // The child reports a wholesale change as BR._all. Setting 0x1 and returning true asks for
        // a rebind, and executeBindingsOn then refreshes the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.elmetia.android.onboarding.ui.LandingPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The local copy keeps the null check and the call on one object. A click with no
                // view model does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.ctaNewToApp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.elmetia.android.onboarding.ui.LandingPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.ctaToLogin();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so it may be newer than the flags taken with it.
        com.elmetia.android.onboarding.ui.LandingPageViewModel viewModel = mViewModel;
        // Only a full invalidation reattaches the listeners, since they read the view model at
        // click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.goToLogin.setOnClickListener(mCallback16);
            this.goToObFlow.setOnClickListener(mCallback15);
        }
        // 0x6 is 0x2 | 0x4. For example, flags of 0x2 after setViewModel skip the listener block
        // (0x2 & 0x4 = 0) but pass here (0x2 & 0x6 = 0x2).
        if ((dirtyFlags & 0x6L) != 0) {

            this.slidesContainer.setViewModel(viewModel);
        }
        // Runs the nested binding's pending work in this same pass instead of leaving it to its
        // own scheduled rebind.
        executeBindingsOn(slidesContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slidesContainer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

}
