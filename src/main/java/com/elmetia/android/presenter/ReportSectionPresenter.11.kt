package com.elmetia.android.presenter

import android.content.Context
import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.email.Social
import com.elmetia.android.model.v5.entity.property.Deed
import com.elmetia.android.networking.response.v5.ReportResponse
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.EmptySection
import com.elmetia.android.view.bean.Hint
import com.elmetia.android.view.bean.SectionHeader
import com.elmetia.android.view.bean.SectionHeaderWithHelp
import com.elmetia.android.view.bean.SectionSubHeader
import com.elmetia.android.view.bean.VehicleSafetyComplaintsHeader
import com.elmetia.android.view.bean.VehicleSafetyRatings
import com.elmetia.android.view.bean.VerticalDataPoint
import com.elmetia.android.view.report.ReportAttributes
import java.util.Collections
import java.util.LinkedList

/**
 * Builds a flat list of row models for report sections. Each populate method appends its header
 * first, then rows or an EmptySection, so sections appear in call order.
 */
class ReportSectionPresenter(private val context: Context, private val reportAttributes: ReportAttributes) {
    companion object {
        @JvmField
        val TAG: String = ReportSectionPresenter::class.java.simpleName
    }

    private val labelNotAvailable: String = context.getString(R.string.not_available)
    /**
     * Holds headers, beans and raw entity objects side by side, hence Any.
     */
    private var reportSectionItems: LinkedList<Any> = LinkedList()

    private fun populateRecalls(response: ReportResponse) {
        val myvehicles = response.entities?.vehicles
        val vehicles = myvehicles?.automobiles
        // Precondition: automobiles is non-null and non-empty. This runs before the try, so a
        // failure here propagates to the caller instead of showing the error section.
        val vehicle = vehicles!![0]

        // The title carries the recall count; an empty or null list falls back to the plain title.
        if (vehicle.recalls?.isNotEmpty() == true) {
            val title = context.getString(R.string.vehicle_recalls_title, vehicle.recalls?.size)
            reportSectionItems.add(SectionHeader(title))
        } else {
            reportSectionItems.add(SectionHeader(context.getString(R.string.report_title_recalls)))
        }
        // The header is added outside the try, so it stays even when the rows fail.
        try {
            if (vehicle.recalls?.isNotEmpty() == true) {
                reportSectionItems.add(SectionSubHeader(context.getString(R.string.vehicle_recalls_disclaimer)))
                // Newest recalls first
                vehicle.recalls?.sortedWith(Comparator { o1, o2 ->
                    val date1 = parseDate(o2.date?.full)
                    val date2 = parseDate(o1.date?.full)
                    compareValues(date1, date2)
                })?.forEach {
                    reportSectionItems.add(it)
                }
            } else {
                reportSectionItems.add(EmptySection(context.getString(R.string.empty_vehicle_recalls),
                        context.getString(R.string.vehicle_empty_section_message)))
            }
        } catch (e: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred vehicle recalls. Permalink: ${reportAttributes.permalink}", e)
        }
    }

