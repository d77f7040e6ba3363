/*
 * Binds one expandable FAQ row. An ExpandableFaq item supplies title and description resource IDs
 * and a LiveData<Boolean> expanded flag. The row shows the title, renders the description as HTML,
 * and uses the flag to show or hide the description and spacer and to pick the chevron icon.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. The view model is stored, but it marks nothing dirty and executeBindings
 * never reads it.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.elmetia.android.R;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class DarkWebFaqItemBindingImpl extends DarkWebFaqItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the spacer_overall ID to bindings index 5, so mapBindings finds this view by ID even
     * though no expression targets it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.spacer_overall, 5);
    }

    public DarkWebFaqItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers index 0 for the root constraint layout, indices 1 to 4 for
        // the bound views and index 5 for the spacer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DarkWebFaqItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 1 reserves observable slot 0 for item.expanded. The casts must
        // line up with the order of the base constructor's view parameters.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.faqItemConstraint.setTag(null);
        this.itemCardTextFaq.setTag(null);
        this.itemCardTitleFaq.setTag(null);
        this.spacerOverallDescription.setTag(null);
        this.visibleButtonFaq.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used in executeBindings (0xa and 0xb), so a full
                // invalidation refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an ID this layout does not declare, so the caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        // 15: item, 52: viewModel
        if (15 == variableId) {
            setItem((com.elmetia.android.darkweb.domain.model.ExpandableFaq) variable);
        }
        else if (52 == variableId) {
            setViewModel((com.elmetia.android.darkweb.ui.DarkWebReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.elmetia.android.darkweb.domain.model.ExpandableFaq Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit (0x2). The rebind is deferred, so several setter calls
            // before the next frame collapse into one executeBindings pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.elmetia.android.darkweb.ui.DarkWebReportViewModel viewModel) {
        // Unlike setItem, this sets no dirty bit and requests no rebind, so changing only the view
        // model causes no redraw.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule a rebind. Slot 0 is the only observed
        // field, and it holds item.expanded.
        switch (localFieldId) {
            case 0 :
                return onChangeItemExpanded((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemExpanded(MutableLiveData ItemExpanded, int fieldId) {
        // LiveData value changes arrive with fieldId 0, which marks the item.expanded bit (0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them in one locked step. A change that
            // arrives while binding is under way then sets fresh bits for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> itemExpanded = null;
        java.lang.Boolean itemExpandedGetValue = null;
        android.graphics.drawable.Drawable itemExpandedDrawable = null;
        android.content.Context visibleButtonFaqContext = null;
        android.content.Context rootContext = null;
        com.elmetia.android.darkweb.domain.model.ExpandableFaq item = mItem;
        boolean itemExpandedBoolean1 = false;
        java.lang.String itemDescription = null;
        int itemDescriptionRes = 0;
        int itemTitleRes = 0;

        // 0xb is the expanded bit, the item bit and the invalidateAll bit combined, so the
        // visibility and the icon are recomputed when any of the three changes.
        if ((dirtyFlags & 0xbL) != 0) {

                // 0xa leaves out the expanded bit, so toggling expansion does not reload the
                // description string or the title.
                if ((dirtyFlags & 0xaL) != 0) {

                    if (item != null) {
                        // read item.descriptionRes
                        itemDescriptionRes = item.getDescriptionRes();
                        // read item.titleRes
                        itemTitleRes = item.getTitleRes();
                    }
                    // read getRoot().getContext()
                    rootContext = getRoot().getContext();
                    itemDescription = rootContext.getString(itemDescriptionRes);
                }

                if (item != null) {
                    // read item.expanded
                    itemExpanded = item.getExpanded();
                }

                // Moves the slot-0 observer to the current item's LiveData. Swapping items
                // therefore stops listening to the old item's flag, and a null value stops
                // observing altogether.
                updateLiveDataRegistration(0, itemExpanded);

                if (itemExpanded != null) {
                    itemExpandedGetValue = itemExpanded.getValue();
                }
                // safeUnbox turns a null item, a null LiveData or a null value into false, which
                // selects the collapsed chevron.
                itemExpandedBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(itemExpandedGetValue);

                // The 0x10 and 0x20 bits only record in the local copy which branch was taken.
                // mDirtyFlags itself is not touched here.
                if (dirtyFlags != 0) {
                    if (itemExpandedBoolean1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // For example, a value of true sets 0x20 and loads ic_chevron_up, while false sets
                // 0x10 and loads ic_chevron_button.
                if (itemExpandedBoolean1) {
                    // read visibleButtonFaq.getContext()
                    visibleButtonFaqContext = visibleButtonFaq.getContext();
                    itemExpandedDrawable = AppCompatResources.getDrawable(visibleButtonFaqContext, R.drawable.ic_chevron_up);
                }
                else {
                    // read visibleButtonFaq.getContext()
                    visibleButtonFaqContext = visibleButtonFaq.getContext();
                    itemExpandedDrawable = AppCompatResources.getDrawable(visibleButtonFaqContext, R.drawable.ic_chevron_button);
                }
        }
        // For example, after setItem the flags are 0x2, and 0x2 & 0xa is nonzero, so the text and
        // title are written. After only an expanded change the flags are 0x1, and 0x1 & 0xa is 0,
        // so this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            com.elmetia.android.view.adapter.BinderAdaptersKt.fromHtmlText(this.itemCardTextFaq, itemDescription);
            this.itemCardTitleFaq.setText(itemTitleRes);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Passes the raw Boolean rather than the unboxed value, so bindVisible also receives
            // null when there is no expanded value.
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.itemCardTextFaq, itemExpandedGetValue);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.spacerOverallDescription, itemExpandedGetValue);
            ImageViewBindingAdapter.setImageDrawable(this.visibleButtonFaq, itemExpandedDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.expanded
        flag 1 (0x2L): item
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): item.expanded false
        flag 5 (0x20L): item.expanded true
    flag mapping end*/
}
