/*
 * Holds typed references to the views of the view_vehicle_safety_ratings layout and to the
 * VehicleSafetyRatings variable, and offers static factories that inflate that layout or bind an
 * already inflated view to it. Each view field is set once in the constructor from arguments the
 * subclass supplies, and the variable is written only through the abstract setSafetyRatings. The
 * inflate and bind overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads that take one, which
 * call ViewDataBinding with the layout's resource ID.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.view.bean.VehicleSafetyRatings;

/**
 * A concrete subclass must implement setSafetyRatings and the abstract binding methods inherited
 * from ViewDataBinding; this class itself writes to no view.
 */
public abstract class ViewVehicleSafetyRatingsBinding extends ViewDataBinding {
  /**
   * Public final view fields give callers each child by its ID name without findViewById, and they
   * never change after construction.
   */
  public final TextView moveToComplaints;

  public final TextView moveToRecalls;

  public final Spinner safetyDescriptionSpinner;

  public final LinearLayout safetyRatingsHolder;

  public final TextView vehicleSafetyActualComplaintsTextView;

  public final TextView vehicleSafetyActualRecallsTextView;

  public final TextView vehicleSafetyCollisionTextView;

  public final TextView vehicleSafetyDepartureTextView;

  /**
   * Most RatingBar fields have a TextView of the same name with a NotRated suffix; both are
   * exposed, and nothing in this class chooses which one is shown.
   */
  public final RatingBar vehicleSafetyFrontCrashDriverSideRating;

  public final TextView vehicleSafetyFrontCrashDriverSideRatingNotRated;

  public final ImageView vehicleSafetyFrontCrashImageView;

  public final RatingBar vehicleSafetyFrontCrashOverallRating;

  public final TextView vehicleSafetyFrontCrashOverallRatingNotRated;

  public final RatingBar vehicleSafetyFrontCrashPassengerSideRating;

  public final TextView vehicleSafetyFrontCrashPassengerSideRatingNotRated;

  public final TextView vehicleSafetyInvestigationTextView;

  public final RatingBar vehicleSafetyOverallRating;

  public final TextView vehicleSafetyOverallRatingNotRated;

  public final ImageView vehicleSafetyOverviewImageView;

  /**
   * The two RolloverPossibility fields are plain TextViews with no NotRated partner, unlike the
   * rollover RatingBars.
   */
  public final TextView vehicleSafetyRolloverPossibility2Rating;

  public final TextView vehicleSafetyRolloverPossibilityRating;

  public final RatingBar vehicleSafetyRolloverRating2Rating;

  public final TextView vehicleSafetyRolloverRating2RatingNotRated;

  public final RatingBar vehicleSafetyRolloverRatingRating;

  public final TextView vehicleSafetyRolloverRatingRatingNotRated;

  public final RatingBar vehicleSafetySideCrashDriverSideRating;

  public final TextView vehicleSafetySideCrashDriverSideRatingNotRated;

  public final ImageView vehicleSafetySideCrashImageView;

  public final RatingBar vehicleSafetySideCrashOverallRating;

  public final TextView vehicleSafetySideCrashOverallRatingNotRated;

  public final RatingBar vehicleSafetySideCrashPassengerSideRating;

  public final TextView vehicleSafetySideCrashPassengerSideRatingNotRated;

  public final ImageView vehicleSafetySidePoleCrashImageView;

  public final RatingBar vehicleSafetySidePoleCrashOverallRating;

  public final TextView vehicleSafetySidePoleCrashOverallRatingNotRated;

  public final TextView vehicleSafetyStabilityTextView;

  /**
   * Null until setSafetyRatings is called on the subclass; getSafetyRatings returns whatever was
   * last stored.
   */
  protected VehicleSafetyRatings mSafetyRatings;

