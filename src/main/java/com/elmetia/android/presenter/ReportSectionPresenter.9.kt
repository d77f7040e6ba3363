package com.elmetia.android.presenter

import android.content.Context
import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.Automobile
import com.elmetia.android.model.v5.entity.BasePerson
import com.elmetia.android.model.v5.entity.Phone
import com.elmetia.android.model.v5.entity.shared.Address
import com.elmetia.android.model.v5.entity.shared.Image
import com.elmetia.android.model.v5.entity.shared.Name
import com.elmetia.android.networking.response.v5.ReportResponse
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.EmptySection
import com.elmetia.android.view.bean.MapImage
import com.elmetia.android.view.bean.Photos
import com.elmetia.android.view.bean.SectionHeader
import com.elmetia.android.view.bean.SectionHeaderWithHelp
import com.elmetia.android.view.bean.VerticalDataPoint
import com.elmetia.android.view.report.ReportAttributes
import java.util.ArrayList
import java.util.LinkedList

/**
 * Builds one flat, mixed-type list in reportSectionItems. Each populate method appends a header,
 * then content or an EmptySection. Any exception becomes an error EmptySection plus a log line
 * with the permalink, so one bad section never aborts the rest.
 */
class ReportSectionPresenter {
    private val context: Context
    private val labelNotAvailable: String
    private val reportAttributes: ReportAttributes
    private var reportSectionItems: LinkedList<Any>

    companion object{
        @JvmField
        val TAG = ReportSectionPresenter::class.java.simpleName
    }

