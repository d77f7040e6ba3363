/*
 * Holds typed references to the views of the ancestry report section and the header value bound to
 * it, plus static factories that inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument passes DataBindingUtil's default component to its
 * deprecated overload, which hands the layout resource to ViewDataBinding. The concrete subclass
 * that comes back stores mNameAncestryHeader and decides how a change reaches the views.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.ancestry.domain.bean.NameAncestryHeader;

public abstract class ViewReportAncestrySectionBinding extends ViewDataBinding {
  public final ConstraintLayout ancestryParent;

  public final AppCompatTextView nameAncestryDescription;

  public final AppCompatTextView nameAncestryMore;

  public final AppCompatTextView nameAncestryName;

  public final AppCompatTextView nameAncestryTitle;

  /**
   * Written by the subclass's setNameAncestryHeader and returned as stored by
   * getNameAncestryHeader, so it reads null until a header has been set.
   */
  protected NameAncestryHeader mNameAncestryHeader;

  protected ViewReportAncestrySectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ancestryParent, AppCompatTextView nameAncestryDescription,
      AppCompatTextView nameAncestryMore, AppCompatTextView nameAncestryName,
      AppCompatTextView nameAncestryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ancestryParent = ancestryParent;
    this.nameAncestryDescription = nameAncestryDescription;
    this.nameAncestryMore = nameAncestryMore;
    this.nameAncestryName = nameAncestryName;
    this.nameAncestryTitle = nameAncestryTitle;
  }

  /**
   * Abstract so the concrete binding can store the value, mark it dirty and schedule a rebind in
   * one call.
   */
  public abstract void setNameAncestryHeader(NameAncestryHeader nameAncestryHeader);

  public NameAncestryHeader getNameAncestryHeader() {
    return mNameAncestryHeader;
  }

  public static ViewReportAncestrySectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The call continues with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewReportAncestrySectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A component other than null chooses which DataBindingComponent supplies binding adapters;
   * non-deprecated overloads pass the default one.
   */
  @Deprecated
  public static ViewReportAncestrySectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The root gives the inflated view its layout params; with attachToRoot false the view is
    // built but not added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_report_ancestry_section, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewReportAncestrySectionBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with false inflates a detached view that has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_report_ancestry_section, null, false, component);
  }

  public static ViewReportAncestrySectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReportAncestrySectionBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding class to build, so the view passed in must
    // be the root of view_report_ancestry_section for the cast to hold.
    return (ViewReportAncestrySectionBinding)bind(component, view, R.layout.view_report_ancestry_section);
  }
}
