package com.elmetia.android.presenter

import android.content.Context
import android.text.TextUtils
import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.RealEstate
import com.elmetia.android.networking.response.v5.ReportResponse
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.EmptySection
import com.elmetia.android.view.bean.MapImage
import com.elmetia.android.view.bean.SectionHeaderWithHelp
import com.elmetia.android.view.bean.SectionSubHeader
import com.elmetia.android.view.bean.VerticalDataPoint
import com.elmetia.android.view.report.ReportAttributes

import java.text.DecimalFormat
import java.util.LinkedList
import java.util.Locale

/**
 * Builds the view beans for the property report sections and appends them to reportSectionItems in
 * display order. Every lateinit field must be set before any populate method runs, or the first
 * access throws.
 */
class ReportSectionPresenter {


    private lateinit var context: Context
    private lateinit var labelNotAvailable: String
    private lateinit var reportAttributes: ReportAttributes
    private lateinit var moneyFormatter: DecimalFormat
    private lateinit var formatter: DecimalFormat
    private lateinit var reportSectionItems: LinkedList<Any>


    // Generate ReportSection objects to be added to corresponding section lists.
    private fun populatePropertyOverview(response: ReportResponse) {
        // Add section header
        reportSectionItems.add(SectionHeaderWithHelp(context.getString(R.string.report_title_property), context.getString(R.string.report_title_help_property)))

        // Process data
        try {
            // First add a snapshot of the property area
            val properties = response.entities?.properties?.get(0)
            val address = response.supporting?.location

            // A missing location falls back to 0.0 for both coordinates instead of skipping the
            // map. The map image is added only when a URL comes back.
            val mapBoxStaticMapUrl = Utils.getMapBoxStaticMapUrl(context, address?.latitude?.toDouble() ?: 0.0, address?.longitude?.toDouble() ?: 0.0)
            if (mapBoxStaticMapUrl != null) {
                reportSectionItems.add(MapImage(properties?.parcelAddress?.fullAddress, mapBoxStaticMapUrl, properties?.parcelAddress))
            }

            // Add data points
            var salesPrice: String? = labelNotAvailable
            val propertyValue = properties?.lastSoldPrice

            // Zero or negative prices are shown as not available, the same as a missing one.
            if (propertyValue != null && propertyValue > 0) {
                salesPrice = moneyFormatter.format(propertyValue)
            }
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_property_sales_price), salesPrice))

            // An empty buildings list makes get(0) throw. That jumps to the outer catch, which
            // appends the error entry after whatever was already added (header, map, sales price).
            val numBedrooms: Int = properties?.buildings?.get(0)?.rooms?.bed ?: 0
            val numBathrooms: Int = properties?.buildings?.get(0)?.rooms?.baths?.total ?: 0

            when {
                // A count of 0 means unknown and shows the label. 1 uses the singular string, and
                // anything else is inserted into the plural string.
                numBedrooms == 0 -> reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_bedrooms), labelNotAvailable))
                numBedrooms == 1 -> reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_bedrooms), context.getString(R.string.report_data_property_bedroom)))
                else -> reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_bedrooms), context.getString(R.string.report_data_property_bedrooms, numBedrooms.toString())))
            }

            when {
                numBathrooms == 0 -> reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_bathrooms), labelNotAvailable))
                numBathrooms == 1 -> reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_bathrooms), context.getString(R.string.report_data_property_bathroom)))
                else -> reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_bathrooms), context.getString(R.string.report_data_property_bathrooms, numBathrooms.toString())))
            }

            val approxBuildingArea = properties?.buildings?.get(0)?.area ?: 0.0


            val propertyBuildingAreaSize = if (approxBuildingArea > 0) {
                // This inner catch keeps an area formatting failure from discarding the whole
                // overview. Only this data point falls back to the label.
                try {
                    context.getString(R.string.report_data_area_in_sq_feet, formatter.format(approxBuildingArea))
                } catch (e: Exception) {
                    Utils.logError(TAG, "Error formatting property building area size. Permalink: ${reportAttributes.permalink}", e)
                    labelNotAvailable
                }
            } else {
                labelNotAvailable
            }

            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_building_area), propertyBuildingAreaSize))

            var propertyOnerName: String? = null
            val deeds = properties?.deeds
            if (deeds != null && deeds.isNotEmpty()){
                val firstDeed = deeds[0]
                val buyersList = firstDeed?.transfer?.buyers
                if (firstDeed != null && buyersList != null && buyersList.isNotEmpty()){
                    propertyOnerName = buyersList[0]?.name?.fullName
                    // An empty name is turned into null so the owner sentence below is skipped.
                    if (propertyOnerName == null || propertyOnerName.isEmpty()) {
                        propertyOnerName = null
                    }
                }
            }

            var propertyLastSoldYear: String? = null
            val assessments = properties?.values?.assessments
            if (assessments != null && assessments.isNotEmpty()) {
                // The year shown as "last recorded" comes from the first assessment, not from the
                // sale itself.
                propertyLastSoldYear = assessments[0]?.year
            }

            // Finally, build text description
            val isSpanish = Locale.getDefault().language.equals("es", ignoreCase = true)
            // Only a Spanish default locale gets Spanish text. Every other language gets English.
            val sb = StringBuilder()
            sb.append("<html>")
            sb.append("<body>")
            sb.append("<b>").append(properties?.parcelAddress?.fullAddress).append("</b>")
            if (isSpanish) {
                sb.append(" es una propiedad ubicada en ")
            } else {
                sb.append(" is a property located in ")
            }
            sb.append("<b>").append(properties?.municipality).append(", ").append(properties?.state).append("</b>").append(".")

            if (!TextUtils.isEmpty(propertyOnerName)) {
                sb.append(" ")
                sb.append("<b>").append(properties?.parcelAddress?.fullAddress).append("</b>")
                if (isSpanish) {
                    sb.append(" y su propietario es ")
                } else {
                    sb.append(" is owned by ")
                }
                sb.append("<b>").append(propertyOnerName).append("</b>").append(".")
            }

            // Every sentence branch requires a positive area. Bedrooms without an area add
            // nothing, and bathrooms are mentioned only when bedrooms are also known. For example,
            // area 1500 with 3 beds and 0 baths takes the second branch: "It has approximately
            // <area> and has 3 rooms."
            if (approxBuildingArea > 0 && numBedrooms > 0 && numBathrooms > 0) {
                sb.append(" ")

                if (isSpanish) {
                    sb.append("Tiene aproximadamente ")
                } else {
                    sb.append("It has approximately ")
                }

                sb.append("<b>").append(propertyBuildingAreaSize).append("</b>")


                if (isSpanish) {
                    sb.append(" y tiene ")
                } else {
                    sb.append(" and has ")
                }

                sb.append("<b>").append(numBedrooms).append("</b>")

                if (isSpanish) {
                    sb.append(" habitaciones y ")
                } else {
                    sb.append(" rooms and ")
                }

                sb.append("<b>").append(numBathrooms).append("</b>")

                if (isSpanish) {
                    sb.append(" baños.")
                } else {
                    sb.append(" bathrooms.")
                }

            } else if (approxBuildingArea > 0 && numBedrooms > 0) {
                sb.append(" ")

                if (isSpanish) {
                    sb.append("Tiene aproximadamente ")
                } else {
                    sb.append("It has approximately ")
                }

                sb.append("<b>").append(propertyBuildingAreaSize).append("</b>")

                if (isSpanish) {
                    sb.append(" y tiene ")
                } else {
                    sb.append(" and has ")
                }

                sb.append("<b>").append(numBedrooms).append("</b>")

                if (isSpanish) {
                    sb.append(" habitaciones")
                } else {
                    sb.append(" rooms")
                }

                sb.append(".")

            } else if (approxBuildingArea > 0) {
                sb.append(" ")
                if (isSpanish) {
                    sb.append("Tiene aproximadamente ")
                } else {
                    sb.append("It has approximately ")
                }
                sb.append("<b>").append(propertyBuildingAreaSize).append("</b>").append(".")
            }

            // salesPrice is never null here. It holds either the formatted price or
            // labelNotAvailable, so this check turns on the year and on that label's text.
            if (!TextUtils.isEmpty(propertyLastSoldYear) && !TextUtils.isEmpty(salesPrice)) {
                sb.append(" ")

                if (isSpanish) {
                    sb.append("Fue registrada por última vez en ")
                } else {
                    sb.append("It was last recorded in ")
                }

                sb.append("<b>").append(propertyLastSoldYear).append("</b>").append(", ")

                if (isSpanish) {
                    sb.append("y su precio de venta fue de ")
                } else {
                    sb.append("where the sales price was ")
                }

                sb.append("<b>").append(salesPrice).append("</b>").append(".")
            }

            sb.append("</body>")
              .append("</html>")

            val propertyDescription = sb.toString()
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_property_description), propertyDescription, true))
        } catch (e: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title), context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating property overview description. Permalink: ${reportAttributes.permalink}", e)
        }
    }

    private fun populatePropertyPossibleOwners(response: ReportResponse) {
        // Add section header
        reportSectionItems.add(SectionHeaderWithHelp(context.getString(R.string.report_title_possible_owners), context.getString(R.string.report_title_help_phone_possible_owner_info)))

        // Process data
        try {
            // A null entities or properties, or an empty properties list, throws here. The catch
            // then shows the error entry rather than the empty-owners entry.
            val owners = response.entities!!.properties!![0].owners
            if (owners != null && owners.isNotEmpty()) {
                for (item in response.entities!!.properties!![0].owners!!) {
                    reportSectionItems.add(item)
                }
            } else {
                reportSectionItems.add(EmptySection(context.getString(R.string.empty_possible_owners), context.getString(R.string.empty_possible_owners_description)))
            }

        } catch (e: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title), context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred property possible owners. Permalink: ${reportAttributes.permalink}", e)
        }
    }

    /**
     * Each property is followed directly by its own owners, so the list order ties owners to the
     * property above them. A null or empty list adds only the empty entry, with no subheader.
     */
    private fun populateRealState(realEstateList: List<RealEstate>?) {
        // Process data
        if (realEstateList != null && realEstateList.isNotEmpty()) {
            // Add subsection title
            reportSectionItems.add(SectionSubHeader(context.getString(R.string.section_subtitle_possible_owned_properties)))

            for (item in realEstateList) {
                reportSectionItems.add(item)

                // Put real state owners if any
                if (item.owners != null && item.owners!!.isNotEmpty()) {
                    for (realStateOwners in item.owners!!) {
                        reportSectionItems.add(realStateOwners)
                    }
                }
            }
        } else {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_real_state), context.getString(R.string.empty_real_state_description)))
        }
    }

    companion object {
        /**
         * Must be assigned before any logging call. Otherwise the logging inside a catch block
         * throws and escapes it.
         */
        lateinit var TAG: String
    }
}