    private fun populateRelatives(response: ReportResponse, personNum: Int) {
        val title = context.getString(R.string.report_title_relatives)
        val help = context.getString(R.string.report_title_help_relatives)
        val sectionHeaderWithHelp = SectionHeaderWithHelp(title, help)
        reportSectionItems.add(sectionHeaderWithHelp)
        try {
            val person = PresenterUtils.getPerson(response, personNum)
            // The hint row is added only when there are relatives to show.
            if (person?.connections?.relatives?.isNotEmpty() == true) {
                val hint = Hint(context.getString(R.string.report_hint_name))
                reportSectionItems.add(hint)
                person.connections?.relatives!!.forEach {
                    reportSectionItems.add(it)
                }
            } else {
                val emptySection = EmptySection(context.getString(R.string.empty_relatives),
                        context.getString(R.string.empty_relatives_description))
                reportSectionItems.add(emptySection)
                addFaq(false)
            }
        } catch (e: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating relatives. Permalink: ${reportAttributes.permalink}",
                    e)
        }
    }

    private fun populateSafetyRatingsAndComplaints(response: ReportResponse) {
        reportSectionItems.add(SectionHeader(context.getString(R.string.report_title_safety)))
        try {
            val myvehicles = response.entities?.vehicles
            val vehicles = myvehicles?.automobiles
            // Here the lookup is inside the try, so a missing vehicle yields the error section
            // under the header.
            val vehicle = vehicles!![0]
            // When safetyRatings is null neither this nor the next branch adds a row; only an
            // empty list shows the empty state.
            if (vehicle.safetyRatings?.isEmpty() == true) {
                reportSectionItems.add(EmptySection(context.getString(R.string.empty_vehicle_safety),
                        context.getString(R.string.vehicle_empty_section_message)))
            }
            if (vehicle.safetyRatings?.isNotEmpty() == true) {
                if (vehicle.safetyRatings?.isNotEmpty() == true) {
                    reportSectionItems.add(SectionSubHeader(context.getString(R.string.vehicle_safety_disclaimer)))
                }
                // Needs complaints to be non-null as well; otherwise the catch appends the error
                // section.
                reportSectionItems.add(VehicleSafetyRatings(vehicle.safetyRatings!!,
                        vehicle.recalls?.size ?: 0, vehicle.complaints?.size ?: 0, vehicle.complaints!!))
            }
            // A null complaints list takes the else branch, where complaints!! throws and the
            // catch appends the error section after any rows already added.
            if (vehicle.complaints?.isEmpty() == true) {
                val emptyState = EmptySection(context.getString(R.string.empty_vehicle_complaints),
                        context.getString(R.string.vehicle_empty_section_message))
                reportSectionItems.add(emptyState)
            } else {
                val componentSpinner = prepareComponentSpinnerItems(vehicle.complaints!!)
                val complaintHeader = VehicleSafetyComplaintsHeader(componentSpinner, vehicle.complaints?.size
                        ?: 0, vehicle.year!!, vehicle.make!!, vehicle.model!!, reportAttributes.permalink!!)
                reportSectionItems.add(complaintHeader)
            }
        } catch (e: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred vehicle Safety Rating. Permalink: ${reportAttributes.permalink}", e)
        }
    }

    private fun populateSaleListings(response: ReportResponse) {
        val myvehicles = response.entities?.vehicles
        val vehicles = myvehicles?.automobiles
        // Same precondition as in populateRecalls: this runs outside the try, so a missing vehicle
        // propagates to the caller.
        val vehicle = vehicles!![0]

        if (vehicle.sales?.isNotEmpty() == true) {
            val title = context.getString(R.string.vehicle_sales_title, vehicle.sales?.size)
            reportSectionItems.add(SectionHeader(title))
        } else {
            reportSectionItems.add(SectionHeader(context.getString(R.string.report_title_sale_listings)))
        }
        try {
            if (vehicle.sales?.isNotEmpty() == true) {
                vehicle.sales!!.forEach {
                    reportSectionItems.add(it)
                }
            } else {
                reportSectionItems.add(EmptySection(context.getString(R.string.empty_vehicle_sales),
                        context.getString(R.string.vehicle_empty_section_message)))
            }
        } catch (e: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred vehicle sales. Permalink: ${reportAttributes.permalink}", e)
        }
    }

    private fun populateSalvageRecords(response: ReportResponse) {
        val myvehicles = response.entities?.vehicles
        val vehicles = myvehicles?.automobiles
        // Same precondition as in populateRecalls: this runs outside the try, so a missing vehicle
        // propagates to the caller.
        val vehicle = vehicles!![0]

        if (vehicle.salvages?.isNotEmpty() == true) {
            val title = context.getString(R.string.vehicle_salvages_title, vehicle.salvages?.size)
            reportSectionItems.add(SectionHeader(title))
        } else {
            reportSectionItems.add(SectionHeader(context.getString(R.string.report_title_salvage_records)))
        }
        try {
            if (vehicle.salvages?.isNotEmpty() == true) {
                vehicle.salvages!!.forEach {
                    reportSectionItems.add(it)
                }
            } else {
                reportSectionItems.add(EmptySection(context.getString(R.string.empty_vehicle_salvages),
                        context.getString(R.string.vehicle_empty_section_message)))
            }
        } catch (e: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred vehicle salvage records. Permalink: ${reportAttributes.permalink}", e)
        }
    }

    private fun populateSellers(deed: Deed) {
        try {
            val nameBuilder = StringBuilder()
            if (deed.transfer?.sellers?.isNotEmpty() == true) {
                // Counts only sellers whose name was appended
                var nameCount = 0
                deed.transfer?.sellers!!.forEach { seller ->
                    val name: String? = seller.name?.fullName
                    if (!name.isNullOrEmpty()) {
                        nameBuilder.append(name)
                        if (nameCount % 2 == 0)
                            nameBuilder.append("\n")
                        nameCount++
                    }
                }
            } else {
                // Null or empty sellers show the not-available label; if sellers exist but every
                // name is empty, the value is an empty string.
                nameBuilder.append(labelNotAvailable)
            }

            val dataPoint: VerticalDataPoint = VerticalDataPoint(context.getString(R.string.report_data_point_seller_name),
                    nameBuilder.toString())
            reportSectionItems.add(dataPoint)
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred populating property sellers. Permalink: ${reportAttributes.permalink}.",
                    e)
        }
    }

    private fun populateSexOffenders(response: ReportResponse) {
        val title = context.getString(R.string.report_title_sex_offenders)
        val help = context.getString(R.string.report_sex_offender_description)
        val model = SectionHeaderWithHelp(title, help)
        reportSectionItems.add(model)
        try {
            val offenders = response.supporting?.area?.sexOffenders
            if (offenders?.isNotEmpty() == true) {
                reportSectionItems.addAll(offenders)
            } else {
                val emptyState = EmptySection(context.getString(R.string.empty_sex_offenders),
                        context.getString(R.string.empty_sex_offender_description))
                reportSectionItems.add(emptyState)
            }
        } catch (e: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating sex offenders. Permalink: ${reportAttributes.permalink}", e)
        }
    }

    /**
     * Returns the index in reportSectionItems of the section's last row: the last profile, the
     * empty state or the error state.
     */
    private fun populateSocial(response: ReportResponse, personNum: Int): Int {
        val title = context.getString(R.string.report_title_social_media)
        val help = context.getString(R.string.report_title_help_social_media)
        val model = SectionHeaderWithHelp(title, help)
        reportSectionItems.add(model)
        var dividerPosition = -1
        try {
            val person = PresenterUtils.getPerson(response, personNum)
            var social: List<Social.Profile?>? = null
            val newSocial = response.supporting?.socialMedia?.profiles
            // Profiles from the supporting data take precedence; the person's own profiles are
            // used only when those are null or empty.
            if (!newSocial.isNullOrEmpty()) {
                social = newSocial
            } else {
                social = person?.social?.profiles
            }
            if (!social.isNullOrEmpty()) {
                // Order profiles by preferred domain, then by preferred site
                Collections.sort(social, Social.Profile.DomainComparator(arrayOf("facebook.com", "linkedin.com", "twitter.com", "instagram.com", "google.com", "plus.google.com", "hi5.com", "pinterest.com", "foursquare.com", "about.me", "amazon.com", "angel.co", "flickr.com", "github.com", "gravatar.com", "imdb.com", "indeed.com", "en.gravatar.com", "keybase.io", "klout.com", "meetme.com", "aad.archives.gov", "plurk.com", "slideshare.com", "twitpic.com", "trump.com", "vimeo.com", "vk.com", "wikipedia.org", "en.wikipedia.org", "es.wikipedia.org", "whitepages.plus", "yahoo.com", "youtube.com", "", " ")))
                // Collections.sort is stable, so this second sort makes site order the primary key
                // and leaves the domain order from the previous sort only as a tie-breaker among
                // profiles with equal site rank.
                Collections.sort(social, Social.Profile.SiteComparator(arrayOf("facebook", "linkedin", "twitter", "instagram", "google", "Googleprofile", "google_profiles", "google profiles", "google+", "pinterest", "foursquare", "about.me", "AboutMe", "aboutme", "amazon", "angellist", "flickr", "hi5", "indeed", "gravatar", "github", "imdb", "keybase", "klout", "last.fm", "meetme", "nara", "plurk.com", "slideshare", "scribd.com", "scribd", "StackOverflow", "soundcloud", "tumblr", "twitpic", "personal_profiles", "vimeo", "vk.com", "vk", "wikipedia", "whitepages", "whitepages.plus", "yahoo", "yellowpages", "youtube", "other", "", " ")))
                reportSectionItems.addAll(social as Collection<Any>)
                social.forEach {
                    // Each pass overwrites the value, so after the loop it holds the index of the
                    // last profile, the final row of this section.
                    dividerPosition = reportSectionItems.indexOf(it)
                }
            } else {
                val emptyState = EmptySection(context.getString(R.string.empty_social_media),
                        context.getString(R.string.empty_social_media_description))
                reportSectionItems.add(emptyState)
                dividerPosition = reportSectionItems.indexOf(emptyState)
                addFaq(false)
            }
        } catch (e: Exception) {
            val emptyState = EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description))
            reportSectionItems.add(emptyState)
            dividerPosition = reportSectionItems.indexOf(emptyState)
            Utils.logError(TAG, "An error has occurred populating social. Permalink: ${reportAttributes.permalink}", e)
        }
        return dividerPosition
    }
}
