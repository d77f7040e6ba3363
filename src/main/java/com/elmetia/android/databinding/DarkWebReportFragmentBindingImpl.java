/*
 * Binds the dark web report screen's root CoordinatorLayout to three included layouts (content,
 * loading and error) and passes one DarkWebReportViewModel to all three. setViewModel and
 * invalidateAll record bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, sends the view model to each included binding when the view model bit or
 * the full-refresh bit is set, and then runs each included binding's own pending work. The
 * lifecycle owner and invalidation are forwarded to the children, so they observe and refresh
 * together with this binding.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elmetia.android.BR;
import com.elmetia.android.R;

public class DarkWebReportFragmentBindingImpl extends DarkWebReportFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four entries cover the root plus three includes; setIncludes on index 0 places the
        // includes at binding slots 1, 2 and 3, which is where the private constructor reads them
        // back from the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"dark_web_report_container", "dark_web_reports_loading", "dark_web_reports_error"}, new int[] {1, 2, 3}, new int[] {R.layout.dark_web_report_container, R.layout.dark_web_reports_loading, R.layout.dark_web_reports_error});
        // No plain views with IDs need looking up here, so the map is null and only the root and
        // the included bindings are located.
        sViewsWithIds = null;
    }

    public DarkWebReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a four-slot array: slot 0 is the
        // coordinator layout and slots 1 to 3 are the included bindings, as sIncludes lays out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DarkWebReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, one per included binding, matching local
        // field ids 0 to 2 in onFieldChange; array slots are passed in the order the base
        // constructor takes them: error, loading, container.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.elmetia.android.databinding.DarkWebReportsErrorBinding) bindings[3]
            , (com.elmetia.android.databinding.DarkWebReportsLoadingBinding) bindings[2]
            , (com.elmetia.android.databinding.DarkWebReportContainerBinding) bindings[1]
            );
        this.coordinatorLayout.setTag(null);
        // Linking each child here routes a child's rebind request through this binding.
        setContainedBinding(this.darkWebErrorView);
        setContainedBinding(this.darkWebLoadingView);
        setContainedBinding(this.darkWebView);
        setRootTag(root);
        // This replaces the initial all-ones mDirtyFlags with only the full-refresh bit, so the
        // first pass sends the view model, null until one is set, to every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it falls inside the 0x18 mask in executeBindings,
                // so a full refresh sends the view model again even if it never changed.
                mDirtyFlags = 0x10L;
        }
        darkWebView.invalidateAll();
        darkWebLoadingView.invalidateAll();
        darkWebErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three children counts too, because executeBindings also runs
        // their bindings.
        if (darkWebView.hasPendingBindings()) {
            return true;
        }
        if (darkWebLoadingView.hasPendingBindings()) {
            return true;
        }
        if (darkWebErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 52 is the id this class also passes to notifyPropertyChanged for the view model; any
        // other id returns false, telling the caller the variable does not belong to this layout.
        if (52 == variableId) {
            setViewModel((com.elmetia.android.darkweb.ui.DarkWebReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.elmetia.android.darkweb.ui.DarkWebReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model as changed; old and new are not compared, so setting
            // the same instance still schedules a pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner so any LiveData they observe follows this screen's
        // lifecycle.
        darkWebView.setLifecycleOwner(lifecycleOwner);
        darkWebLoadingView.setLifecycleOwner(lifecycleOwner);
        darkWebErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order the fields are observed in: 0 container, 1 loading, 2 error;
        // an unknown id returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeDarkWebView((com.elmetia.android.databinding.DarkWebReportContainerBinding) object, fieldId);
            case 1 :
                return onChangeDarkWebLoadingView((com.elmetia.android.databinding.DarkWebReportsLoadingBinding) object, fieldId);
            case 2 :
                return onChangeDarkWebErrorView((com.elmetia.android.databinding.DarkWebReportsErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDarkWebView(com.elmetia.android.databinding.DarkWebReportContainerBinding DarkWebView, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; any other field id of the
        // child returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDarkWebLoadingView(com.elmetia.android.databinding.DarkWebReportsLoadingBinding DarkWebLoadingView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDarkWebErrorView(com.elmetia.android.databinding.DarkWebReportsErrorBinding DarkWebErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags inside one synchronized block means a setter that
            // runs during this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elmetia.android.darkweb.ui.DarkWebReportViewModel viewModel = mViewModel;
        // 0x18 is the view model bit 0x8 or the full-refresh bit 0x10; the child bits 0x1 to 0x4
        // do not send the view model again, because the calls below update the children.
        if ((dirtyFlags & 0x18L) != 0) {

            this.darkWebErrorView.setViewModel(viewModel);
            this.darkWebLoadingView.setViewModel(viewModel);
            this.darkWebView.setViewModel(viewModel);
        }
        // These run on every pass whatever the flags, so each included binding applies its own
        // pending changes after it has received the view model.
        executeBindingsOn(darkWebView);
        executeBindingsOn(darkWebLoadingView);
        executeBindingsOn(darkWebErrorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): darkWebView
        flag 1 (0x2L): darkWebLoadingView
        flag 2 (0x4L): darkWebErrorView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
