/*
 * Binds one vehicle's safety-rating data into a RecyclerView row through view binding. bind lists
 * each rating's vehicle description in a spinner, and the spinner's selection callback passes the
 * chosen text to populateSafetyRatings. That method finds the ratings with exactly that
 * description and writes counts, feature text, pictures and star bars into the shared binding. The
 * details are written only from that callback, never directly by bind. Exceptions thrown while
 * bind runs are logged, not rethrown, but the callbacks run later and fall outside that handler.
 */
package com.elmetia.android.view.holder

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ScrollView

import androidx.recyclerview.widget.RecyclerView

import com.elmetia.android.R
import com.elmetia.android.databinding.ViewVehicleSafetyRatingsBinding
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.VehicleSafetyRatings
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions

/**
 * Row holder that keeps the generated binding so every method writes into the same set of views;
 * itemView is binding.root, passed to the superclass.
 */
class VehicleSafetyRatingsViewHolder
constructor(val binding: ViewVehicleSafetyRatingsBinding)
    : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Log tag built from the class's simple name, used as both the tag and part of the message
         * in bind's error log.
         */
        private val TAG = VehicleSafetyRatingsViewHolder::class.java.simpleName
    }

    // With an empty ratings list nothing is touched, so every view, including the holder's
    // visibility and any earlier click listener, keeps its state from a previous bind.
    fun bind(safetyRatings: VehicleSafetyRatings) {
        // Everything that can throw during binding sits inside this try, so one bad rating aborts
        // the rest of the setup instead of crashing the list.
        try {
            if (safetyRatings.safetyRatings.isNotEmpty()) {
                binding.safetyRatingsHolder.visibility = View.VISIBLE
                // Descriptions are added in list order, so spinner position i shows rating i's
                // description, although selection later matches by text, not position.
                val spinnerArray: MutableList<String> = java.util.ArrayList()
                for (rating in safetyRatings.safetyRatings) {
                    // A null description throws here, which skips the adapter and listener setup
                    // below and ends in the catch block's log.
                    spinnerArray.add(rating.vehicleDescription!!)
                }
                // This constructor uses the same dropdown-item layout for both the closed spinner
                // and its popup rows.
                val spinnerAdapter = ArrayAdapter(itemView.context,
                        android.R.layout.simple_spinner_dropdown_item,
                        spinnerArray)
                binding.safetyDescriptionSpinner.adapter = spinnerAdapter
                // Every selection, including any the spinner reports on its own once its adapter
                // is set, rewrites all detail views for the chosen description. Exceptions thrown
                // from this callback are not caught by bind's try.
                binding.safetyDescriptionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?,
                                                view: View?,
                                                position: Int,
                                                id: Long) {
                        // If parent is null, the safe call yields null and toString gives the text
                        // "null", so no rating matches unless its description is literally that.
                        val text = parent?.selectedItem.toString()
                        populateSafetyRatings(safetyRatings, text)
                    }

                    // Clearing the selection leaves the last written details on screen.
                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
                // Only rows with at least one complaint get a click handler for the jump button;
                // with none, no listener is set here.
                if (safetyRatings.complaints.isNotEmpty()) {
                    binding.moveToComplaints.setOnClickListener {
                        // The enclosing ScrollView sits four levels above the ratings holder
                        val scrollView = binding.safetyRatingsHolder.parent.parent.parent.parent
                                as ScrollView
                        // bottom is in the button's parent's coordinates and is used directly as
                        // the ScrollView's vertical offset; for example, a bottom of 1200 scrolls
                        // so that y 1200 sits at the top.
                        scrollView.scrollTo(0, binding.moveToComplaints.bottom)
                    }
                }
            }
        } catch (e: Exception) {
            // The exception is logged and swallowed, so the row stays in whatever partly bound
            // state it reached.
            Utils.logError(TAG, "An error has occurred binding " + TAG + " data", e)
        }
    }

    // Writes counts, feature text, images and star ratings for each rating whose description
    // equals the given text. Each bar is shown when rated, and its "not rated" label otherwise.
    private fun populateSafetyRatings(safetyRatings: VehicleSafetyRatings, text: String) {
        // The loop never breaks, so if two ratings share a description, both are written and the
        // later one's values replace the earlier one's in every view.
        for (rating in safetyRatings.safetyRatings) {
            // Descriptions are matched exactly, so "Sedan" does not also match "Sedan 4WD".
            if (rating.vehicleDescription == text) {
                // Recall and complaint counts come from the outer object and stay the same for
                // every description; only the investigation count differs per rating.
                binding.vehicleSafetyActualRecallsTextView.text = safetyRatings.recallCount.toString()
                binding.vehicleSafetyActualComplaintsTextView.text = safetyRatings.complaintCount.toString()
                binding.vehicleSafetyInvestigationTextView.text = rating.investigationCount.toString()
                // The three feature strings are shown unchanged; a null value shows as empty text.
                binding.vehicleSafetyStabilityTextView.text = rating.nhtsaElectronicStabilityControl
                binding.vehicleSafetyCollisionTextView.text = rating.nhtsaForwardCollisionWarning
                binding.vehicleSafetyDepartureTextView.text = rating.nhtsaLaneDepartureWarning
                // The vehicle picture loads through the application context, so the request is not
                // tied to an activity, with ic_default_image shown while loading and on error, and
                // high priority.
                if (!TextUtils.isEmpty(rating.vehiclePicture) && rating.vehiclePicture != null) {
                    Glide
                            .with(itemView.context.applicationContext)
                            .load(Uri.parse(rating.vehiclePicture))
                            .apply(RequestOptions()
                                    .placeholder(R.drawable.ic_default_image)
                                    .error(R.drawable.ic_default_image)
                                    .priority(Priority.HIGH))
                            .into(binding.vehicleSafetyOverviewImageView)
                } else {
                    // Without a picture URL, the vehicle_default drawable is shown, a different
                    // image from the loading and error placeholder.
                    binding.vehicleSafetyOverviewImageView.setImageResource(R.drawable.vehicle_default)
                }
                // A rating counts as rated only if it is non-null and its integer part is
                // non-zero; toInt truncates, so 0.5 shows "not rated" while 3.7 shows 3.7 stars.
                if (rating.overallRating != null && rating.overallRating?.toInt() != 0) {
                    // The full fractional value goes to the bar; the zero check above used only
                    // the truncated one.
                    binding.vehicleSafetyOverallRating.rating = rating.overallRating!!
                    binding.vehicleSafetyOverallRating.visibility = View.VISIBLE
                    binding.vehicleSafetyOverallRatingNotRated.visibility = View.GONE
                } else {
                    binding.vehicleSafetyOverallRating.visibility = View.GONE
                    binding.vehicleSafetyOverallRatingNotRated.visibility = View.VISIBLE
                }
                // Each crash section toggles every bar with its "not rated" label as a pair, so
                // exactly one of the two is visible after each selection whatever the previous row
                // showed.
                if (rating.frontCrash != null) {
                    if (rating.frontCrash!!.overallRating != null
                            && rating.frontCrash!!.overallRating?.toInt() != 0) {
                        binding.vehicleSafetyFrontCrashOverallRating.rating = rating.frontCrash!!.overallRating!!.toFloat()
                        binding.vehicleSafetyFrontCrashOverallRating.visibility = View.VISIBLE
                        binding.vehicleSafetyFrontCrashOverallRatingNotRated.visibility = View.GONE
                    } else {
                        binding.vehicleSafetyFrontCrashOverallRating.visibility = View.GONE
                        binding.vehicleSafetyFrontCrashOverallRatingNotRated.visibility = View.VISIBLE
                    }
                    if (rating.frontCrash!!.driverSideRating != null
                            && rating.frontCrash!!.driverSideRating?.toInt() != 0) {
                        binding.vehicleSafetyFrontCrashDriverSideRating.rating = rating.frontCrash!!.driverSideRating!!.toFloat()
                        binding.vehicleSafetyFrontCrashDriverSideRating.visibility = View.VISIBLE
                        binding.vehicleSafetyFrontCrashDriverSideRatingNotRated.visibility = View.GONE
                    } else {
                        binding.vehicleSafetyFrontCrashDriverSideRating.visibility = View.GONE
                        binding.vehicleSafetyFrontCrashDriverSideRatingNotRated.visibility = View.VISIBLE
                    }
                    if (rating.frontCrash!!.passengerSideRating != null
                            && rating.frontCrash!!.passengerSideRating?.toInt() != 0) {
                        binding.vehicleSafetyFrontCrashPassengerSideRating.rating = rating.frontCrash!!.passengerSideRating!!.toFloat()
                        binding.vehicleSafetyFrontCrashPassengerSideRating.visibility = View.VISIBLE
                        binding.vehicleSafetyFrontCrashPassengerSideRatingNotRated.visibility = View.GONE
                    } else {
                        binding.vehicleSafetyFrontCrashPassengerSideRating.visibility = View.GONE
                        binding.vehicleSafetyFrontCrashPassengerSideRatingNotRated.visibility = View.VISIBLE
                    }
                    // An empty picture clears the crash image view.
                    if (!TextUtils.isEmpty(rating.frontCrash!!.picture)) {
                        // Unlike the vehicle picture, crash pictures set no placeholder or error
                        // drawable, so a failed load leaves Glide's default result in the view.
                        Glide
                                .with(itemView.context.applicationContext)
                                .load(Uri.parse(rating.frontCrash!!.picture))
                                .into(binding.vehicleSafetyFrontCrashImageView)
                    } else {
                        // Clearing cancels any request still pending for this view, so an image
                        // from an earlier selection or row cannot arrive after the view has been
                        // emptied.
                        Glide.with(itemView.context.applicationContext).clear(binding.vehicleSafetyFrontCrashImageView)
                        binding.vehicleSafetyFrontCrashImageView.setImageDrawable(null)
                    }
                } else {
                    // A missing front-crash section is shown the same as one whose three ratings
                    // are all zero or null, and its picture is cleared.
                    binding.vehicleSafetyFrontCrashOverallRating.visibility = View.GONE
                    binding.vehicleSafetyFrontCrashOverallRatingNotRated.visibility = View.VISIBLE
                    binding.vehicleSafetyFrontCrashDriverSideRating.visibility = View.GONE
                    binding.vehicleSafetyFrontCrashDriverSideRatingNotRated.visibility = View.VISIBLE
                    binding.vehicleSafetyFrontCrashPassengerSideRating.visibility = View.GONE
                    binding.vehicleSafetyFrontCrashPassengerSideRatingNotRated.visibility = View.VISIBLE
                    Glide.with(itemView.context.applicationContext).clear(binding.vehicleSafetyFrontCrashImageView)
                    binding.vehicleSafetyFrontCrashImageView.setImageDrawable(null)
                }
                // Side-crash data follows the same overall, driver and passenger pattern as the
                // front crash, with its own bars and image.
                if (rating.sideCrash != null) {
                    if (rating.sideCrash!!.overallRating != null
                            && rating.sideCrash!!.overallRating?.toInt() != 0) {
                        binding.vehicleSafetySideCrashOverallRating.rating = rating.sideCrash!!.overallRating!!.toFloat()
                        binding.vehicleSafetySideCrashOverallRating.visibility = View.VISIBLE
                        binding.vehicleSafetySideCrashOverallRatingNotRated.visibility = View.GONE
                    } else {
                        binding.vehicleSafetySideCrashOverallRating.visibility = View.GONE
                        binding.vehicleSafetySideCrashOverallRatingNotRated.visibility = View.VISIBLE
                    }
                    if (rating.sideCrash!!.driverSideRating != null
                            && rating.sideCrash!!.driverSideRating?.toInt() != 0) {
                        binding.vehicleSafetySideCrashDriverSideRating.rating = rating.sideCrash!!.driverSideRating!!.toFloat()
                        binding.vehicleSafetySideCrashDriverSideRating.visibility = View.VISIBLE
                        binding.vehicleSafetySideCrashDriverSideRatingNotRated.visibility = View.GONE
                    } else {
                        binding.vehicleSafetySideCrashDriverSideRating.visibility = View.GONE
                        binding.vehicleSafetySideCrashDriverSideRatingNotRated.visibility = View.VISIBLE
                    }
                    if (rating.sideCrash!!.passengerSideRating != null
                            && rating.sideCrash!!.passengerSideRating?.toInt() != 0) {
                        binding.vehicleSafetySideCrashPassengerSideRating.rating = rating.sideCrash!!.passengerSideRating!!.toFloat()
                        binding.vehicleSafetySideCrashPassengerSideRating.visibility = View.VISIBLE
                        binding.vehicleSafetySideCrashPassengerSideRatingNotRated.visibility = View.GONE
                    } else {
                        binding.vehicleSafetySideCrashPassengerSideRating.visibility = View.GONE
                        binding.vehicleSafetySideCrashPassengerSideRatingNotRated.visibility = View.VISIBLE
                    }
                    if (!TextUtils.isEmpty(rating.sideCrash!!.picture)) {
                        Glide
                                .with(itemView.context.applicationContext)
                                .load(Uri.parse(rating.sideCrash!!.picture))
                                .into(binding.vehicleSafetySideCrashImageView)
                    } else {
                        Glide.with(itemView.context.applicationContext).clear(binding.vehicleSafetySideCrashImageView)
                        binding.vehicleSafetySideCrashImageView.setImageDrawable(null)
                    }
                } else {
                    // A missing side-crash section hides all three side bars, shows their labels
                    // and empties the side image.
                    binding.vehicleSafetySideCrashOverallRating.visibility = View.GONE
                    binding.vehicleSafetySideCrashOverallRatingNotRated.visibility = View.VISIBLE
                    binding.vehicleSafetySideCrashDriverSideRating.visibility = View.GONE
                    binding.vehicleSafetySideCrashDriverSideRatingNotRated.visibility = View.VISIBLE
                    binding.vehicleSafetySideCrashPassengerSideRating.visibility = View.GONE
                    binding.vehicleSafetySideCrashPassengerSideRatingNotRated.visibility = View.VISIBLE
                    Glide.with(itemView.context.applicationContext).clear(binding.vehicleSafetySideCrashImageView)
                    binding.vehicleSafetySideCrashImageView.setImageDrawable(null)
                }
                // The side-pole section has only an overall rating and a picture, with the same
                // zero-or-null rule.
                if (rating.sidePoleCrash != null) {
                    if (rating.sidePoleCrash!!.overallRating != null
                            && rating.sidePoleCrash!!.overallRating?.toInt() != 0) {
                        binding.vehicleSafetySidePoleCrashOverallRating.rating = rating.sidePoleCrash!!.overallRating!!.toFloat()
                        binding.vehicleSafetySidePoleCrashOverallRating.visibility = View.VISIBLE
                        binding.vehicleSafetySidePoleCrashOverallRatingNotRated.visibility = View.GONE
                    } else {
                        binding.vehicleSafetySidePoleCrashOverallRating.visibility = View.GONE
                        binding.vehicleSafetySidePoleCrashOverallRatingNotRated.visibility = View.VISIBLE
                    }
                    if (!TextUtils.isEmpty(rating.sidePoleCrash!!.picture)) {
                        Glide
                                .with(itemView.context.applicationContext)
                                .load(Uri.parse(rating.sidePoleCrash!!.picture))
                                .into(binding.vehicleSafetySidePoleCrashImageView)
                    } else {
                        Glide.with(itemView.context.applicationContext).clear(binding.vehicleSafetySidePoleCrashImageView)
                        binding.vehicleSafetySidePoleCrashImageView.setImageDrawable(null)
                    }
                } else {
                    // A missing side-pole section shows the "not rated" label and clears the
                    // image, as for the other crash sections.
                    binding.vehicleSafetySidePoleCrashOverallRating.visibility = View.GONE
                    binding.vehicleSafetySidePoleCrashOverallRatingNotRated.visibility = View.VISIBLE
                    Glide.with(itemView.context.applicationContext).clear(binding.vehicleSafetySidePoleCrashImageView)
                    binding.vehicleSafetySidePoleCrashImageView.setImageDrawable(null)
                }
                // The rollover section has two star ratings and two possibility texts, and no
                // picture.
                if (rating.rollover != null) {
                    if (rating.rollover!!.rating != null
                            && rating.rollover!!.rating?.toInt() != 0) {
                        binding.vehicleSafetyRolloverRatingRating.rating = rating.rollover!!.rating!!.toFloat()
                        binding.vehicleSafetyRolloverRatingRating.visibility = View.VISIBLE
                        binding.vehicleSafetyRolloverRatingRatingNotRated.visibility = View.GONE
                    } else {
                        binding.vehicleSafetyRolloverRatingRating.visibility = View.GONE
                        binding.vehicleSafetyRolloverRatingRatingNotRated.visibility = View.VISIBLE
                    }
                    if (rating.rollover!!.rating2 != null
                            && rating.rollover!!.rating2?.toInt() != 0) {
                        binding.vehicleSafetyRolloverRating2Rating.rating = rating.rollover!!.rating2!!.toFloat()
                        binding.vehicleSafetyRolloverRating2Rating.visibility = View.VISIBLE
                        binding.vehicleSafetyRolloverRating2RatingNotRated.visibility = View.GONE
                    } else {
                        binding.vehicleSafetyRolloverRating2Rating.visibility = View.GONE
                        binding.vehicleSafetyRolloverRating2RatingNotRated.visibility = View.VISIBLE
                    }
                    // A null or empty possibility shows the literal text "0"; any other string is
                    // shown unchanged, so "12.3%" stays "12.3%".
                    if (TextUtils.isEmpty(rating.rollover!!.possibility)) {
                        binding.vehicleSafetyRolloverPossibilityRating.text = "0"
                    } else {
                        binding.vehicleSafetyRolloverPossibilityRating.text = rating.rollover!!.possibility
                    }
                    if (TextUtils.isEmpty(rating.rollover!!.possibility2)) {
                        binding.vehicleSafetyRolloverPossibility2Rating.text = "0"
                    } else {
                        binding.vehicleSafetyRolloverPossibility2Rating.text = rating.rollover!!.possibility2
                    }
                } else {
                    // A missing rollover section marks both bars "not rated" and sets both
                    // possibility texts to "0", matching the empty-text case above.
                    binding.vehicleSafetyRolloverRatingRating.visibility = View.GONE
                    binding.vehicleSafetyRolloverRatingRatingNotRated.visibility = View.VISIBLE
                    binding.vehicleSafetyRolloverRating2Rating.visibility = View.GONE
                    binding.vehicleSafetyRolloverRating2RatingNotRated.visibility = View.VISIBLE
                    binding.vehicleSafetyRolloverPossibilityRating.text = "0"
                    binding.vehicleSafetyRolloverPossibility2Rating.text = "0"
                }
            }
        }
    }
}
