/*
 * Gives typed access to the views of the employee filter section layout and holds the
 * BusinessDetailViewModel it is bound to. Instances come from the static inflate and bind
 * overloads. Those route through ViewDataBinding with the business_detail_employee_filter_section
 * layout id, and they use the default component unless one is passed. A concrete subclass assigns
 * the final view fields through the protected constructor and implements setViewModel, while
 * getViewModel reads the protected field directly.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BusinessDetailEmployeeFilterSectionBinding extends ViewDataBinding {
    /**
     * Left for the concrete subclass to write; it has no initializer, so getViewModel returns null
     * until a view model is assigned.
     */
    protected BusinessDetailViewModel mViewModel;

    public final AppCompatButton clearButton;

    public final AppCompatImageView closeButton;

    public final ConstraintLayout filterBottomSheet;

    public final AppCompatButton filterButton;

    public final AppCompatImageView filterItemImage;

    public final TextInputEditText filterJobInput;

    public final TextInputLayout filterJobInputL;

    public final TextInputEditText filterLastNameInput;

    public final TextInputLayout filterLastNameInputL;

    public final TextInputEditText filterNameInput;

    public final TextInputLayout filterNameInputL;

    public final AppCompatTextView filterTitle;

    public final Guideline guideline25v;

    public final Guideline guideline50v;

    public final LinearLayoutCompat titleContainer;

    /**
     * Only the generated subclass calls this, passing the views it mapped from the inflated layout
     * in this parameter order; the fields are final, so they cannot be reassigned later.
     */
    protected BusinessDetailEmployeeFilterSectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton clearButton, AppCompatImageView closeButton,
        ConstraintLayout filterBottomSheet, AppCompatButton filterButton,
        AppCompatImageView filterItemImage, TextInputEditText filterJobInput,
        TextInputLayout filterJobInputL, TextInputEditText filterLastNameInput,
        TextInputLayout filterLastNameInputL, TextInputEditText filterNameInput,
        TextInputLayout filterNameInputL, AppCompatTextView filterTitle, Guideline guideline25v,
        Guideline guideline50v, LinearLayoutCompat titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.closeButton = closeButton;
        this.filterBottomSheet = filterBottomSheet;
        this.filterButton = filterButton;
        this.filterItemImage = filterItemImage;
        this.filterJobInput = filterJobInput;
        this.filterJobInputL = filterJobInputL;
        this.filterLastNameInput = filterLastNameInput;
        this.filterLastNameInputL = filterLastNameInputL;
        this.filterNameInput = filterNameInput;
        this.filterNameInputL = filterNameInputL;
        this.filterTitle = filterTitle;
        this.guideline25v = guideline25v;
        this.guideline50v = guideline50v;
        this.titleContainer = titleContainer;
    }

    public static BusinessDetailEmployeeFilterSectionBinding inflate(LayoutInflater inflater) {
        // The chain ends in the deprecated overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; otherwise root only
     * provides layout parameters.
     */
    public static BusinessDetailEmployeeFilterSectionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BusinessDetailEmployeeFilterSectionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout id through the binding framework and returns the
        // binding created for it, hence the cast to this type.
        return (BusinessDetailEmployeeFilterSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.business_detail_employee_filter_section, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static BusinessDetailEmployeeFilterSectionBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Uses a null root and false, so the result is detached and has no parent layout
        // parameters.
        return (BusinessDetailEmployeeFilterSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.business_detail_employee_filter_section, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from this layout; nothing new is inflated.
     */
    public static BusinessDetailEmployeeFilterSectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BusinessDetailEmployeeFilterSectionBinding bind(View view, Object bindingComponent)
    {
        // The layout id lets the framework pick the binding class generated for this layout before
        // the cast.
        return (BusinessDetailEmployeeFilterSectionBinding)bind(bindingComponent, view, R.layout.business_detail_employee_filter_section);
    }

    /**
     * Implemented by the concrete binding class; this class only declares it.
     */
    public abstract void setViewModel(BusinessDetailViewModel viewModel);

    /**
     * Returns the field as it stands, with no rebind or check, so the result may be null.
     */
    public BusinessDetailViewModel getViewModel() {
        return mViewModel;
    }
}
