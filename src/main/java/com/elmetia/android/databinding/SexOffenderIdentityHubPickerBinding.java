/*
 * Provides typed references to the nine views of the sex_offender_identity_hub_picker layout (four
 * image buttons and five text views), along with the static methods that create or attach this
 * binding. Overloads without a component supply DataBindingUtil's default and forward to the
 * deprecated overloads. Those inflate the layout resource through ViewDataBinding.inflateInternal
 * or, for bind, build the binding over a view tree that already exists. Each field is final and
 * set once by the constructor, so the references stay fixed for the binding's life.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class SexOffenderIdentityHubPickerBinding extends ViewDataBinding {
  public final ImageButton idHubHome;

  public final AppCompatTextView idHubHomeLabel;

  public final ImageButton idHubOther;

  public final ImageButton idHubSchool;

  public final AppCompatTextView idHubSchoolLabel;

  public final AppCompatTextView idHubSchoolOther;

  public final ImageButton idHubWork;

  public final AppCompatTextView idHubWorkLabel;

  public final AppCompatTextView title;

  /**
   * The constructor stores the views it receives in parameter order, so a subclass that maps the
   * tree must pass them in exactly this order, with buttons and labels interleaved as listed.
   */
  protected SexOffenderIdentityHubPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton idHubHome, AppCompatTextView idHubHomeLabel,
      ImageButton idHubOther, ImageButton idHubSchool, AppCompatTextView idHubSchoolLabel,
      AppCompatTextView idHubSchoolOther, ImageButton idHubWork,
      AppCompatTextView idHubWorkLabel, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idHubHome = idHubHome;
    this.idHubHomeLabel = idHubHomeLabel;
    this.idHubOther = idHubOther;
    this.idHubSchool = idHubSchool;
    this.idHubSchoolLabel = idHubSchoolLabel;
    this.idHubSchoolOther = idHubSchoolOther;
    this.idHubWork = idHubWork;
    this.idHubWorkLabel = idHubWorkLabel;
    this.title = title;
  }

  public static SexOffenderIdentityHubPickerBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root lends layout parameters but the view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and the default component, so layout parameters apply only once the
   * view is added to a container.
   */
  public static SexOffenderIdentityHubPickerBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SexOffenderIdentityHubPickerBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return (SexOffenderIdentityHubPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sex_offender_identity_hub_picker, root, attachToRoot, component);
  }

  @Deprecated
  public static SexOffenderIdentityHubPickerBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return (SexOffenderIdentityHubPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sex_offender_identity_hub_picker, null, false, component);
  }

  /**
   * Passes this class's layout id and the default component so the base class builds the matching
   * binding for a tree inflated elsewhere.
   */
  public static SexOffenderIdentityHubPickerBinding bind(final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SexOffenderIdentityHubPickerBinding bind(final View view,
      final Object component) {
    return (SexOffenderIdentityHubPickerBinding)bind(component, view, R.layout.sex_offender_identity_hub_picker);
  }
}
