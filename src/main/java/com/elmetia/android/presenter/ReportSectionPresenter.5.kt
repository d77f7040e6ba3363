package com.elmetia.android.presenter

import android.content.Context
import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.Property
import com.elmetia.android.networking.response.v5.ReportResponse
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.EmptySection
import com.elmetia.android.view.bean.PropertyTax
import com.elmetia.android.view.bean.SectionDetailsHeader
import com.elmetia.android.view.bean.SectionHeaderWithHelp
import com.elmetia.android.view.bean.SectionSubHeader
import com.elmetia.android.view.bean.VerticalDataPoint
import com.elmetia.android.view.report.ReportAttributes
import java.text.DecimalFormat
import java.util.LinkedList
import java.util.Locale

class ReportSectionPresenter(
    private val context: Context,
    private val reportAttributes: ReportAttributes
) {

    /**
     * Items are shown in the order they are added. This method only appends, so calling it twice
     * repeats the whole section.
     */
    private var reportSectionItems: LinkedList<Any> = LinkedList()
    // Fields.
    private lateinit var formatter: DecimalFormat
    private lateinit var moneyFormatter: DecimalFormat
    private lateinit var labelNotAvailable: String
    companion object {
        @JvmField
        val TAG: String = ReportSectionPresenter::class.java.simpleName
    }

    /**
     * Populate the county assessor records.
     * @param response - The report which the data is extracted from.
     */
    private fun populateCountyAssessorRecords(response: ReportResponse) {
        // Add header item.
        reportSectionItems.add(
            SectionHeaderWithHelp(
                context.getString(R.string.report_title_assessor_records),
                context.getString(R.string.report_title_help_assessor_records)
            )
        )

        // Any exception from here on, including reading a lateinit field before it is set, appends
        // an EmptySection after the header already added. Rows added before the failure stay in
        // the list.
        try {
            // Transform the response.
            val property: Property? = response.entities?.properties?.getOrNull(0)

            // Market value elements.
            var marketLandValue = 0.0
            var marketImprovementValue = 0.0
            var marketTotalValue = 0.0
            var year: String = labelNotAvailable

            // Assessment elements.
            var assessmentYear: String = labelNotAvailable
            var assessedLandValue = 0.0
            var assessedLandValueString: String = labelNotAvailable
            var assessedImprovementValue = 0.0
            var assessedTotalValue = 0.0

            // Building elements.
            var buildingArea: String = labelNotAvailable
            var yearBuilt: String = labelNotAvailable
            var style: String = labelNotAvailable
            var squareFootage: String = labelNotAvailable
            var buildingClass: String = labelNotAvailable
            var constructionType: String = labelNotAvailable
            var lotSize: String = labelNotAvailable

            // Parcel address elements.
            var siteAddress: String = labelNotAvailable
            var latitude = 0.0
            var longitude = 0.0
            var mapReference: String = labelNotAvailable
            var county: String = labelNotAvailable
            var state: String = labelNotAvailable
            var municipality: String = labelNotAvailable
            var salePrice: String = labelNotAvailable

            // Legal elements.
            var lotNumber: String = labelNotAvailable
            var parcelNumber: String = labelNotAvailable
            var block: String = labelNotAvailable
            var section: String = labelNotAvailable
            var unit: String = labelNotAvailable
            var city: String = labelNotAvailable
            var subdivision: String = labelNotAvailable
            var tractNumber: String = labelNotAvailable
            var briefDescription: String = labelNotAvailable
            var landUseCode: String = labelNotAvailable
            var standarizedLandUseCode: String = labelNotAvailable
            var zoning: String = labelNotAvailable

            // Tax elements.
            var taxAmount = 0.0
            var taxAmountString: String = labelNotAvailable
            var delinquentYear: String = labelNotAvailable

            // With no property, every text row keeps labelNotAvailable, the coordinates stay 0.0
            // and PropertyTax receives zeros. The section is still fully built.
            if (property != null) {
                // Property values.
                val propertyValues = property.values
                if (propertyValues != null) {
                    // Property market value.
                    val propertyMarkets = propertyValues.market
                    val propertyMarket =
                        if (propertyMarkets != null && propertyMarkets.isNotEmpty()) propertyMarkets[0] else null
                    if (propertyMarket != null) {
                        marketLandValue = propertyMarket.land?.toDouble() ?: 0.0
                        marketImprovementValue = propertyMarket.improvements?.toDouble() ?: 0.0
                        // A missing, zero or negative total becomes 0.0, which later renders as
                        // not available.
                        marketTotalValue = if (propertyMarket.total != null && propertyMarket.total!! > 0L) {
                            propertyMarket.total?.toDouble() ?: 0.0
                        } else {
                            0.0
                        }
                        // A null or empty market year falls back to the label, so year is never
                        // empty.
                        year = if (propertyMarket.year?.isNotEmpty() == true) propertyMarket.year!! else labelNotAvailable
                    }
                    // Property assessments.
                    val assessments = propertyValues.assessments
                    if (assessments != null && assessments.isNotEmpty()) {
                        val assessment = assessments[0]
                        assessmentYear = if (assessment.year?.isNotEmpty() == true) {
                            assessment.year.toString()
                        } else {
                            labelNotAvailable
                        }
                        // Land value is taken only when it is positive. Both the number and its
                        // money string then stay in step, and zero or negative values keep 0.0 and
                        // the label.
                        if (assessment.land != null && assessment.land!! > 0L) {
                            assessedLandValue = assessment.land?.toDouble() ?: 0.0
                            assessedLandValueString = moneyFormatter.format(assessment.land!!)
                        }
                        assessedImprovementValue = if (assessment.improvements != null && assessment.improvements!! > 0L) {
                            assessment.improvements?.toDouble() ?: 0.0
                        } else {
                            0.0
                        }
                        assessedTotalValue = if (assessment.total != null && assessment.total!! > 0L) {
                            assessment.total?.toDouble() ?: 0.0
                        } else {
                            0.0
                        }
                    }
                }

                // Property buildings.
                val propertyBuildings = property.buildings
                val building =
                    if (propertyBuildings != null && propertyBuildings.isNotEmpty()) propertyBuildings[0] else null
                if (building != null) {
                    // Area is shown only when it is positive. It is formatted with the shared
                    // formatter and wrapped in the square-feet string resource.
                    if (building.area != null && building.area!! > 0.0) {
                        buildingArea = context.getString(
                            R.string.report_data_area_in_sq_feet,
                            formatter.format(building.area!!)
                        )
                    }
                    // Year built is shown only when it is positive. Zero or negative values keep
                    // the label.
                    if (building.yearBuilt != null && building.yearBuilt!! > 0) {
                        yearBuilt = building.yearBuilt?.toString() ?: ""
                    }
                    if (building.style?.isNotEmpty() == true) {
                        style = building.style!!
                    }
                    // Square footage is shown only when the total is present and positive.
                    if (building.squareFootage?.total != null && building.squareFootage?.total!! > 0.0) {
                        squareFootage = formatter.format(building.squareFootage?.total)
                    }
                    if (building.buildingClass?.isNotEmpty() == true) {
                        buildingClass = building.buildingClass!!
                    }
                    if (building.constructionType?.isNotEmpty() == true) {
                        constructionType = building.constructionType!!
                    }
                }

                // Property dimensions.
                if (property.dimensions != null && property.dimensions?.size!! > 0.0) {
                    // If formatting the lot size fails, the error is logged and lotSize keeps the
                    // not-available label. The rest of the section still builds.
                    try {
                        lotSize = context.getString(
                            R.string.report_data_area_in_sq_feet,
                            formatter.format(property.dimensions?.size!!)
                        )
                    } catch (e: Exception) {
                        Utils.logError(
                            TAG,
                            "Error formatting property lot size. Permalink: ${reportAttributes.permalink}", e
                        )
                    }
                }

                // Property parcel address.
                val propertyParcelAddress = property.parcelAddress
                if (propertyParcelAddress != null) {
                    siteAddress = if (propertyParcelAddress.fullAddress?.isNotEmpty() == true) {
                        // Locale.ROOT keeps upper-casing independent of the device locale. In a
                        // Turkish locale, for instance, "i" would otherwise become a dotted
                        // capital.
                        propertyParcelAddress.fullAddress?.uppercase(Locale.ROOT) ?: ""
                    } else {
                        labelNotAvailable
                    }

                    // Property parcel address geo.
                    val propertyParcelAddressGeo = propertyParcelAddress.geo
                    // When geo is missing or a coordinate is null, the value stays 0.0, which
                    // suppresses the map reference below.
                    if (propertyParcelAddressGeo != null) {
                        latitude = propertyParcelAddressGeo.latitude ?: 0.0
                        longitude = propertyParcelAddressGeo.longitude ?: 0.0
                    }
                }
                // A map reference needs both coordinates non-zero, so a point on the equator or
                // prime meridian shows as not available. For example, 34.05 and -118.24 give
                // "34.05, -118.24".
                mapReference = if (latitude != 0.0 && longitude != 0.0) "$latitude, $longitude" else labelNotAvailable

                if (property.county?.isNotEmpty() == true) {
                    county = property.county!!
                }
                if (property.state?.isNotEmpty() == true) {
                    state = property.state!!
                }
                if (property.municipality?.isNotEmpty() == true) {
                    municipality = property.municipality!!
                }

                // Property last sold price.
                if (property.lastSoldPrice != null && property.lastSoldPrice!! > 0.0) {
                    salePrice = moneyFormatter.format(property.lastSoldPrice!!)
                }

                // Property legal, falling back to the first deed's legal.
                var propertyLegal = property.legal
                // The first deed's legal is used only when the property has no legal object at
                // all. A legal object that is present but has empty fields is not filled in from
                // the deed.
                if (propertyLegal == null) {
                    val propertyDeeds = property.deeds
                    if (propertyDeeds != null && propertyDeeds.isNotEmpty()) {
                        val propertyDeed = propertyDeeds[0]
                        if (propertyDeed != null) {
                            propertyLegal = propertyDeed.legal
                        }
                    }
                }

                if (propertyLegal != null) {
                    val lotNumbers = propertyLegal.lotNumbers
                    if (lotNumbers != null && lotNumbers.isNotEmpty()) {
                        // A null first lot number falls back to the label. An empty string would
                        // be shown as is.
                        lotNumber = lotNumbers[0] ?: labelNotAvailable
                    }
                    if (propertyLegal.block?.isNotEmpty() == true) {
                        block = propertyLegal.block!!
                    }
                    if (propertyLegal.section?.isNotEmpty() == true) {
                        section = propertyLegal.section!!
                    }
                    if (propertyLegal.unit?.isNotEmpty() == true) {
                        unit = propertyLegal.unit!!
                    }
                    if (propertyLegal.city?.isNotEmpty() == true) {
                        city = propertyLegal.city!!
                    }
                    if (propertyLegal.subdivision?.isNotEmpty() == true) {
                        subdivision = propertyLegal.subdivision!!
                    }
                    if (propertyLegal.tractNumber?.isNotEmpty() == true) {
                        tractNumber = propertyLegal.tractNumber!!
                    }
                    if (propertyLegal.briefDescription?.isNotEmpty() == true) {
                        briefDescription = propertyLegal.briefDescription!!
                    }
                    if (propertyLegal.landUse?.landUseCode?.isNotEmpty() == true) {
                        landUseCode = propertyLegal.landUse?.landUseCode!!
                    }
                    if (propertyLegal.landUse?.standarizedLandUseCode?.isNotEmpty() == true) {
                        standarizedLandUseCode = propertyLegal.landUse?.standarizedLandUseCode!!
                    }
                    if (propertyLegal.zoning?.isNotEmpty() == true) {
                        zoning = propertyLegal.zoning!!
                    }
                }

                // Property tax bills.
                val taxBills = property.taxes?.bills
                val taxBill = if (taxBills != null && taxBills.isNotEmpty()) taxBills[0] else null
                if (taxBill != null) {
                    // A missing, zero or negative tax amount leaves taxAmount at 0.0 and the
                    // string at the label, so both agree.
                    if (taxBill.amount != null && taxBill.amount!! > 0.0) {
                        taxAmount = taxBill.amount ?: 0.0
                        taxAmountString = moneyFormatter.format(taxAmount)
                    }
                    // Only a positive delinquent year is shown. Null, zero or negative values use
                    // the label.
                    delinquentYear = if (taxBill.delinquentYear != null && taxBill.delinquentYear!! > 0) {
                        taxBill.delinquentYear?.toString() ?: ""
                    } else {
                        labelNotAvailable
                    }
                }
                parcelNumber = lotNumber
            }

            // Zero or negative totals are shown as the label, never as a formatted amount. For
            // example, 125000.0 is formatted by moneyFormatter, while 0.0 gives labelNotAvailable.
            val assessedImprovementValueString =
                if (assessedImprovementValue > 0.0) moneyFormatter.format(assessedImprovementValue) else labelNotAvailable
            val assessedTotalValueString =
                if (assessedTotalValue > 0.0) moneyFormatter.format(assessedTotalValue) else labelNotAvailable
            val assessmentYearString = if (assessmentYear.isNotEmpty()) assessmentYear else labelNotAvailable
            val marketLandValueString =
                if (marketLandValue > 0.0) moneyFormatter.format(marketLandValue) else labelNotAvailable
            val marketImprovementValueString =
                if (marketImprovementValue > 0.0) moneyFormatter.format(marketImprovementValue) else labelNotAvailable
            val marketTotalValueString =
                if (marketTotalValue > 0.0) moneyFormatter.format(marketTotalValue) else labelNotAvailable

            // Populate the view.
            reportSectionItems.add(SectionSubHeader(context.getString(R.string.section_title_county_assessor_information)))
            reportSectionItems.add(SectionDetailsHeader(context.getString(R.string.report_data_point_lot_and_building_information)))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_year_built), yearBuilt))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_style), style))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_building_area), buildingArea))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_lot_size), lotSize))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_improved_square_footage), squareFootage))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_building_class), buildingClass))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_construction_type), constructionType))
            // Unlike the string rows, PropertyTax takes raw doubles. A value that is missing, zero
            // or negative arrives as 0.0, not as a label.
            reportSectionItems.add(
                PropertyTax(
                    context.getString(R.string.report_data_point_property_tax), assessmentYear,
                    assessedLandValue, assessedImprovementValue, assessedTotalValue, 0.0, year,
                    marketLandValue, marketImprovementValue, marketTotalValue, taxAmount
                )
            )
            reportSectionItems.add(SectionSubHeader(context.getString(R.string.section_title_property_information)))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_site_address), siteAddress))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_county), county))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_state), state))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_parcel_number), parcelNumber))
            // Latitude and longitude rows print the raw Double, so a missing value shows "0.0"
            // rather than the not-available label.
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_latitude), latitude.toString()))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_longitude), longitude.toString()))
            reportSectionItems.add(SectionSubHeader(context.getString(R.string.section_title_valuation)))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_assessed_land_value), assessedLandValueString))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_assessed_improvements), assessedImprovementValueString))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_total_assessed_value), assessedTotalValueString))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_assessment_year), assessmentYearString))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_sale_price), salePrice))
            reportSectionItems.add(SectionSubHeader(context.getString(R.string.section_title_market_value)))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_land_value), marketLandValueString))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_improvement_value), marketImprovementValueString))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_total_value), marketTotalValueString))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_year), assessmentYear))
            reportSectionItems.add(SectionSubHeader(context.getString(R.string.section_title_tax_information)))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_tax_amount), taxAmountString))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_tax_delinquent), delinquentYear))
            reportSectionItems.add(SectionSubHeader(context.getString(R.string.section_title_legal_description)))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_lot_number), lotNumber))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_block), block))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_section), section))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_municipality), municipality))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_map_reference), mapReference))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_unit), unit))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_city), city))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_subdivision), subdivision))
            // This row never has data and always shows the not-available label.
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_phase_number), labelNotAvailable))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_tract_number), tractNumber))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_brief_description), briefDescription))
            reportSectionItems.add(SectionSubHeader(context.getString(R.string.section_title_county_information)))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_county_land_use_code), landUseCode))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_standardized_land_use_code), standarizedLandUseCode))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_block), block))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_zoning), zoning))
            // This row never has data and always shows the not-available label.
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_time_share_code), labelNotAvailable))
        } catch (e: Exception) {
            reportSectionItems.add(
                EmptySection(
                    context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)
                )
            )
            // The permalink is logged so the failing report can be identified. The user sees only
            // the generic error section.
            Utils.logError(TAG,
                "An error has occurred populating county assessor records. " +
                        "Permalink: ${reportAttributes.permalink}", e
            )
        }
    }
}
