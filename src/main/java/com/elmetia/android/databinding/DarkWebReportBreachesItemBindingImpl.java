/*
 * Fills a breach row from a Breach item. The name and the data classes string are set as plain
 * text, the description is rendered as HTML, and the logo path is loaded into the circular image.
 * Only setItem and invalidateAll mark anything dirty. The view model is stored but never read, and
 * with no observed fields onFieldChange always returns false. executeBindings takes and clears the
 * flags under the lock, then rebinds all four bound views together.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.darkweb.data.model.Breach;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DarkWebReportBreachesItemBindingImpl extends DarkWebReportBreachesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 5, 6 and 7 are views found only by ID, with no expression bound to them: the spacer,
     * the compromised-apps title and the about title.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.spacer, 5);
        sViewsWithIds.put(R.id.item_card_compromised_title, 6);
        sViewsWithIds.put(R.id.item_card_about_title, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DarkWebReportBreachesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers indices 0 to 7, where 0 is the root card, 1 to 4 are bound
        // views and 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DarkWebReportBreachesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means this row observes no LiveData or observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.itemCardCompromisedApps.setTag(null);
        this.itemCardName.setTag(null);
        this.itemCardText.setTag(null);
        this.itemImage.setTag(null);
        // The base class does not expose the root CardView, so this class keeps its own reference
        // to it.
        mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidateAll bit (0x4) lies inside the 0x5 mask used in executeBindings, so
                // every bound view is refreshed.
                mDirtyFlags = 0x4L;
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
        // 15: item, 52: viewModel
        if (15 == variableId) {
            setItem((com.elmetia.android.darkweb.data.model.Breach) variable);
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
    public void setItem(@Nullable Breach Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit (0x1), and the redraw is deferred to the next
            // executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.elmetia.android.darkweb.ui.DarkWebReportViewModel viewModel) {
        // Stored only. No bit is set and no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elmetia.android.darkweb.data.model.Breach item = mItem;
        java.lang.String itemLogoPath = null;
        java.lang.String itemGetName = null;
        java.lang.String itemDescription = null;
        java.lang.String itemDataClassesString = null;

        // 0x5 is the item bit plus the invalidateAll bit. For example, after setItem the flags are
        // 0x1, and 0x1 & 0x5 is nonzero. With a null item all four strings stay null and are still
        // passed to the adapters below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.logoPath
                    itemLogoPath = item.getLogoPath();
                    // read item.name
                    itemGetName = item.getName();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.dataClassesString
                    itemDataClassesString = item.getDataClassesString();
                }
        }
        // Uses the same mask as the read block above, so each view receives exactly the values
        // just read.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.itemCardCompromisedApps, itemDataClassesString);
            TextViewBindingAdapter.setText(this.itemCardName, itemGetName);
            com.elmetia.android.view.adapter.BinderAdaptersKt.fromHtmlText(this.itemCardText, itemDescription);
            com.elmetia.android.view.adapter.BinderAdaptersKt.loadImage(this.itemImage, itemLogoPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
