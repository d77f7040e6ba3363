/*
 * Fills the ancestry section's fields from the inflated views, tracks changes in mDirtyFlags, and
 * on each rebind writes the header's first and last name, joined by a space, into
 * nameAncestryName. setNameAncestryHeader stores the value, sets bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock and
 * writes to the view only when either bit was set. The title, description and more views are held
 * for callers and get no values here.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.ancestry.domain.bean.NameAncestryHeader;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewReportAncestrySectionBindingImpl extends ViewReportAncestrySectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: title 2, description 3, more 4. Slot 0 (the
     * root) and slot 1 (the name view) have no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_ancestry_title, 2);
        sViewsWithIds.put(R.id.name_ancestry_description, 3);
        sViewsWithIds.put(R.id.name_ancestry_more, 4);
    }

    public ViewReportAncestrySectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, one slot for each index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewReportAncestrySectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must follow the constructor parameters: 0 parent, 3 description, 4 more,
        // 1 name, 2 title. Swapping two text view slots would bind the name into the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // These are the two views not found through sViewsWithIds, and clearing their tags after
        // mapping leaves the tag slot empty.
        this.ancestryParent.setTag(null);
        this.nameAncestryName.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass fills the name view whether or not a
        // header has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the starting all-ones value becomes just bit 0x2, which
                // executeBindings' 0x3 mask handles like a header change.
                mDirtyFlags = 0x2L;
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
        // 19 is the same id that setNameAncestryHeader passes to notifyPropertyChanged. Any other
        // id returns false, telling the caller this layout has no such variable.
        if (19 == variableId) {
            setNameAncestryHeader((NameAncestryHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameAncestryHeader(NameAncestryHeader NameAncestryHeader) {
        // The field is written outside the lock and only the flag update is synchronized, so
        // executeBindings reads whichever header was last assigned when it runs.
        this.mNameAncestryHeader = NameAncestryHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change under the same id 19, and the rebind
        // that follows picks up bit 0x1.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit, and the next rebind handles it instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elmetia.android.ancestry.domain.bean.NameAncestryHeader nameAncestryHeader = mNameAncestryHeader;
        java.lang.String nameAncestryHeaderLastName = null;
        java.lang.String nameAncestryHeaderName = null;
        java.lang.String nameAncestryHeaderFirstName = null;

        // Example: a header with first name "Ada" and last name "Lovelace" becomes "Ada " and then
        // "Ada Lovelace".
        if ((dirtyFlags & 0x3L) != 0) {



                if (nameAncestryHeader != null) {
                    // read nameAncestryHeader.lastName
                    nameAncestryHeaderLastName = nameAncestryHeader.getLastName();
                    // read nameAncestryHeader.firstName
                    nameAncestryHeaderFirstName = nameAncestryHeader.getFirstName();
                }


                // read (nameAncestryHeader.firstName) + (" ")
                nameAncestryHeaderFirstName = nameAncestryHeaderFirstName + " ";
            
                // read ((nameAncestryHeader.firstName) + (" ")) + (nameAncestryHeader.lastName)
                nameAncestryHeaderName = nameAncestryHeaderFirstName + nameAncestryHeaderLastName;
        }
        // Uses the same 0x3 mask, so a rebind with neither bit set leaves the name view's text
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameAncestryName, nameAncestryHeaderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameAncestryHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
