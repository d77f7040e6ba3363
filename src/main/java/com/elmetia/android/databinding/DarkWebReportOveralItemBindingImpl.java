/*
 * Fills one expandable breach row. The item's breach supplies the date, name, HTML description and
 * logo, the view model formats the pwn count, and the item's expanded LiveData shows or hides the
 * description and switches the chevron icon. Setters and the LiveData observer each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of those bits and recomputes
 * only the groups of views they affect, using masks built from item 0x2, view model 0x4, full
 * refresh 0x8 and expanded 0x1. The expanded LiveData is registered again on each pass that
 * touches it, so observation follows the current item.
 */
package com.elmetia.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.BR;
import com.elmetia.android.R;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DarkWebReportOveralItemBindingImpl extends DarkWebReportOveralItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two spacers have IDs but no expressions; they take slots 8 and 9, after bound
        // views 0 to 7, so the constructor can still pass them to the base class.
        sViewsWithIds.put(R.id.spacer_overall, 8);
        sViewsWithIds.put(R.id.spacer_data, 9);
    }

    public DarkWebReportOveralItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: eight views carrying binding tags (0 to 7) plus the two spacers that only
        // have IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DarkWebReportOveralItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed field, item.expanded, registered
        // under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        this.itemCardDate.setTag(null);
        this.itemCardNameOverall.setTag(null);
        this.itemCardPawned.setTag(null);
        this.itemCardTextOverall.setTag(null);
        this.overallItemContainer.setTag(null);
        this.overallItemImage.setTag(null);
        this.spacerOverallDescription.setTag(null);
        this.visibleButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside every mask executeBindings tests
                // (0xa, 0xb, 0xe), so the next pass sets every bound view.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 15 is the item id and 52 the view model id, the same ids the setters pass to
        // notifyPropertyChanged; other ids return false.
        if (15 == variableId) {
            setItem((com.elmetia.android.darkweb.domain.model.ExpandableBreach) variable);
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
    public void setItem(com.elmetia.android.darkweb.domain.model.ExpandableBreach Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in 0xa, 0xb and 0xe, so a new item reruns every group, including the pwn
            // text and the expanded observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.elmetia.android.darkweb.ui.DarkWebReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xe, so a new view model just reformats the pwn count
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemExpanded((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemExpanded(androidx.lifecycle.MutableLiveData ItemExpanded, int fieldId) {
        // A change in the expanded LiveData arrives as BR._all and sets bit 0x1, which only mask
        // 0xb contains; only the description visibility and the chevron are redone.
        if (fieldId == BR._all) {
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
        String itemDescription = null;
        String pawnCountText = null;
        com.elmetia.android.darkweb.data.model.Date itemBreachDate = null;
        com.elmetia.android.darkweb.data.model.Breach itemBreach = null;
        com.elmetia.android.darkweb.domain.model.ExpandableBreach item = mItem;
        com.elmetia.android.darkweb.ui.DarkWebReportViewModel viewModel = mViewModel;
        java.lang.Boolean itemExpandedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemExpanded = null;
        boolean itemExpandedGetValueUnbox = false;
        java.lang.String itemBreachDateFull = null;
        Drawable visibleButtonAndroidDrawableIcChevronRightVisibleButtonAndroidDrawableIcChevronButtonVisibleButtonContextGetDrawable = null;
        java.lang.String itemBreachName = null;
        java.math.BigInteger itemBreachPwnCount = null;
        java.lang.String itemBreachLogoPath = null;

        synchronized(this) {
            // The snapshot-and-clear is atomic, so a change that arrives during this pass sets a
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe means item, view model or full refresh. The view model needs
            // item.breach.pwnCount, so the breach is read even when only the view model changed
            // (dirtyFlags 0x4).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.breach
                        itemBreach = item.getBreach();
                    }
                // 0xa means item or full refresh; with only 0x4 set this branch is skipped and the
                // date, name, description and logo stay as they were. A null item or breach leaves
                // all four values null, and a null breachDate leaves the date text null.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (itemBreach != null) {
                            // read item.breach.breachDate
                            itemBreachDate = itemBreach.getBreachDate();
                            // read item.breach.name
                            itemBreachName = itemBreach.getName();
                            // read item.breach.description
                            itemDescription = itemBreach.getDescription();
                            // read item.breach.logoPath
                            itemBreachLogoPath = itemBreach.getLogoPath();
                        }

                        if (itemBreachDate != null) {
                            // read item.breach.breachDate.full
                            itemBreachDateFull = itemBreachDate.getFull();
                        }
                }
                    // pwnCount is read outside the 0xa branch because the 0xe path needs it; with
                    // no breach it stays null and null is passed to getPawnCountFormatted.
                    if (itemBreach != null) {
                        // read item.breach.pwnCount
                        itemBreachPwnCount = itemBreach.getPwnCount();
                    }
            }
            // 0xb means expanded LiveData, item or full refresh.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.expanded
                        itemExpanded = item.getExpanded();
                    }
                // Registering under local id 0 moves the observer to the current item's LiveData
                // so its changes reach onChangeItemExpanded; with a null item nothing is observed
                // under that id.
                updateLiveDataRegistration(0, itemExpanded);


                if (itemExpanded != null) {
                    // read item.expanded.getValue()
                    itemExpandedGetValue = itemExpanded.getValue();
                }

                // safeUnbox turns a null value into false, so an unset expanded state picks
                // ic_chevron_button below, while true picks ic_chevron_up.
                itemExpandedGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemExpandedGetValue);
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemExpandedGetValueUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read itemExpandedGetValueUnbox ? @drawable/ic_chevron_up : @drawable/ic_chevron_button
                    visibleButtonAndroidDrawableIcChevronRightVisibleButtonAndroidDrawableIcChevronButtonVisibleButtonContextGetDrawable = itemExpandedGetValueUnbox ? androidx.appcompat.content.res.AppCompatResources.getDrawable(visibleButton.getContext(), R.drawable.ic_chevron_up) : androidx.appcompat.content.res.AppCompatResources.getDrawable(visibleButton.getContext(), R.drawable.ic_chevron_button);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Without a view model, pawnCountText stays null and that null is still passed to the
            // pawned text view.
            if (viewModel != null) {
                // read viewModel.getPawnCountFormatted(item.breach.pwnCount)
                pawnCountText = viewModel.getPawnCountFormatted(itemBreachPwnCount);
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.itemCardDate, itemBreachDateFull);
            TextViewBindingAdapter.setText(this.itemCardNameOverall, itemBreachName);
            // The description goes to fromHtmlText and the logo path to loadImage unchanged; both
            // may be null when the item or breach is missing.
            com.elmetia.android.view.adapter.BinderAdaptersKt.fromHtmlText(this.itemCardTextOverall, itemDescription);
            com.elmetia.android.view.adapter.BinderAdaptersKt.loadImage(this.overallItemImage, itemBreachLogoPath);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.itemCardPawned, pawnCountText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // bindVisible receives the boxed value, null included, not the unboxed flag used for
            // the chevron.
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.itemCardTextOverall, itemExpandedGetValue);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.spacerOverallDescription, itemExpandedGetValue);
            ImageViewBindingAdapter.setImageDrawable(this.visibleButton, visibleButtonAndroidDrawableIcChevronRightVisibleButtonAndroidDrawableIcChevronButtonVisibleButtonContextGetDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.expanded
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): item.expanded.getValue()
        flag 5 (0x20L): item.expanded.getValue()
    flag mapping end*/
}