  /**
   * Views arrive already cast, in the order of the field names; _localFieldCount goes to
   * ViewDataBinding to size its tracking of observable fields.
   */
  protected ViewVehicleSafetyRatingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moveToComplaints, TextView moveToRecalls, Spinner safetyDescriptionSpinner,
      LinearLayout safetyRatingsHolder, TextView vehicleSafetyActualComplaintsTextView,
      TextView vehicleSafetyActualRecallsTextView, TextView vehicleSafetyCollisionTextView,
      TextView vehicleSafetyDepartureTextView, RatingBar vehicleSafetyFrontCrashDriverSideRating,
      TextView vehicleSafetyFrontCrashDriverSideRatingNotRated,
      ImageView vehicleSafetyFrontCrashImageView, RatingBar vehicleSafetyFrontCrashOverallRating,
      TextView vehicleSafetyFrontCrashOverallRatingNotRated,
      RatingBar vehicleSafetyFrontCrashPassengerSideRating,
      TextView vehicleSafetyFrontCrashPassengerSideRatingNotRated,
      TextView vehicleSafetyInvestigationTextView, RatingBar vehicleSafetyOverallRating,
      TextView vehicleSafetyOverallRatingNotRated, ImageView vehicleSafetyOverviewImageView,
      TextView vehicleSafetyRolloverPossibility2Rating, TextView vehicleSafetyRolloverPossibilityRating,
      RatingBar vehicleSafetyRolloverRating2Rating, TextView vehicleSafetyRolloverRating2RatingNotRated,
      RatingBar vehicleSafetyRolloverRatingRating, TextView vehicleSafetyRolloverRatingRatingNotRated,
      RatingBar vehicleSafetySideCrashDriverSideRating,
      TextView vehicleSafetySideCrashDriverSideRatingNotRated,
      ImageView vehicleSafetySideCrashImageView, RatingBar vehicleSafetySideCrashOverallRating,
      TextView vehicleSafetySideCrashOverallRatingNotRated,
      RatingBar vehicleSafetySideCrashPassengerSideRating,
      TextView vehicleSafetySideCrashPassengerSideRatingNotRated,
      ImageView vehicleSafetySidePoleCrashImageView, RatingBar vehicleSafetySidePoleCrashOverallRating,
      TextView vehicleSafetySidePoleCrashOverallRatingNotRated,
      TextView vehicleSafetyStabilityTextView) {
    // The super call gives ViewDataBinding the component and root before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.moveToComplaints = moveToComplaints;
    this.moveToRecalls = moveToRecalls;
    this.safetyDescriptionSpinner = safetyDescriptionSpinner;
    this.safetyRatingsHolder = safetyRatingsHolder;
    this.vehicleSafetyActualComplaintsTextView = vehicleSafetyActualComplaintsTextView;
    this.vehicleSafetyActualRecallsTextView = vehicleSafetyActualRecallsTextView;
    this.vehicleSafetyCollisionTextView = vehicleSafetyCollisionTextView;
    this.vehicleSafetyDepartureTextView = vehicleSafetyDepartureTextView;
    this.vehicleSafetyFrontCrashDriverSideRating = vehicleSafetyFrontCrashDriverSideRating;
    this.vehicleSafetyFrontCrashDriverSideRatingNotRated = vehicleSafetyFrontCrashDriverSideRatingNotRated;
    this.vehicleSafetyFrontCrashImageView = vehicleSafetyFrontCrashImageView;
    this.vehicleSafetyFrontCrashOverallRating = vehicleSafetyFrontCrashOverallRating;
    this.vehicleSafetyFrontCrashOverallRatingNotRated = vehicleSafetyFrontCrashOverallRatingNotRated;
    this.vehicleSafetyFrontCrashPassengerSideRating = vehicleSafetyFrontCrashPassengerSideRating;
    this.vehicleSafetyFrontCrashPassengerSideRatingNotRated = vehicleSafetyFrontCrashPassengerSideRatingNotRated;
    this.vehicleSafetyInvestigationTextView = vehicleSafetyInvestigationTextView;
    this.vehicleSafetyOverallRating = vehicleSafetyOverallRating;
    this.vehicleSafetyOverallRatingNotRated = vehicleSafetyOverallRatingNotRated;
    this.vehicleSafetyOverviewImageView = vehicleSafetyOverviewImageView;
    this.vehicleSafetyRolloverPossibility2Rating = vehicleSafetyRolloverPossibility2Rating;
    this.vehicleSafetyRolloverPossibilityRating = vehicleSafetyRolloverPossibilityRating;
    this.vehicleSafetyRolloverRating2Rating = vehicleSafetyRolloverRating2Rating;
    this.vehicleSafetyRolloverRating2RatingNotRated = vehicleSafetyRolloverRating2RatingNotRated;
    this.vehicleSafetyRolloverRatingRating = vehicleSafetyRolloverRatingRating;
    this.vehicleSafetyRolloverRatingRatingNotRated = vehicleSafetyRolloverRatingRatingNotRated;
    this.vehicleSafetySideCrashDriverSideRating = vehicleSafetySideCrashDriverSideRating;
    this.vehicleSafetySideCrashDriverSideRatingNotRated = vehicleSafetySideCrashDriverSideRatingNotRated;
    this.vehicleSafetySideCrashImageView = vehicleSafetySideCrashImageView;
    this.vehicleSafetySideCrashOverallRating = vehicleSafetySideCrashOverallRating;
    this.vehicleSafetySideCrashOverallRatingNotRated = vehicleSafetySideCrashOverallRatingNotRated;
    this.vehicleSafetySideCrashPassengerSideRating = vehicleSafetySideCrashPassengerSideRating;
    this.vehicleSafetySideCrashPassengerSideRatingNotRated = vehicleSafetySideCrashPassengerSideRatingNotRated;
    this.vehicleSafetySidePoleCrashImageView = vehicleSafetySidePoleCrashImageView;
    this.vehicleSafetySidePoleCrashOverallRating = vehicleSafetySidePoleCrashOverallRating;
    this.vehicleSafetySidePoleCrashOverallRatingNotRated = vehicleSafetySidePoleCrashOverallRatingNotRated;
    this.vehicleSafetyStabilityTextView = vehicleSafetyStabilityTextView;
  }

  /**
   * Implementations store the value in mSafetyRatings so that getSafetyRatings can return it.
   */
  public abstract void setSafetyRatings(VehicleSafetyRatings safetyRatings);

  public VehicleSafetyRatings getSafetyRatings() {
    return mSafetyRatings;
  }

  /**
   * Inflates under root and attaches only if attachToRoot is true; a non-null root that is not
   * attached still supplies layout parameters for the inflated view, as LayoutInflater does.
   */
  public static ViewVehicleSafetyRatingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The result of getDefaultComponent is passed on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the view comes back unattached and the layout's root layout attributes,
   * which need a parent, are ignored.
   */
  public static ViewVehicleSafetyRatingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own component object; other overloads pass the default.
   */
  @Deprecated
  public static ViewVehicleSafetyRatingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.view_vehicle_safety_ratings and returns its binding, typed
    // by the type argument as this class.
    return ViewDataBinding.<ViewVehicleSafetyRatingsBinding>inflateInternal(inflater, R.layout.view_vehicle_safety_ratings, root, attachToRoot, component);
  }

  /**
   * Deprecated like the other component overloads; callers without a custom component should use
   * inflate(LayoutInflater).
   */
  @Deprecated
  public static ViewVehicleSafetyRatingsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewVehicleSafetyRatingsBinding>inflateInternal(inflater, R.layout.view_vehicle_safety_ratings, null, false, component);
  }

  /**
   * view must be the root of an already inflated view_vehicle_safety_ratings layout; the default
   * component is fetched and passed on.
   */
  public static ViewVehicleSafetyRatingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVehicleSafetyRatingsBinding bind(View view,
      Object component) {
    // The three-argument ViewDataBinding.bind, with the component first, resolves the binding for
    // this view and layout ID; its Object result is cast to this class.
    return (ViewVehicleSafetyRatingsBinding)bind(component, view, R.layout.view_vehicle_safety_ratings);
  }
}
