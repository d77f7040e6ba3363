/*
 * Builds the app bar binding from an inflated view tree. mapBindings walks the root once and
 * places each tagged or id-bearing view into an 11-slot array, following the static include and id
 * tables, and the constructor casts those slots into the parent's fields. The three included
 * bindings are the only observed local fields. A change to any of them sets a bit in dirtyFlags,
 * and executeBindings clears the bits and re-runs bindings on all three children. Lifecycle owner,
 * invalidation and pending-binding checks are forwarded to the same three children.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elmetia.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AppBarMainBindingImpl extends AppBarMainBinding {
    /**
     * This maps each parent slot (0 for the root, 1 for the AppBarLayout) to the layouts included
     * inside it and to the binding-array slots their bindings go to: content_main to 4, the
     * upgrade and notification banners to 2 and 3.
     */
    private static final IncludedLayouts sIncludes;

    /**
     * Gives slots 5 to 10 to views found by resource id; together with the includes and slots 0
     * and 1, this fills all 11 entries of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"content_main"}, new int[] {4}, new int[] {R.layout.content_main});
        sIncludes.setIncludes(1, new String[] {"view_upgrade_banner", "view_notification_banner"}, new int[] {2, 3}, new int[] {R.layout.view_upgrade_banner, R.layout.view_notification_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.loginAction, 6);
        sViewsWithIds.put(R.id.fab_test, 7);
        sViewsWithIds.put(R.id.fab_secondary_action, 8);
        sViewsWithIds.put(R.id.fab_main_action, 9);
        sViewsWithIds.put(R.id.bottom_navigation, 10);
    }

    private final AppBarLayout appBarLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8, so the
     * first pass still counts as pending.
     */
    private long dirtyFlags = -1L;

    public AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (BottomNavigationView) bindings[10]
            , (ContentMainBinding) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (FloatingActionButton) bindings[9]
            , (FloatingActionButton) bindings[8]
            , (FloatingActionButton) bindings[7]
            , (ViewNotificationBannerBinding) bindings[3]
            , (ViewUpgradeBannerBinding) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (Toolbar) bindings[5]
            );
        // Registering each included binding as contained ties it to this binding, so its rebind
        // requests go through this one.
        setContainedBinding(this.contentMainInclude);
        // The root and the AppBarLayout are reached through layout tags rather than ids; their
        // tags are cleared once they are in the array.
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.layoutNotification);
        setContainedBinding(this.layoutUpgradeBanner);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view find
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, which has no variable of its own and just forces one pass;
                // the children are invalidated separately below.
                dirtyFlags = 0x8L;
        }
        layoutUpgradeBanner.invalidateAll();
        layoutNotification.invalidateAll();
        contentMainInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each child, so a pending change in any included
            // layout keeps the whole binding pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUpgradeBanner.hasPendingBindings()) {
            return true;
        }
        if (layoutNotification.hasPendingBindings()) {
            return true;
        }
        if (contentMainInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order: 0 is the upgrade banner, 1 the content, 2
        // the notification. Any other id falls through to false, so no rebind is asked for here.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUpgradeBanner((ViewUpgradeBannerBinding) object, fieldId);
            case 1 :
                return onChangeContentMainInclude((ContentMainBinding) object, fieldId);
            case 2 :
                return onChangeLayoutNotification((ViewNotificationBannerBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeLayoutUpgradeBanner(ViewUpgradeBannerBinding LayoutUpgradeBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: an upgrade banner change moves dirtyFlags from 0 to 0x1, and
                    // hasPendingBindings then reports true until executeBindings resets it.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentMainInclude(ContentMainBinding ContentMainInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNotification(ViewNotificationBannerBinding LayoutNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets any lifecycle-aware data in the included layouts follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutUpgradeBanner.setLifecycleOwner(lifecycleOwner);
        layoutNotification.setLifecycleOwner(lifecycleOwner);
        contentMainInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run and are not read here, so any pending bit
            // rebinds all three included layouts in the fixed order upgrade banner, notification,
            // content.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(layoutUpgradeBanner);
        executeBindingsOn(layoutNotification);
        executeBindingsOn(contentMainInclude);
    }
    /* flag mapping
        flag 0 (0x1L): layoutUpgradeBanner
        flag 1 (0x2L): contentMainInclude
        flag 2 (0x4L): layoutNotification
        flag 3 (0x8L): null
    flag mapping end*/
}