    private fun populateOwnershipCost(response: ReportResponse) {
        reportSectionItems.add(SectionHeader(context.getString(R.string.report_title_ownership_cost)))
        try {
            // A null or empty automobiles list throws here. The catch then appends the generic
            // error section instead of the empty-ownership-cost section.
            val automobile: Automobile = response.entities?.vehicles?.automobiles!![0]
            if (automobile.ownershipCosts != null) {
                // Copies year, make and model onto the cost item so it can be shown without the
                // automobile. Make and model are upper-cased, so "Honda" becomes "HONDA".
                automobile.ownershipCosts?.year = automobile.year
                automobile.ownershipCosts?.make = automobile.make?.toUpperCase()
                automobile.ownershipCosts?.model = automobile.model?.toUpperCase()
                reportSectionItems.add(automobile.ownershipCosts!!)
            } else {
                val emptySection = EmptySection(context.getString(R.string.empty_vehicle_ownership_cost),
                    context.getString(R.string.vehicle_empty_section_message))
                reportSectionItems.add(emptySection)
            }
        } catch (exception: Exception) {
            reportSectionItems.add(
                EmptySection(
                    context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred vehicle ownership cost. Permalink: "
                        + reportAttributes.permalink, exception)
        }
    }

    private fun populatePersonOverview(response: ReportResponse, index: Int) {
        //Person Data Point information
        try {
            val age: String = PresenterUtils.getAge(response, context, index)
            val person: BasePerson? = PresenterUtils.getPerson(response, index)
            var name: Name? = null
            // The first name is the primary name. Every later entry is treated as an alias further
            // down.
            if (person?.identity != null && person.identity?.names != null && person.identity?.names!!.isNotEmpty()) {
                name = person.identity!!.names!![0]
            }
            var address: Address? = null
            if (person?.contact != null && person.contact?.addresses != null && person.contact?.addresses!!.isNotEmpty()) {
                address = person.contact!!.addresses!![0]
            }
            val fullAddress: String? = address?.fullAddress
            // The map item is added even when no address was found, in which case it holds a null
            // address.
            var mapImage = MapImage(null, null, address)
            reportSectionItems.add(mapImage)
            reportSectionItems.add(
                SectionHeader(context.getString(R.string.report_title_overview_person), 0, false))
            // Overview order is map, header, description, name, age, address. Missing or empty
            // name and address fall back to labelNotAvailable.
            reportSectionItems.add(
                VerticalDataPoint(
                    null,
                    createPersonOverviewDescription(response),
                    true))
            if (name?.fullName != null && (name.fullName?.isNotEmpty()!!)) {
                reportSectionItems.add(
                        VerticalDataPoint(
                                context.getString(R.string.report_data_point_name),
                                name.fullName))
            } else {
                reportSectionItems.add(
                        VerticalDataPoint(
                                context.getString(R.string.report_data_point_name),
                                labelNotAvailable))
            }
            reportSectionItems.add(
                VerticalDataPoint(
                    context.getString(R.string.report_data_point_age),
                    age))
            if (fullAddress != null && (fullAddress.isNotEmpty())) {
                reportSectionItems.add(
                        VerticalDataPoint(
                                context.getString(R.string.report_data_point_address),
                                fullAddress))
            } else {
                reportSectionItems.add(
                        VerticalDataPoint(
                                context.getString(R.string.report_data_point_address),
                                labelNotAvailable))
            }
        } catch (exception: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating person overview. Permalink: "
                        + reportAttributes.permalink, exception)
        }
        //Aliases information
        reportSectionItems.add(SectionHeader(context.getString(R.string.report_title_aliases), 0, false))
        // The aliases header was already added outside both try blocks, so it appears even when
        // the overview failed.
        try {
            val person: BasePerson? = PresenterUtils.getPerson(response, index)
            var aliases: List<Name>? = null
            if (person?.identity?.names != null && person.identity?.names!!.isNotEmpty()) {
                if (person.identity != null && person.identity?.names != null) {
                    // Skips the primary name. For three names the aliases are indices 1 and 2. For
                    // one name the sublist is empty and the empty-aliases section is shown.
                    aliases = person.identity!!.names!!.subList(1, (person.identity!!.names?.size ?: 0))
                }
            }
            if (aliases != null && aliases.isNotEmpty()) {
                for (alias in aliases) {
                    reportSectionItems.add(alias)
                }
            } else {
                var emptySection = EmptySection(context.getString(R.string.empty_aliases),
                        context.getString(R.string.empty_aliases_description))
                reportSectionItems.add(emptySection)
            }
        } catch (exception: java.lang.Exception) {
            reportSectionItems.add(EmptySection(
                context.getString(R.string.empty_error_title),
                context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating aliases in person overview. Permalink: "
                        + reportAttributes.permalink, exception)
        }
    }

    private fun populatePhoneComments(response: ReportResponse) {
        reportSectionItems.add(
            SectionHeaderWithHelp(
                context.getString(R.string.report_title_comments),
                context.getString(R.string.report_title_help_phone_comments)))
        try {
            if (response.supporting?.phones != null && !response.supporting?.phones!!.isEmpty()) {
                // Only the first supporting phone's comments are listed. A failed cast to Phone is
                // caught and yields the error section.
                if ((response.supporting?.phones!![0] as Phone).comments != null && !(response.supporting?.phones!![0] as Phone).comments!!.isEmpty()) {
                    for(comment in (response.supporting?.phones!![0] as Phone).comments!!) {
                        reportSectionItems.add(comment)
                    }
                } else {
                    reportSectionItems.add(EmptySection(context.getString(R.string.empty_comments),
                            context.getString(R.string.empty_comments_description)))
                }
            } else {
                reportSectionItems.add(EmptySection(context.getString(R.string.empty_comments),
                        context.getString(R.string.empty_comments_description)))
            }
        } catch (exception: java.lang.Exception) {
            reportSectionItems.add(EmptySection(
                context.getString(R.string.empty_error_title),
                context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating phone comments. Permalink: "
                        + reportAttributes.permalink, exception)
        }
    }

    private fun populatePhotos(response: ReportResponse, index: Int) {
        reportSectionItems.add(
            SectionHeaderWithHelp(
                context.getString(R.string.report_title_photos),
                context.getString(R.string.report_title_help_photos)))
        try {
            val photos = Photos()
            // Matched case-insensitively. Any other report type takes its photos from the indexed
            // person.
            if(reportAttributes.reportType.equals("vehicle_report", true)) {
                // Photos are gathered from the vehicle itself, then every sale, then every
                // salvage, in that order.
                val automobile = response.entities?.vehicles?.automobiles!![0]
                val autoImages: MutableList<Image> =
                    ArrayList()
                if (automobile.images != null && automobile.images!!.isNotEmpty()) {
                    autoImages.addAll(automobile.images!!)
                }
                if (automobile.sales != null && automobile.sales!!.isNotEmpty()) {
                    for (sale in automobile.sales!!) {
                        // A sale or salvage with null images throws here. That replaces the whole
                        // photo section, including images already collected, with the error
                        // section.
                        autoImages.addAll(sale.images!!)
                    }
                }
                if (automobile.salvages != null && automobile.salvages!!.isNotEmpty()) {
                    for (salvage in automobile.salvages!!) {
                        autoImages.addAll(salvage.images!!)
                    }
                }
                if (autoImages.isNotEmpty()) {
                    photos.pictures = autoImages
                    // The disclaimer flag is set only for vehicle photos. Person photos set it
                    // off.
                    photos.setShowDisclaimer(true)
                }
            } else {
                val person: BasePerson? = PresenterUtils.getPerson(response, index)
                if (person?.images != null && person.images!!.isNotEmpty()) {
                    photos.pictures = person.images!!
                    photos.setShowDisclaimer(false)
                }
            }
            // Covers both branches: no pictures from either source gives the empty section,
            // followed by addFaq(false).
            if (photos.pictures != null && photos.pictures!!.isNotEmpty()) {
                reportSectionItems.add(photos)
            } else {
                var emptySection = EmptySection(context.getString(R.string.empty_photos),
                        context.getString(R.string.empty_photos_description))
                reportSectionItems.add(emptySection)
                addFaq(false)
            }
        } catch (exception: java.lang.Exception) {
            reportSectionItems.add(EmptySection(
                context.getString(R.string.empty_error_title),
                context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating photos. Permalink: "
                        + reportAttributes.permalink, exception)
        }
    }

    private fun populatePossibleOwner(response: ReportResponse, index: Int, reportType: String?) {
        var help: String = context.getString(R.string.report_title_help_email_possible_owner_info)
        // A null or unmatched reportType keeps the email help text. equals with ignoreCase returns
        // false for a null receiver rather than throwing.
        if (reportType.equals("reverse_phone_report", true)) {
            help = context.getString(R.string.report_title_help_phone_possible_owner_info)
        } else if (reportType.equals("username_report", true)) {
            help = context.getString(R.string.report_title_help_username_possible_owner_info)
        }
        try {
            var containsOwner = false
            // With no people, or no person with an identity at this index, neither the header nor
            // an empty section is added. The owner block is then simply absent.
            if (response.entities?.people != null && response.entities?.people!!.isNotEmpty()) {
                containsOwner = true;
            }
            if (containsOwner) {
                val person: BasePerson? = PresenterUtils.getPerson(response, index)
                if (person != null && person.identity != null) {
                    reportSectionItems.add(SectionHeaderWithHelp(
                        context.getString(R.string.report_title_possible_owners),
                        help))
                    reportSectionItems.add(person)
                }
            }
            // Runs whether or not an owner was found. If it throws, the error section is appended
            // after anything it had already added.
            populateAddressHistory(response, index, true)
        } catch (exception: java.lang.Exception) {
            reportSectionItems.add(EmptySection(
                context.getString(R.string.empty_error_title),
                context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred possible owners. Permalink: "
                        + reportAttributes.permalink, exception)
        }
    }
}
