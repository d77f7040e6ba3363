/*
 * Binds the onboarding feature-slides layout to a LandingPageViewModel. The constructor takes the
 * views out of the bindings array that mapBindings fills, gives them to the base class, creates
 * four click callbacks and marks the binding dirty. Clicks on goToHome, loginTextView, nextButton
 * and skipAction reach _internalCallbackOnClick with a source id, and each id calls one view model
 * method. mDirtyFlags is shared state guarded by synchronized(this). setViewModel and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears those bits. It
 * applies the listeners and the login text only when bit 0x2 is set.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.generated.callback.OnClickListener;

public class NewOnboardingFeaturesSlidesBindingImpl extends NewOnboardingFeaturesSlidesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no included-layout table is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot in the array that mapBindings returns, and the private
        // constructor reads slots 5 to 15 by these same numbers. A number changed here must also
        // change in the matching cast there.
        sViewsWithIds.put(R.id.feature_slide_image, 5);
        sViewsWithIds.put(R.id.feature_slide_image1, 6);
        sViewsWithIds.put(R.id.middle_guideline, 7);
        sViewsWithIds.put(R.id.middle_guidelineV, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.split_line, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.titleSlides, 12);
        sViewsWithIds.put(R.id.SlidesDescription, 13);
        sViewsWithIds.put(R.id.clickableNextAction, 14);
        sViewsWithIds.put(R.id.clickableSkipAction, 15);
    }
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public NewOnboardingFeaturesSlidesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, one slot for each index from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    private NewOnboardingFeaturesSlidesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are watched, which is why onFieldChange never
        // reports a change. Each cast must match the view type actually found at that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // These five views come from slots 0 to 4 rather than from the id table. Their tags are
        // cleared once found, and setRootTag then stores this binding on the root view.
        this.goToHome.setTag(null);
        this.loginTextView.setTag(null);
        this.nextButton.setTag(null);
        this.skipAction.setTag(null);
        this.sliderParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 4);
        // Each listener carries this binding and a source id from 1 to 4, and a click passes that
        // id to _internalCallbackOnClick. Id 4 on mCallback25 above ends in ctaGetStarted, and id
        // 2 here ends in onNextClicked.
        mCallback23 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 1);
        // The first executeBindings pass then sees bit 0x2 and attaches the listeners and the
        // login text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending 0x1 bit is dropped. Only 0x2 matters to
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later rather than running it during the call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including only 0x1 after setViewModel, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the variable id for viewModel, the same id sent to notifyPropertyChanged. Any
        // other id returns false so the caller learns the variable is not in this layout.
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
        // Click handlers read mViewModel when the click happens, so a new view model takes effect
        // for clicks without rebinding the listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so this alone changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 4 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.elmetia.android.onboarding.ui.LandingPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reading the field once into a local keeps the null check and the call on the
                // same object even if setViewModel runs in between. With a null view model the
                // click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.ctaToLogin();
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




                    viewModel.onNextClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.elmetia.android.onboarding.ui.LandingPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSkippedClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.elmetia.android.onboarding.ui.LandingPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.ctaGetStarted();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means bits set by a concurrent setViewModel or
            // invalidateAll land in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the bit from invalidateAll triggers this block. For example, flags of 0x1 after
        // setViewModel give 0x1 & 0x2 = 0, so nothing is reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            this.goToHome.setOnClickListener(mCallback25);
            this.loginTextView.setOnClickListener(mCallback22);
            // The label is read from loginTextView's own resources and handed with the view to
            // BinderAdaptersKt.getHtmlText.
            java.lang.String loginTextViewGetResourcesLabelRegisteredUsersLoginOb = null;
        // read loginTextView.getResources().getString(R.string.label_registered_users_login_ob)
            loginTextViewGetResourcesLabelRegisteredUsersLoginOb = loginTextView.getResources().getString(R.string.label_registered_users_login_ob);
        // read com.elmetia.android.view.adapter.BinderAdaptersKt.getHtmlText(loginTextView, loginTextView.getResources().getString(R.string.label_registered_users_login_ob))
            com.elmetia.android.view.adapter.BinderAdaptersKt.getHtmlText(this.loginTextView, loginTextViewGetResourcesLabelRegisteredUsersLoginOb);
            // Listener wiring is finished here for all four clickable views: 4 on goToHome, 1 on
            // the login text, 2 on next and 3 on skip.
            this.nextButton.setOnClickListener(mCallback23);
            this.skipAction.setOnClickListener(mCallback24);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.null
    flag mapping end*/

}
