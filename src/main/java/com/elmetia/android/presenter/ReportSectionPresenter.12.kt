package com.elmetia.android.presenter

import android.content.Context
import com.elmetia.android.R
import com.elmetia.android.networking.response.v5.ReportResponse
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.EmptySection
import com.elmetia.android.view.bean.HorizontalDataPoint
import com.elmetia.android.view.bean.SectionHeader
import com.elmetia.android.view.bean.SectionSubHeader
import com.elmetia.android.view.report.ReportAttributes
import com.elmetia.android.validDollarAmount
import com.elmetia.android.validNumberDataPoint
import com.elmetia.android.validTextDataPoint
import com.elmetia.android.validWeight
import java.util.LinkedList

/**
 * Builds a flat list of report rows from a ReportResponse. labelNotAvailable is shown for values
 * the validators reject.
 */
class ReportSectionPresenter(private val context: Context, reportAttributes: ReportAttributes,
                             private val labelNotAvailable: String) {

    private val reportAttributes = reportAttributes
    /**
     * This holds mixed item types (headers, data points, raw theft objects) in insertion order.
     * The populate methods only append, so the call order decides the section order.
     */
    private var reportSectionItems = LinkedList<Any>()

    private fun populateTheftRecords(response: ReportResponse) {
        // This index runs before the try, so a null or empty automobiles list throws out of this
        // method instead of adding the error section. Only the first automobile is read.
        val vehicle = response.entities?.vehicles?.automobiles!![0]
        // The header shows the theft count only when there is at least one theft. Otherwise it
        // falls back to the generic title, and the placeholder below is added.
        if (vehicle.thefts != null && !vehicle.thefts!!.isEmpty()) {
            reportSectionItems.add(SectionHeader(
                    context.getString(R.string.vehicle_theft_title, vehicle.thefts?.size)))
        } else {
            reportSectionItems.add(SectionHeader(
                    context.getString(R.string.report_title_theft_records)))
        }
        try {
            if (vehicle.thefts == null || vehicle.thefts!!.isEmpty()) {  //Add placeholder
                val emptySection = EmptySection(
                        context.getString(R.string.empty_vehicle_theft_records),
                        context.getString(R.string.vehicle_empty_section_message))
                reportSectionItems.add(emptySection)
            } else {
                for (theft in vehicle.thefts!!) {
                    reportSectionItems.add(theft)
                }
            }
        } catch (e: Exception) {
            // The header has already been added outside the try, so the error section always
            // appears beneath it.
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred vehicle theft records. Permalink: " +
                    reportAttributes.permalink, e)
        }
    }

    private fun populateVehicleSpecs(response: ReportResponse) {
        // The header is added before the try, so the section title appears even when populating
        // fails.
        reportSectionItems.add(SectionHeader(context.getString(R.string.vehicle_specs_title)))
        try {
            // Unlike the theft records, this lookup is inside the try, so a null or empty
            // automobiles list shows the error section under the header.
            val vehicle = response.entities?.vehicles?.automobiles!![0]
            reportSectionItems.add(SectionSubHeader(
                    context.getString(R.string.vehicle_specs_subtitle)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_vin),
                    validTextDataPoint(labelNotAvailable, vehicle.vin)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_year),
                    vehicle.year?.toString() ?: ""))
            // make and model are asserted non-null. A missing value throws here, so the VIN and
            // year rows already added stay in the list and the error section is appended after
            // them.
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_make),
                    vehicle.make!!))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_model),
                    vehicle.model!!))

            // Joins whichever origin parts exist: city "Toledo" and country "USA" give "Toledo,
            // USA", a city alone gives "Toledo", and a missing or empty origin keeps
            // labelNotAvailable.
            var madeInLabel = labelNotAvailable
            vehicle.origin?.let { origin ->
                if (origin.city != null && origin.country != null) {
                    madeInLabel = "${origin.city}, ${origin.country}"
                } else if (origin.city != null) {
                    madeInLabel = origin.city!!
                } else if (origin.country != null) {
                    madeInLabel = origin.country!!
                }
            }
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_made_in), madeInLabel))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_category),
                    validTextDataPoint(labelNotAvailable, vehicle.category)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_size),
                    validTextDataPoint(labelNotAvailable, vehicle.size)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_type),
                    validTextDataPoint(labelNotAvailable, vehicle.type)))

            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_style),
                    validTextDataPoint(labelNotAvailable, vehicle.design?.style)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_engine),
                    validTextDataPoint(labelNotAvailable, vehicle.specs?.engine?.engine)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_engine_size),
                    validTextDataPoint(labelNotAvailable, vehicle.specs?.engine?.size?.toString())))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_trim),
                    validTextDataPoint(labelNotAvailable, vehicle.design?.trim)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_steering_type),
                    validTextDataPoint(labelNotAvailable, vehicle.specs?.steeringType)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_abs),
                    validTextDataPoint(labelNotAvailable, vehicle.specs?.abs)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_fuel_type),
                    validTextDataPoint(labelNotAvailable, vehicle.specs?.engine?.fuelType)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_fuel_capacity),
                    validTextDataPoint(labelNotAvailable, vehicle.specs?.engine?.fuelCapacity)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_curb_weight),
                    validWeight(context, labelNotAvailable, vehicle.specs?.curbWeight)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_weight),
                    validWeight(context, labelNotAvailable, vehicle.specs?.grossWeight)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_length),
                    validTextDataPoint(labelNotAvailable, vehicle.design?.length)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_height),
                    validTextDataPoint(labelNotAvailable, vehicle.design?.height)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_width),
                    validTextDataPoint(labelNotAvailable, vehicle.design?.width)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_doors),
                    validNumberDataPoint(labelNotAvailable, vehicle.design?.doors)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_seating),
                    validNumberDataPoint(labelNotAvailable, vehicle.design?.standardSeating)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_highway_mileage),
                    validTextDataPoint(labelNotAvailable, vehicle.specs?.highwayMileage)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_city_mileage),
                    validTextDataPoint(labelNotAvailable, vehicle.specs?.cityMileage)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_transmission_type),
                    validTextDataPoint(labelNotAvailable, vehicle.specs?.transmission?.type)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_transmission_gears),
                    validNumberDataPoint(labelNotAvailable, vehicle.specs?.transmission?.gears)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_driven_wheels),
                    validTextDataPoint(labelNotAvailable, vehicle.specs?.drivenWheels)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_msrp),
                    validDollarAmount(context, labelNotAvailable, vehicle.price?.msrp)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_invoice_price),
                    validDollarAmount(context, labelNotAvailable, vehicle.price?.invoicePrice)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_delivery_charges),
                    validDollarAmount(context, labelNotAvailable, vehicle.price?.deliveryCharges)))
        } catch (e: Exception) {
            // Items added before the failure are kept, so the error section follows whatever
            // partial rows were already added.
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating vehicle specs. Permalink: " +
                    reportAttributes.permalink, e)
        }
    }

    companion object {
        /**
         * Exposed as a static field so Java callers can read TAG directly.
         */
        @JvmField
        val TAG: String = ReportSectionPresenter::class.java.simpleName
    }
}
