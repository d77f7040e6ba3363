/*
 * Binds the onboarding screen's views to a LandingPageViewModel. It observes the view model's
 * state LiveData and three included layouts, and records each change as a bit in mDirtyFlags. On
 * the next executeBindings pass it works out which sections are visible from the state's
 * showNewOnboarding, oldOBIsInLastPage and didLoadInitialSettings values. Clicks on the
 * get-started button and the login text go through two callback listeners into
 * _internalCallbackOnClick, which forwards them to the view model. The view model is set through
 * setViewModel or setVariable, and the binding also passes it down to the included new-onboarding
 * layout.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding implements com.elmetia.android.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slots of the 10-entry bindings array hold included layouts. The
     * container at slot 1 holds the pager controls (slot 7) and the new landing screen (slot 9).
     * The container at slot 6 holds the testimonial (slot 8).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            1, new String[] {"view_pager_controls", "new_onboarding_landing_fragment"},
            new int[] {7, 9},
            new int[] {R.layout.view_pager_controls, R.layout.new_onboarding_landing_fragment});
        sIncludes.setIncludes(
            6, new String[] {"view_testimonial"},
            new int[] {8},
            new int[] {R.layout.view_testimonial});
        // Null because every bound view here is found through its binding tag rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Each listener calls back into this binding with a source id: 2 for the get-started button
     * and 1 for the login text. _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Walks the view tree once with mapBindings to fill a 10-slot array, then hands the array to
     * the private constructor.
     */
    public ActivityOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: the three included bindings and the state
        // LiveData, which are ids 0 to 3 in onFieldChange. Each cast depends on the slot numbers
        // set out in sIncludes and on the layout's tags.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.elmetia.android.databinding.NewOnboardingLandingFragmentBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.elmetia.android.databinding.ViewPagerControlsBinding) bindings[7]
            , (com.elmetia.android.databinding.ViewTestimonialBinding) bindings[8]
            );
        // Clearing the tags removes the binding markers from the views once they have been mapped
        // into fields.
        this.bottomCTALayout.setTag(null);
        this.bottomTestimonialsLayout.setTag(null);
        this.buttonGetStarted.setTag(null);
        // Links each included layout's binding to this parent binding.
        setContainedBinding(this.layoutNewObScreen);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onboardingLayout.setTag(null);
        this.textViewLogin.setTag(null);
        this.viewPager.setTag(null);
        setContainedBinding(this.viewPagerControlsLayout);
        setContainedBinding(this.viewTestimonial);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback32 = new com.elmetia.android.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.elmetia.android.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners are created, so the first pass can attach them. It also
        // replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. On its own it passes the 0x38, 0x30 and 0x20
                // checks in executeBindings, so every visibility, both click listeners and the
                // child's view model are rebound. The children are invalidated separately because
                // they keep their own flags.
                mDirtyFlags = 0x20L;
        }
        viewPagerControlsLayout.invalidateAll();
        viewTestimonial.invalidateAll();
        layoutNewObScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first. Any child with pending work also makes the
            // whole binding report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewPagerControlsLayout.hasPendingBindings()) {
            return true;
        }
        if (viewTestimonial.hasPendingBindings()) {
            return true;
        }
        if (layoutNewObScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 52, the view model, is accepted. Any other id leaves the state untouched and
        // returns false. An object of the wrong type for id 52 fails the cast.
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
            // 0x10 makes executeBindings read stateLiveData again from the new model. It also
            // makes it push the model to the included landing layout.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Handing the same owner to each child lets their LiveData-backed expressions observe
        // under the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewPagerControlsLayout.setLifecycleOwner(lifecycleOwner);
        viewTestimonial.setLifecycleOwner(lifecycleOwner);
        layoutNewObScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow registration order: 0 testimonial, 1 new landing layout, 2 pager
        // controls, 3 the state LiveData registered in executeBindings. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTestimonial((com.elmetia.android.databinding.ViewTestimonialBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNewObScreen((com.elmetia.android.databinding.NewOnboardingLandingFragmentBinding) object, fieldId);
            case 2 :
                return onChangeViewPagerControlsLayout((com.elmetia.android.databinding.ViewPagerControlsBinding) object, fieldId);
            case 3 :
                return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData<com.elmetia.android.onboarding.ui.LandingPageViewModel.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTestimonial(com.elmetia.android.databinding.ViewTestimonialBinding ViewTestimonial, int fieldId) {
        // Only field id 0 is treated as a change; it sets 0x1. executeBindings never tests bits
        // 0x1 to 0x4, so they only schedule a pass in which the children run their own bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNewObScreen(com.elmetia.android.databinding.NewOnboardingLandingFragmentBinding LayoutNewObScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPagerControlsLayout(com.elmetia.android.databinding.ViewPagerControlsBinding ViewPagerControlsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData<com.elmetia.android.onboarding.ui.LandingPageViewModel.ViewState> ViewModelStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 falls inside the 0x38 mask, so a new state value recomputes every
                    // visibility below.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while this
            // pass runs sets fresh bits and gets its own pass instead of being wiped at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model, its LiveData or its value is null. Worked
        // example with no view model: showOldObLayout becomes true but diSetup stays false, so the
        // pager views, CTA and new layout are hidden and the testimonials are hidden as not
        // loaded.
        boolean viewModelStateShowNewOnboarding = false;
        com.elmetia.android.onboarding.ui.LandingPageViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.elmetia.android.onboarding.ui.LandingPageViewModel.ViewState> viewModelStateLiveData = null;
        com.elmetia.android.onboarding.ui.LandingPageViewModel.ViewState viewModelStateGetValue = null;
        boolean diSetup = false;
        boolean oldObIsLast = false;
        boolean newObOrOldObLastPage = false;
        boolean viewModelStateNotLoaded = false;
        boolean viewModelShowNewObLayout = false;
        boolean viewModelShowOldObLayout = false;
        boolean shouldHideTestimonials = false;
        boolean viewModelShowBottomCTALayout = false;
        boolean viewModelShowOBScreens = false;

        // 0x38 combines full refresh (0x20), a new view model (0x10) and a new state value (0x8).
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stateLiveData
                    viewModelStateLiveData = viewModel.getStateLiveData();
                }
                // Points observer slot 3 at whatever LiveData the current model exposes, including
                // null when there is no model.
                updateLiveDataRegistration(3, viewModelStateLiveData);

                if (viewModelStateLiveData != null) {
                    // read viewModel.stateLiveData.getValue()
                    viewModelStateGetValue = viewModelStateLiveData.getValue();
                }

                if (viewModelStateGetValue != null) {
                    // read viewModel.stateLiveData.getValue().showNewOnboarding
                    viewModelStateShowNewOnboarding = viewModelStateGetValue.getShowNewOnboarding();
                }
                // Bits 0x40 to 0x20000 are only ever set on this local copy, never in mDirtyFlags.
                // They record which branch each later ternary will take, so a getter is read only
                // when a chosen branch uses its value. When showNewOnboarding is true, 0x80 and
                // 0x200 are set; otherwise 0x40 and 0x100.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelStateShowNewOnboarding) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read !viewModelStateShowNewOnboarding
                    viewModelShowOldObLayout = !viewModelStateShowNewOnboarding;
                if((dirtyFlags & 0x38L) != 0) {
                    // When showOldObLayout is true, 0x800 and 0x20000 are set; otherwise 0x400 and
                    // 0x10000. Because it is the negation of showNewOnboarding, exactly one of
                    // 0x200 and 0x20000 is set in any 0x38 pass.
                    if(viewModelShowOldObLayout) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
        }

                // read viewModelStateGetValue.getDidLoadInitialSettings()
                if ((dirtyFlags & 0x20200L) != 0) {
                        // 0x20200 means one of the two layout branches will use diSetup. So
                        // whenever 0x38 was hit, didLoadInitialSettings is read from a non-null
                        // state.
                        if (viewModelStateGetValue != null) {
                            diSetup = viewModelStateGetValue.getDidLoadInitialSettings();
                        }
                }
                // read viewModelStateGetValue.getOldOBIsInLastPage()
                if ((dirtyFlags & 0x840L) != 0) {
                        // 0x840 comes from 0x40 (showNewOnboarding false) or 0x800
                        // (showOldObLayout true). Both mean the old onboarding is shown, the only
                        // case in which oldOBIsInLastPage is read.
                        if (viewModelStateGetValue != null) {
                            oldObIsLast = viewModelStateGetValue.getOldOBIsInLastPage();
                        }
                }
        // oldObIsLast is reused to mean "old onboarding is on its last page", which is forced
        // false when the new onboarding is shown. Example 1: showNewOnboarding false, last page
        // true, settings loaded → newObOrOldObLastPage true, new layout hidden, old screens shown.
        // Example 2: showNewOnboarding true, settings loaded → new layout shown, old screens
        // hidden, oldObIsLast false.
        if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModelStateShowNewOnboarding ? true : oldObIsLast
                    newObOrOldObLastPage = viewModelStateShowNewOnboarding ? true : oldObIsLast;
                    // read viewModelStateShowNewOnboarding ? diSetup : false
                    viewModelShowNewObLayout = viewModelStateShowNewOnboarding ? diSetup : false;
                    // read viewModelShowOldObLayout ? oldObIsLast : false
                    oldObIsLast = viewModelShowOldObLayout ? oldObIsLast : false;
                    // read viewModelShowOldObLayout ? diSetup : false
                    viewModelShowOBScreens = viewModelShowOldObLayout ? diSetup : false;
                if((dirtyFlags & 0x38L) != 0) {
                    // 0x2000 means the testimonial ternary takes its constant true branch. 0x1000
                    // means it needs the not-loaded value.
                    if(newObOrOldObLastPage) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    // 0x8000 means the bottom CTA ternary will read diSetup. 0x4000 means that
                    // ternary is constant false.
                    if(oldObIsLast) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
                // 0x9000 reads didLoadInitialSettings again for the not-loaded test (0x1000) or
                // the CTA branch (0x8000).
                if ((dirtyFlags & 0x9000L) != 0) {
                        if (viewModelStateGetValue != null) {
                            // read viewModelStateGetValue.getDidLoadInitialSettings()
                            diSetup = viewModelStateGetValue.getDidLoadInitialSettings();
                        }
                        // viewModelStateNotLoaded is computed only when newObOrOldObLastPage is
                        // false. Otherwise it stays false and the ternary below ignores it.
                        if ((dirtyFlags & 0x1000L) != 0) {
                            // read !diSetup
                            viewModelStateNotLoaded = !diSetup;
                        }
                }
        // Example: old onboarding, not on the last page, settings not loaded →
        // newObOrOldObLastPage false → notLoaded true → testimonials hidden; once settings load
        // they are shown. The CTA shows only on the old onboarding's last page after settings have
        // loaded.
        if ((dirtyFlags & 0x38L) != 0) {
                    // read newObOrOldObLastPage ? true : viewModelStateNotLoaded
                    shouldHideTestimonials = newObOrOldObLastPage ? true : viewModelStateNotLoaded;
                    // read oldObIsLast ? diSetup : false
                    viewModelShowBottomCTALayout = oldObIsLast ? diSetup : false;
        }

        if ((dirtyFlags & 0x38L) != 0) {

            // Views are touched only on a full refresh, a model change or a state change. One
            // value, viewModelShowOBScreens, drives the login text, the pager and the pager
            // controls together.
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.bottomCTALayout, Boolean.valueOf(viewModelShowBottomCTALayout));
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindInvisible(this.bottomTestimonialsLayout, shouldHideTestimonials);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.layoutNewObScreen.getRoot(), Boolean.valueOf(viewModelShowNewObLayout));
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.textViewLogin, Boolean.valueOf(viewModelShowOBScreens));
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.viewPager, Boolean.valueOf(viewModelShowOBScreens));
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.viewPagerControlsLayout.getRoot(), Boolean.valueOf(viewModelShowOBScreens));
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonGetStarted.setOnClickListener(mCallback32);
            this.textViewLogin.setOnClickListener(mCallback31);
        }
        // A new model or a full refresh hands the model to the included landing screen. A state
        // change alone does not.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutNewObScreen.setViewModel(viewModel);
        }
        // The children run after the parent, so the landing layout binds with the view model just
        // passed to it.
        executeBindingsOn(viewPagerControlsLayout);
        executeBindingsOn(viewTestimonial);
        executeBindingsOn(layoutNewObScreen);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elmetia.android.onboarding.ui.LandingPageViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call see the same
        // object. With no view model the click does nothing. Source 2 comes from buttonGetStarted
        // and source 1 from textViewLogin.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.ctaGetStarted();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.ctaToLogin();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
