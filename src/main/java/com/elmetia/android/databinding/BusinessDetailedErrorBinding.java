/*
 * Declares the binding for the business error layout. It holds that layout's card, filter button,
 * image and title views plus a BusinessDetailViewModel, and leaves setViewModel to a subclass. Its
 * static factories either inflate R.layout.business_detailed_error or bind a view already inflated
 * from it.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel;

public abstract class BusinessDetailedErrorBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardViewBusinessEmpty;
    @NonNull
    public final AppCompatButton filterButton;
    @NonNull
    public final AppCompatImageView resultItemImage;
    @NonNull
    public final AppCompatTextView titleBusinessResults;
    @Bindable
    protected BusinessDetailViewModel mViewModel;

    protected BusinessDetailedErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardViewBusinessEmpty, AppCompatButton filterButton, AppCompatImageView resultItemImage, AppCompatTextView titleBusinessResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewBusinessEmpty = cardViewBusinessEmpty;
        this.filterButton = filterButton;
        this.resultItemImage = resultItemImage;
        this.titleBusinessResults = titleBusinessResults;
    }
    /**
     * BusinessDetailedErrorBindingImpl implements this by storing the model, setting a dirty bit
     * and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable BusinessDetailViewModel ViewModel);
    @Nullable
    public BusinessDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; when attachToRoot is false, the root supplies only layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static BusinessDetailedErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BusinessDetailedErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The deprecated overloads take a caller-given component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static BusinessDetailedErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((BusinessDetailedErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.business_detailed_error, null, false, bindingComponent));
    }
    @NonNull
    @Deprecated
    public static BusinessDetailedErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((BusinessDetailedErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.business_detailed_error, root, attachToRoot, bindingComponent));
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static BusinessDetailedErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BusinessDetailedErrorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return ((BusinessDetailedErrorBinding)bind(bindingComponent, view, R.layout.business_detailed_error));
    }
}
