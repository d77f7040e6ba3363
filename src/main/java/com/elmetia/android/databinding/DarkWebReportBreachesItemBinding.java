/*
 * Declares the binding type for a breach list row in the dark_web_report_breaches_item layout. It
 * holds final references to the row's views and two bindable variables: a Breach item and the
 * report view model. A concrete subclass implements the setters. Static inflate and bind factories
 * produce instances, and each overload without a component parameter delegates to the variant that
 * takes DataBindingUtil's default component.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.darkweb.data.model.Breach;
import com.elmetia.android.darkweb.ui.DarkWebReportViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers cast to this abstract type, while the instance they receive is the layout's concrete
 * implementation.
 */
public abstract class DarkWebReportBreachesItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView itemCardAboutTitle;
    @NonNull
    public final AppCompatTextView itemCardCompromisedApps;
    @NonNull
    public final AppCompatTextView itemCardCompromisedTitle;
    @NonNull
    public final AppCompatTextView itemCardName;
    @NonNull
    public final AppCompatTextView itemCardText;
    @NonNull
    public final CircleImageView itemImage;
    /**
     * A plain view that carries an ID only, so no expression writes to it.
     */
    @NonNull
    public final View spacer;
// variables
    @Bindable
    protected Breach mItem;
    @Bindable
    protected DarkWebReportViewModel mViewModel;

    /**
     * The subclass passes the views in the order in which it resolved them from its bindings
     * array. localFieldCount is the number of observable slots the base class sets up.
     */
    protected DarkWebReportBreachesItemBinding(@Nullable Object bindingComponent, @Nullable View root, int localFieldCount
        , @Nullable androidx.appcompat.widget.AppCompatTextView itemCardAboutTitle
        , @Nullable androidx.appcompat.widget.AppCompatTextView itemCardCompromisedApps
        , @Nullable androidx.appcompat.widget.AppCompatTextView itemCardCompromisedTitle
        , @Nullable androidx.appcompat.widget.AppCompatTextView itemCardName
        , @Nullable androidx.appcompat.widget.AppCompatTextView itemCardText
        , @Nullable de.hdodenhof.circleimageview.CircleImageView itemImage
        , @Nullable android.view.View spacer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemCardAboutTitle = itemCardAboutTitle;
        this.itemCardCompromisedApps = itemCardCompromisedApps;
        this.itemCardCompromisedTitle = itemCardCompromisedTitle;
        this.itemCardName = itemCardName;
        this.itemCardText = itemCardText;
        this.itemImage = itemImage;
        this.spacer = spacer;
    }
    /**
     * The subclass decides which dirty bit this sets and whether it triggers a rebind.
     */
    public abstract void setItem(@Nullable Breach Item);
    @Nullable
    public Breach getItem() {
        // Returns the last value passed to setItem, or null before any call.
        return mItem;
    }
    /**
     * The subclass decides whether this triggers a rebind.
     */
    public abstract void setViewModel(@Nullable DarkWebReportViewModel viewModel);
    @Nullable
    public DarkWebReportViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DarkWebReportBreachesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DarkWebReportBreachesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied to the root.
        return (DarkWebReportBreachesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dark_web_report_breaches_item, null, false, bindingComponent);
    }
@NonNull
    public static DarkWebReportBreachesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DarkWebReportBreachesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return (DarkWebReportBreachesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dark_web_report_breaches_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DarkWebReportBreachesItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that has already been inflated. The view is expected to be the root of a
        // dark_web_report_breaches_item layout.
        return (DarkWebReportBreachesItemBinding)bind(bindingComponent, view, com.elmetia.android.R.layout.dark_web_report_breaches_item);
    }
    @NonNull
    public static DarkWebReportBreachesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
