/*
 * Binds the main screen: a drawer layout root, a navigation view, and four included layouts (main
 * content, splash screen, new splash screen and waiting screen), each with its own nested binding.
 * The static tables place the views into six slots. The constructor casts those slots, registers
 * the four nested bindings and forces a first rebind. Each override updates this object's dirty
 * bits under synchronized(this), then forwards the same call to all four nested bindings in a
 * fixed order. onFieldChange turns a change in one nested binding into its own bit, so
 * hasPendingBindings and executeBindings see it.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetia.android.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root drawer, 1 to 4 are the included layouts in the order
        // of the arrays below, and 5 is the navigation view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main", "view_splash_screen", "new_onboarding_splash_screen", "new_onboarding_waiting_sceen"},
            new int[] {1, 2, 3, 4},
            new int[] {com.elmetia.android.R.layout.app_bar_main, com.elmetia.android.R.layout.view_splash_screen, com.elmetia.android.R.layout.new_onboarding_splash_screen, com.elmetia.android.R.layout.new_onboarding_waiting_sceen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 5);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local fields, one per nested binding. Their ids (0 new splash, 1 wait, 2
        // splash, 3 main content) follow a different order from the slot numbers, so the casts
        // here and the cases in onFieldChange must be kept in step separately.
        super(bindingComponent, root, 4
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.elmetia.android.databinding.NewOnboardingSplashScreenBinding) bindings[3]
            , (com.elmetia.android.databinding.ViewSplashScreenBinding) bindings[2]
            , (com.elmetia.android.databinding.AppBarMainBinding) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[5]
            , (com.elmetia.android.databinding.NewOnboardingWaitingSceenBinding) bindings[4]
            );
        this.drawerLayout.setTag(null);
        // Each nested binding is registered as contained by this one before invalidateAll requests
        // the first rebind.
        setContainedBinding(this.layoutNewSplashScreen);
        setContainedBinding(this.layoutSplashScreen);
        setContainedBinding(this.mainContent);
        setContainedBinding(this.waitScreen);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) marks a full rebind; the four nested bindings are invalidated as
                // well, so their own flags are set before the rebind request.
                mDirtyFlags = 0x10L;
        }
        mainContent.invalidateAll();
        layoutSplashScreen.invalidateAll();
        layoutNewSplashScreen.invalidateAll();
        waitScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order that executeBindings runs them, and the first
        // child with pending work ends the scan.
        if (mainContent.hasPendingBindings()) {
            return true;
        }
        if (layoutSplashScreen.hasPendingBindings()) {
            return true;
        }
        if (layoutNewSplashScreen.hasPendingBindings()) {
            return true;
        }
        if (waitScreen.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to every nested binding, so all four share this binding's
        // lifecycle owner.
        mainContent.setLifecycleOwner(lifecycleOwner);
        layoutSplashScreen.setLifecycleOwner(lifecycleOwner);
        layoutNewSplashScreen.setLifecycleOwner(lifecycleOwner);
        waitScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change with localFieldId 1 and fieldId 0 goes to onChangeWaitScreen,
        // which sets 0x2 and returns true; an id outside 0 to 3 falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNewSplashScreen((com.elmetia.android.databinding.NewOnboardingSplashScreenBinding) object, fieldId);
            case 1 :
                return onChangeWaitScreen((com.elmetia.android.databinding.NewOnboardingWaitingSceenBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSplashScreen((com.elmetia.android.databinding.ViewSplashScreenBinding) object, fieldId);
            case 3 :
                return onChangeMainContent((com.elmetia.android.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for all fields in the handlers below
    private boolean onChangeLayoutNewSplashScreen(com.elmetia.android.databinding.NewOnboardingSplashScreenBinding LayoutNewSplashScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWaitScreen(com.elmetia.android.databinding.NewOnboardingWaitingSceenBinding WaitScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSplashScreen(com.elmetia.android.databinding.ViewSplashScreenBinding LayoutSplashScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainContent(com.elmetia.android.databinding.AppBarMainBinding MainContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so bits set by a nested change while the children rebind
            // survive into the next pass.
            mDirtyFlags = 0;
        }
        // Children rebind in slot order, with main content first and the waiting screen last.
        executeBindingsOn(mainContent);
        executeBindingsOn(layoutSplashScreen);
        executeBindingsOn(layoutNewSplashScreen);
        executeBindingsOn(waitScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNewSplashScreen
        flag 1 (0x2L): waitScreen
        flag 2 (0x4L): layoutSplashScreen
        flag 3 (0x8L): mainContent
        flag 4 (0x10L): null
    flag mapping end*/
}
