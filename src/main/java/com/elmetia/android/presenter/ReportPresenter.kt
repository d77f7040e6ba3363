/*
 * Turns report data into the ordered list of display items that a report screen renders. The items
 * are headers, table-of-contents sections, data points, dividers and prompts. The data is either a
 * full ReportResponse or an older-model teaser payload. buildReport and buildTeaser both clear the
 * shared reportItems list, branch on reportAttributes.reportType, append items through the private
 * add helpers, and return that same list object. While they run, the helpers also write back into
 * the shared ReportAttributes: the title, the claimed flag, reportSectionOffset, and a
 * reportCompleteness counter that most sections raise by one when they hold data. Since the
 * returned list is the field itself, a later build call empties and refills a list a caller may
 * still hold.
 */
package com.elmetia.android.presenter

import android.content.Context
import android.text.TextUtils

import com.elmetia.android.capitalizeWords
import com.elmetia.android.R
import com.elmetia.android.ancestry.domain.bean.NameAncestryHeader
import com.elmetia.android.model.v4.report.data.Business
import com.elmetia.android.model.v4.report.data.Name
import com.elmetia.android.model.v5.Supporting
import com.elmetia.android.model.v5.entity.Automobile
import com.elmetia.android.model.v5.entity.Email
import com.elmetia.android.model.v5.entity.Person
import com.elmetia.android.model.v5.entity.Phone
import com.elmetia.android.model.v5.entity.Property
import com.elmetia.android.model.v5.entity.RealEstate
import com.elmetia.android.model.v5.entity.email.Social
import com.elmetia.android.model.v5.entity.person.Courts
import com.elmetia.android.model.v5.entity.person.Education
import com.elmetia.android.model.v5.entity.person.Job
import com.elmetia.android.model.v5.entity.person.Marital
import com.elmetia.android.model.v5.entity.person.Vehicles
import com.elmetia.android.model.v5.entity.shared.Image
import com.elmetia.android.networking.response.v4.teaser.phone.PhoneSearch
import com.elmetia.android.networking.response.v5.ReportResponse
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.Divider
import com.elmetia.android.view.bean.EmptySection
import com.elmetia.android.view.bean.ReportDisclaimer
import com.elmetia.android.view.bean.ReportHeader
import com.elmetia.android.view.bean.ReportRatingPrompt
import com.elmetia.android.view.bean.SectionHeader
import com.elmetia.android.view.bean.SectionHeaderWithHelp
import com.elmetia.android.view.bean.SpamScore
import com.elmetia.android.view.bean.TOCSection
import com.elmetia.android.view.bean.VerticalDataPoint
import com.elmetia.android.view.report.ReportAttributes
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.LinkedList
import java.util.Locale

/**
 * The context is used only to resolve string resources. reportAttributes is both input and output:
 * reportType, isTeaser, lockedSections, permalink and the query-parameter title steer the build,
 * while title, claimed, reportCompleteness and reportSectionOffset are written during it. Both
 * build methods mutate reportItems and reportAttributes, so builds on one instance see each
 * other's results.
 */
class ReportPresenter(private val context: Context,
                      private val reportAttributes: ReportAttributes) {

    /**
     * Holds items of unrelated view types, hence Any. Their order is the on-screen order, and
     * reportSectionOffset is an index into this list, so inserting items before the
     * table-of-contents sections shifts where those sections start.
     */
    private var reportItems: LinkedList<Any> = LinkedList()

    /**
     * Builds the header for a full report and appends it. When showNameAncestry is set, it then
     * appends the name ancestry item, and for every type but reverse phone it turns on the
     * table-of-contents call to action. personIndex selects the person in the response whose name,
     * address, age and image feed the header. A header image found here counts one completeness
     * point. Most branches set reportAttributes.title rather than the header directly; the header
     * copies the title at the end.
     */
    private fun addFullReportHeader(reportResponse: ReportResponse, personIndex: Int = 0,
                                    showNameAncestry: Boolean = false) {
        val reportHeader = ReportHeader()
        reportHeader.reportType = reportAttributes.reportType
        reportHeader.permalink = reportAttributes.permalink
        reportHeader.isClaimed = reportAttributes.claimed
        // Teaser reports lock the avatar and hide the call to action; full reports do the
        // opposite. The vehicle branch below overrides both.
        if (reportAttributes.isTeaser) {
            reportHeader.setLockAvatar(true)
            reportHeader.shouldShowTOCCallToAction(false)
        } else {
            reportHeader.setLockAvatar(false)
            reportHeader.shouldShowTOCCallToAction(true)
        }

        // Property reports never get a header image. Every other type takes the first image of the
        // selected person, and a non-null URL adds one to completeness.
        if (!reportAttributes.reportType.equals("property_report", ignoreCase = true)) {
            val headerImageUrl = getHeaderImageUrl(reportResponse, personIndex)
            if (headerImageUrl != null) {
                reportAttributes.reportCompleteness++
            }
            reportHeader.setImageUrl(headerImageUrl)
        }

        if (reportAttributes.reportType.equals("detailed_person_report", ignoreCase = true)) {
            reportAttributes.title = PresenterUtils.getPossibleOwnerName(reportResponse, personIndex)
            reportHeader.address = PresenterUtils.getFullAddress(
                    reportResponse, reportAttributes.reportType!!, personIndex)
            val age = PresenterUtils.getAge(reportResponse, context, personIndex)
            // getAge can return the deceased label itself. Comparing against it keeps that label
            // unwrapped, while any other value such as "42" is passed through the
            // report_header_age format string.
            if (age == context.getString(R.string.label_deceased)) {
                reportHeader.age = age
            } else {
                val ageHeader = context.getString(R.string.report_header_age, age)
                reportHeader.age = ageHeader
            }
        } else if (reportAttributes.reportType.equals("social_network_report", ignoreCase = true)) {
            // The email the user searched for takes precedence. When the query value is null or
            // empty, the title keeps whatever reportAttributes already holds, and only the
            // subtitle and address come from the response.
            val emailFromQueryParameters = reportAttributes.titleFromQueryParameters
            if (emailFromQueryParameters != null && emailFromQueryParameters.length > 0) {
                reportAttributes.title = emailFromQueryParameters
            }
            reportHeader.subtitle = PresenterUtils.getPossibleOwnerName(reportResponse, personIndex)
            reportHeader.address = PresenterUtils.getFullAddress(reportResponse, reportAttributes.reportType!!, personIndex)
        } else if (reportAttributes.reportType.equals("reverse_phone_report", ignoreCase = true)) {
            // Same rule as the email case, but the searched number is run through
            // getFormattedPhoneNumber before it becomes the title.
            val phoneFromQueryParameters = reportAttributes.titleFromQueryParameters
            if (phoneFromQueryParameters != null && phoneFromQueryParameters.length > 0) {
                reportAttributes.title = PresenterUtils.getFormattedPhoneNumber(phoneFromQueryParameters, context)
            }
            reportHeader.subtitle = PresenterUtils.getPossibleOwnerName(reportResponse, personIndex)
            reportHeader.address = PresenterUtils.getFullAddress(reportResponse, reportAttributes.reportType!!, personIndex)
        } else if (reportAttributes.reportType.equals("property_report", ignoreCase = true)) {
            reportAttributes.title = PresenterUtils.getFullAddress(reportResponse, reportAttributes.reportType!!, personIndex)
        } else if (reportAttributes.reportType.equals("sex_offender_report", ignoreCase = true)) {
            // Sex offender reports keep the default header
        } else if (reportAttributes.reportType.equals("vehicle_report", ignoreCase = true)) {
            // Vehicle reports require non-null entities, vehicles, automobiles, a first automobile
            // and reportMetadata.searchBy; a null anywhere in these chains throws. Only the first
            // automobile is ever shown.
            val automobiles = reportResponse.entities!!.vehicles!!.automobiles!!
            val automobile = automobiles[0]!!
            val searchBy = reportResponse.reportMetadata!!.searchBy!!

            // A VIN search uses the VIN as the title and the year/make/model text as the address
            // line. When vin is null, the plate and ymm checks below cannot match "vin", so the
            // title is left unchanged.
            if (searchBy.equals("vin", ignoreCase = true) && automobile.vin != null) {
                reportAttributes.title = automobile.vin
                reportHeader.address = PresenterUtils.getYearMakeModel(context, automobile)
            } else if (reportResponse.reportMetadata!!.searchBy!!.equals("plate", ignoreCase = true)) {
                // Takes the first query parameter whose name contains "license_plate" and uses its
                // first value. Both the parameter and its values list must exist, or the !!
                // throws.
                val licensePlateQueryParameter = reportResponse.reportMetadata!!.requestInfo!!.queryParameters!!
                        .firstOrNull { queryParameter -> queryParameter.name?.contains("license_plate") == true }
                val licensePlateNumber = licensePlateQueryParameter!!.values!![0]

                // This is a substring match, so the first parameter whose name contains "state"
                // anywhere is used.
                val stateQueryParameter = reportResponse.reportMetadata!!.requestInfo!!.queryParameters!!
                        .firstOrNull { queryParameter -> queryParameter.name?.contains("state") == true }
                val stateNumber = stateQueryParameter!!.values!![0]

                // For example, plate "abc123" and state "ca" give the title "ABC123-CA",
                // upper-cased in the default locale.
                reportAttributes.title = "$licensePlateNumber-$stateNumber".uppercase(Locale.getDefault())
                reportHeader.address = PresenterUtils.getYearMakeModel(context, automobile)
            } else if (reportResponse.reportMetadata!!.searchBy!!.equals("ymm", ignoreCase = true)) {
                reportAttributes.title = PresenterUtils.getYearMakeModel(context, automobile)
            }
            // Vehicle reports always unlock the avatar, whatever the teaser setting chose above.
            reportHeader.setLockAvatar(false)
            reportHeader.shouldShowTOCCallToAction(false)
            // Uses the same image order as the vehicle photo section: the automobile's own images
            // first, then sale images, then salvage images. A hit counts one completeness point.
            val vehicleImageUrl = getVehicleImageUrl(automobile)
            if (vehicleImageUrl != null) {
                reportAttributes.reportCompleteness++
            }
            reportHeader.imageUrl = vehicleImageUrl
            reportHeader.shouldShowTOCCallToAction(true)
        } else if (reportAttributes.reportType.equals("username_report", ignoreCase = true)) {
            // Username reports always get a title, falling back to the not-available label when no
            // possible owner name is found.
            reportAttributes.title = PresenterUtils.getPossibleOwnerName(reportResponse, personIndex) ?: context.getString(R.string.label_not_available)
        }

        // A null title leaves the header's own default title in place.
        reportAttributes.title?.let {
            reportHeader.title = reportAttributes.title
        }

        // buildReport clears the list just before calling this, so the header ends up at index 0.
        // The default reportSectionOffset of 1 depends on that.
        reportItems.add(reportHeader)

        // Placing the ancestry item directly after the header puts it at index 1. That is ahead of
        // any table-of-contents section, and reportSectionOffset is not adjusted for it.
        if (showNameAncestry) {
            addNameAncestrySection(reportResponse)
        }

        // Reverse phone reports keep the call-to-action state set above.
        if (!reportAttributes.reportType.equals("reverse_phone_report", ignoreCase = true)) {
            addExploreSection(reportHeader)
        }
    }

    /**
     * Always reads person 0, not the personIndex chosen for the header. Each name is lower-cased
     * before capitalizeWords, so the result does not depend on the casing the data arrives in. A
     * missing first or last name becomes an empty string rather than null.
     */
    private fun addNameAncestrySection(reportResponse: ReportResponse) {
        val person = PresenterUtils.getPerson(reportResponse, 0)
        var firstName = PresenterUtils.getFirstName(person)
        if (firstName != null) {
            firstName = firstName.lowercase()
            firstName = firstName.capitalizeWords()
        }
        var lastName = PresenterUtils.getLastName(person)
        if (lastName != null) {
            lastName = lastName.lowercase()
            lastName = lastName.capitalizeWords()
        }
        val nameAncestryHeader = NameAncestryHeader(
                firstName ?: "",
                lastName ?: ""
        )
        reportItems.add(nameAncestryHeader)
    }

    /**
     * Adds no item of its own. It only flips a flag on the header object, which is already in
     * reportItems, so the change shows through that shared reference.
     */
    private fun addExploreSection(reportHeader: ReportHeader) {
        reportHeader.showTOCCallToAction()
    }

    // Table of Contents
    private fun addContactInfo(contact: com.elmetia.android.model.v5.entity.person.Contact?) {
        // Contact info is never locked. Non-empty phones and non-empty emails each add their own
        // completeness point, so this section can add up to two. The count shown is the sum; for
        // example, 2 phones and 1 email show 3.
        var phoneCount = 0
        var emailCount = 0
        if (contact != null) {
            if (contact.phones != null) {
                phoneCount = contact.phones!!.size
                if (phoneCount > 0) {
                    reportAttributes.reportCompleteness++
                }
            }
            if (contact.emails != null) {
                emailCount = contact.emails!!.size
                if (emailCount > 0) {
                    reportAttributes.reportCompleteness++
                }
            }
        }
        val contactCount = phoneCount + emailCount

        val tocSectionContactItems = TOCSection(
                R.drawable.ic_section_contact_info,
                context.getString(R.string.report_title_contact_information),
                false,
                contactCount
        )
        reportItems.add(tocSectionContactItems)
    }

    /**
     * Never locked. A null person, missing contact or empty address list gives a count of 0 and no
     * completeness point.
     */
    private fun addAddressHistory(person: Person?) {
        var addressCount = 0
        if (person?.contact != null &&
                person.contact!!.addresses != null &&
                person.contact!!.addresses!!.isNotEmpty()) {
            addressCount = person.contact!!.addresses!!.size
        }
        if (addressCount > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_address_history,
                context.getString(R.string.report_title_address_history),
                false, addressCount))
    }

    /**
     * Most section helpers below follow one pattern: count entries only when the section is
     * unlocked, so locked sections always show 0. They add a single completeness point when the
     * count is above zero, then append a TOCSection with an icon, a title, the lock flag and the
     * count. Here, real estate and all vehicle kinds add into one number, for example 1 property
     * plus 2 automobiles gives 3. A non-null vehicles object must carry non-null aircraft,
     * watercraft and automobiles lists.
     */
    private fun addAssets(locked: Boolean, realEstate: List<RealEstate>?, vehicles: Vehicles?) {
        var count = 0
        if (!locked && realEstate != null) {
            count = realEstate.size
        }
        if (!locked && vehicles != null) {
            var vehicleCount = 0
            if (vehicles.aircraft!!.isNotEmpty()) {
                vehicleCount = vehicles.aircraft!!.size
            }
            if (vehicles.watercraft!!.isNotEmpty()) {
                vehicleCount += vehicles.watercraft!!.size
            }
            if (vehicles.automobiles!!.isNotEmpty()) {
                vehicleCount += vehicles.automobiles!!.size
            }
            count += vehicleCount
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_assets,
                context.getString(R.string.report_title_assets), locked, count))
    }

    /**
     * Only courts.criminal is counted here. The same courts object also feeds addBankruptcies,
     * which counts its bankruptcies list as a separate section.
     */
    private fun addCriminal(locked: Boolean, courts: Courts?) {
        var count = 0
        if (!locked && courts != null && courts.criminal != null) {
            count = courts.criminal!!.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_criminal,
                context.getString(R.string.toc_title_criminal_and_traffic), locked, count))
    }

    /**
     * Counts how many of the three price points are present and above zero, so the result is 0 to
     * 3. For example, lowest 0, average 12000 and highest 15000 give 2.
     */
    private fun addMarketValue(locked: Boolean, automobile: Automobile) {
        var count = 0
        if (!locked && automobile.price != null) {
            if (automobile.price!!.lowest != null && automobile.price!!.lowest!! > 0F) {
                count++
            }
            if (automobile.price!!.average != null && automobile.price!!.average!! > 0F) {
                count++
            }
            if (automobile.price!!.highest != null && automobile.price!!.highest!! > 0F) {
                count++
            }
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_market_value,
                context.getString(R.string.report_title_market_value),
                locked, count))
    }

    /**
     * When unlocked, automobile and its sales list must be non-null. When locked, the &&
     * short-circuits and neither is dereferenced.
     */
    private fun addSaleListings(locked: Boolean, automobile: Automobile?) {
        var count = 0
        if (!locked && automobile!!.sales!!.isNotEmpty()) {
            count = automobile.sales!!.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_vehicle_sales,
                context.getString(R.string.report_title_sale_listings),
                locked, count))
    }

    /**
     * When unlocked, equipmentDetails must be non-null.
     */
    private fun addEquipmentDetails(locked: Boolean, automobile: Automobile) {
        var count = 0
        if (!locked && automobile.equipmentDetails!!.isNotEmpty()) {
            count = automobile.equipmentDetails!!.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_vehicle_equipment,
                context.getString(R.string.report_title_equipment_details),
                locked, count))
    }

    /**
     * When unlocked, automobile and its accidents list must be non-null.
     */
    private fun addAccidentHistory(locked: Boolean, automobile: Automobile?) {
        var count = 0
        if (!locked && automobile!!.accidents!!.isNotEmpty()) {
            count = automobile.accidents!!.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_vehicle_accidents,
                context.getString(R.string.report_title_accident_history),
                locked, count))
    }

    /**
     * When unlocked, automobile and its thefts list must be non-null.
     */
    private fun addTheftRecords(locked: Boolean, automobile: Automobile?) {
        var count = 0
        if (!locked && automobile!!.thefts!!.isNotEmpty()) {
            count = automobile.thefts!!.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_theft_records,
                context.getString(R.string.report_title_theft_records),
                locked, count))
    }

    /**
     * When unlocked, automobile and its salvages list must be non-null.
     */
    private fun addSalvageRecords(locked: Boolean, automobile: Automobile?) {
        var count = 0
        if (!locked && automobile!!.salvages!!.isNotEmpty()) {
            count = automobile.salvages!!.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_salvage_records,
                context.getString(R.string.report_title_salvage_records),
                locked, count))
    }

    /**
     * When unlocked, recalls must be non-null.
     */
    private fun addRecalls(locked: Boolean, automobile: Automobile) {
        var count = 0
        if (!locked && automobile.recalls!!.isNotEmpty()) {
            count = automobile.recalls!!.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_recalls,
                context.getString(R.string.report_title_recalls),
                locked, count))
    }

    /**
     * When unlocked, warranties must be non-null.
     */
    private fun addWarranties(locked: Boolean, automobile: Automobile) {
        var count = 0
        if (!locked && automobile.warranties!!.isNotEmpty()) {
            count = automobile.warranties!!.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_warranties,
                context.getString(R.string.report_title_warranties),
                locked, count))
    }

    /**
     * Safety ratings and complaints add into one count; for example, 3 ratings and 4 complaints
     * show 7. When unlocked, both lists must be non-null, even if one is empty.
     */
    private fun addSafetyRatings(locked: Boolean, automobile: Automobile) {
        var count = 0
        if (!locked && automobile.safetyRatings!!.isNotEmpty()) {
            count = automobile.safetyRatings!!.size
        }
        if (!locked && automobile.complaints!!.isNotEmpty()) {
            count += automobile.complaints!!.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_safety,
                context.getString(R.string.report_title_safety),
                locked, count))
    }

    /**
     * Each link of supporting.area.sexOffenders is null-checked in order, so a missing area yields
     * 0 instead of throwing.
     */
    private fun addSexOffenders(locked: Boolean, supporting: Supporting?) {
        var count = 0
        if (!locked && supporting != null && supporting.area != null &&
                supporting.area.sexOffenders != null && supporting.area.sexOffenders.isNotEmpty()) {
            count = supporting.area.sexOffenders.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_sex_offender,
                context.getString(R.string.report_title_sex_offenders),
                locked, count))
    }

    /**
     * Counts courts.bankruptcies, which is separate from the criminal list counted by addCriminal.
     */
    private fun addBankruptcies(locked: Boolean, courts: Courts?) {
        var count = 0
        if (!locked && courts != null && courts.bankruptcies != null) {
            count = courts.bankruptcies!!.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_bankruptcy,
                context.getString(R.string.report_title_bankruptcies),
                locked, count))
    }

    /**
     * When unlocked, automobile and its owners list must be non-null.
     */
    private fun addOwnerDetails(locked: Boolean, automobile: Automobile?) {
        var count = 0
        if (!locked && automobile!!.owners!!.isNotEmpty()) {
            count = automobile.owners!!.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_owner_details,
                context.getString(R.string.report_title_owner_details),
                locked, count))
    }

    /**
     * The count is the number of people passed in; when unlocked, the list must be non-null.
     */
    private fun addPotentialOwners(locked: Boolean, people: List<Person>?) {
        var count = 0
        if (!locked && people!!.isNotEmpty()) {
            count = people.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_potential_owner,
                context.getString(R.string.report_title_potential_owners),
                locked, count))
    }

    /**
     * When unlocked, property and its deeds list must be non-null. buildReport passes false here,
     * so both are always dereferenced for property reports.
     */
    private fun addDeeds(locked: Boolean, property: Property?) {
        var count = 0
        if (!locked && property!!.deeds!!.isNotEmpty()) {
            count = property.deeds!!.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_deeds,
                context.getString(R.string.report_title_deeds),
                locked, count))

    }

    /**
     * A null list counts as 0; otherwise every entry counts, including duplicates.
     */
    private fun addPhones(locked: Boolean, phones: List<Phone>?) {
        var count = 0
        if (!locked && phones != null) {
            count = phones.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_phone,
                context.getString(R.string.report_title_phone_numbers),
                locked, count))
    }

    /**
     * A null list counts as 0; otherwise every entry counts.
     */
    private fun addEmails(locked: Boolean, emails: List<Email>?) {
        var count = 0
        if (!locked && emails != null) {
            count = emails.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_email,
                context.getString(R.string.report_title_emails),
                locked, count))
    }

    /**
     * vehicleReport only switches the icon. The label switches to the possible-photos text for
     * username reports, matched by exact, case-sensitive equality, unlike the ignore-case checks
     * used elsewhere.
     */
    private fun addPhotos(locked: Boolean, images: List<Image>?, vehicleReport: Boolean = false) {
        var count = 0
        if (!locked && (images != null) && images.isNotEmpty()) {
            count = images.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        // The vehicle icon is chosen only when the caller passes true, which buildReport does just
        // for vehicle reports.
        val resId = if (vehicleReport) R.drawable.ic_section_vehicle_photos else R.drawable.ic_section_photos
        var label = context.getString(R.string.report_title_photos)
        if (reportAttributes.reportType == "username_report") {
            label = context.getString(R.string.report_title_possible_photos)
        }
        reportItems.add(TOCSection(resId, label, locked, count))
    }

    /**
     * Counts each vehicle attribute that is present, up to 30: 7 top-level fields, 7 specs fields,
     * 5 engine fields, 2 transmission fields, 6 design fields, 2 price fields, and 1 for origin.
     * locked is only passed through to the TOCSection; the count is taken either way. Year,
     * seating, doors, MSRP and invoice price count only when above zero, because a zero there
     * carries no information.
     */
    private fun addVehicleSpecs(locked: Boolean, automobile: Automobile) {
        var count = 0
        if (automobile.make != null) {
            count += 1
        }
        if (automobile.model != null) {
            count += 1
        }
        if (automobile.year != null && automobile.year!! > 0) {
            count += 1
        }
        if (automobile.automobileClass != null) {
            count += 1
        }
        if (automobile.category != null) {
            count += 1
        }
        if (automobile.size != null) {
            count += 1
        }
        if (automobile.type != null) {
            count += 1
        }
        // Each nested group is checked for null before its fields, so a missing specs, engine,
        // transmission, design, price or origin group just contributes nothing.
        if (automobile.specs != null) {
            if (automobile.specs!!.abs != null) {
                count += 1
            }
            if (automobile.specs!!.drivenWheels != null) {
                count += 1
            }
            if (automobile.specs!!.steeringType != null) {
                count += 1
            }
            if (automobile.specs!!.cityMileage != null) {
                count += 1
            }
            if (automobile.specs!!.highwayMileage != null) {
                count += 1
            }
            if (automobile.specs!!.grossWeight != null) {
                count += 1
            }
            if (automobile.specs!!.curbWeight != null) {
                count += 1
            }
            if (automobile.specs!!.engine != null) {
                if (automobile.specs!!.engine!!.engine != null) {
                    count += 1
                }
                if (automobile.specs!!.engine!!.cylinders != null) {
                    count += 1
                }
                if (automobile.specs!!.engine!!.size != null) {
                    count += 1
                }
                if (automobile.specs!!.engine!!.fuelCapacity != null) {
                    count += 1
                }
                if (automobile.specs!!.engine!!.fuelType != null) {
                    count += 1
                }
            }
            if (automobile.specs!!.transmission != null) {
                if (automobile.specs!!.transmission!!.gears != null) {
                    count += 1
                }
                if (automobile.specs!!.transmission!!.type != null) {
                    count += 1
                }
            }
        }
        if (automobile.design != null) {
            if (automobile.design!!.standardSeating != null &&
                    automobile.design!!.standardSeating!! > 0) {
                count += 1
            }
            if (automobile.design!!.doors != null &&
                    automobile.design!!.doors!! > 0) {
                count += 1
            }
            if (automobile.design!!.height != null) {
                count += 1
            }
            if (automobile.design!!.width != null) {
                count += 1
            }
            if (automobile.design!!.length != null) {
                count += 1
            }
            if (automobile.design!!.trim != null) {
                count += 1
            }
        }
        if (automobile.price != null) {
            if (automobile.price!!.msrp != null && automobile.price!!.msrp!! > 0F) {
                count += 1
            }
            if (automobile.price!!.invoicePrice != null &&
                    automobile.price!!.invoicePrice!! > 0F) {
                count += 1
            }
        }
        // Origin counts once, whether city, country or both are present.
        if (automobile.origin != null) {
            if (automobile.origin!!.city != null ||
                    automobile.origin!!.country != null) {
                count += 1
            }
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_vehicle_specs,
                context.getString(R.string.report_title_vehicle_specs),
                locked, count))
    }

    /**
     * When unlocked, both ownershipCosts and its costs list must be non-null.
     */
    private fun addOwnershipCosts(locked: Boolean, automobile: Automobile) {
        var count = 0
        if (!locked && automobile.ownershipCosts!!.costs!!.isNotEmpty()) {
            count = automobile.ownershipCosts!!.costs!!.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_ownership_cost,
                context.getString(R.string.report_title_ownership_cost),
                locked, count))
    }

    /**
     * Marriages and divorces add into one count; for example, 2 marriages and 1 divorce show 3. A
     * null list inside marital counts as 0.
     */
    private fun addMarital(locked: Boolean, marital: Marital?) {
        var count = 0
        var marriagesCount = 0
        var divorceCount = 0
        if (!locked && marital != null) {
            if (marital.marriages != null) {
                marriagesCount = marital.marriages!!.size
            }
            if (marital.divorces != null) {
                divorceCount = marital.divorces!!.size
            }
            count = marriagesCount + divorceCount
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_marriage,
                context.getString(R.string.toc_title_marriage_and_divorce),
                locked, count))
    }

    /**
     * A null jobs list counts as 0.
     */
    private fun addJobs(locked: Boolean, jobs: List<Job>?) {
        var count = 0
        if (!locked && jobs != null) {
            count = jobs.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_professional,
                context.getString(R.string.report_title_professional),
                locked, count))
    }

    /**
     * A null list counts as 0. Both branches of the icon choice resolve to the same drawable.
     */
    private fun addEducation(locked: Boolean, educations: List<Education>?) {
        var count = 0
        if (!locked && educations != null) {
            count = educations.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        val resourceID = if (reportAttributes.reportType == "username_report")
            R.drawable.ic_section_education else R.drawable.ic_section_education
        reportItems.add(TOCSection(resourceID,
                context.getString(R.string.report_title_education),
                locked, count))
    }

    /**
     * Counts social.profiles; a null social or a null profiles list gives 0.
     */
    private fun addSocialNetworks(locked: Boolean, social: Social?) {
        var count = 0
        if (!locked && social != null && social.profiles != null) {
            count = social.profiles!!.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_social,
                context.getString(R.string.report_title_social_and_websites), locked, count))
    }

    /**
     * Like addSocialNetworks, but it counts a list of usernames and uses the username-specific
     * title.
     */
    private fun addSocialAndWebsites(locked: Boolean, usernames: List<com.elmetia.android.model.v5.entity.email.Social.Username>?) {
        var count = 0
        if (!locked && usernames != null) {
            count = usernames.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_social,
                context.getString(R.string.report_title_social_and_websites_username), locked, count))
    }

    /**
     * Counts jobs just as addJobs does, but under the professional-background title.
     */
    private fun addProfessionalBackground(locked: Boolean, jobs: List<Job>?) {
        var count = 0
        if (!locked && jobs != null) {
            count = jobs.size
        }
        if (count > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_professional,
                context.getString(R.string.report_title_professional_background), locked, count))
    }

    /**
     * Never locked, and only the first supporting phone's comments are counted. supporting, its
     * phones list and that phone's comments list must be non-null, but an empty phones list
     * short-circuits before index 0 is read.
     */
    private fun addComments(supporting: Supporting?) {
        var commentCount = 0
        if (supporting!!.phones!!.isNotEmpty() && supporting.phones!![0].comments!!.isNotEmpty()) {
            commentCount = supporting.phones!![0].comments!!.size
        }
        if (commentCount > 0) {
            reportAttributes.reportCompleteness++
        }
        reportItems.add(TOCSection(R.drawable.ic_section_comments,
                context.getString(R.string.report_title_comments), false, commentCount))
    }

    /**
     * Appends a help-enabled section header and then the score item, and sets where the
     * table-of-contents sections begin. The description depends on the score: 0 or below is no
     * complaints, 1 through 50 is questionable, and above 50 is unwanted caller. For example, 50
     * reads questionable and 51 reads unwanted caller.
     */
    private fun addSpamScore(spamScore: Int) {
        val sectionHeaderWithHelp = SectionHeaderWithHelp(
                context.getString(R.string.report_title_overview_phone),
                context.getString(R.string.report_title_help_phone_overview)
        )
        reportItems.add(sectionHeaderWithHelp)
        var spamScoreDescription = context.getString(R.string.spam_score_no_complaints)

        if (spamScore in 1..50) {
            spamScoreDescription = context.getString(R.string.spam_score_questionable)
        } else if (spamScore > 50) {
            spamScoreDescription = context.getString(R.string.spam_score_unwanted_caller)
        }

        val scoreItem = SpamScore(spamScore,
                spamScoreDescription)

        reportItems.add(scoreItem)

        // In the reverse phone flow, the header sits at 0, the help header at 1 and the score at
        // 2. That gives an offset of 3, so the table of contents starts right after the score.
        val scoreIndex = reportItems.indexOf(scoreItem)

        // add table of contents items starting one position after the score index
        reportAttributes.reportSectionOffset = scoreIndex + 1
    }

    /**
     * Builds the header for teaser payloads, which use the older v4 models. A Social or a
     * PhoneSearch is first turned into a synthetic v4 Person, so the branches below can read
     * names, phones and addresses in the same way. A Property is kept as is. Any other payload
     * type leaves both null, so only the common header fields get set.
     */
    private fun addTeaserHeader(reportData: Any) {
        val reportHeader = ReportHeader()
        var businesses: List<Business> = emptyList()
        var images: List<com.elmetia.android.model.v4.report.data.Image> = emptyList()
        var title: String? = null
        var property: com.elmetia.android.model.v4.report.property.Property? = null
        var person: com.elmetia.android.model.v4.report.person.Person? = null

        if (reportData is com.elmetia.android.model.v4.report.email.Social) {
            person = com.elmetia.android.model.v4.report.person.Person()
            person.names = reportData.names
            person.setElmeTiaIds(reportData.bvIds)
            person.addresses = reportData.addresses
            person.phones = reportData.phones
            person.emails = reportData.emails
            // The first id in the list becomes the person's id; an empty or null list leaves it
            // unset.
            if (reportData.bvIds != null && reportData.bvIds.size > 0) {
                person.setId(reportData.bvIds[0])
            }
            // Age is always hidden for email teasers
            person.setHideAge(true)
            images = reportData.images
        } else if (reportData is PhoneSearch) {
            person = com.elmetia.android.model.v4.report.person.Person()
            val phone = com.elmetia.android.model.v4.report.data.Phone()
            // The only phone on the synthetic person is the number that was queried, so the title
            // below shows the searched number.
            phone.number = reportData.query.phone
            val phones = ArrayList<com.elmetia.android.model.v4.report.data.Phone>()
            phones.add(phone)
            person.phones = phones
            // Age is always hidden for reverse phone teasers
            person.setHideAge(true)
        } else if (reportData is com.elmetia.android.model.v4.report.property.Property) {
            property = reportData
        }

        reportHeader.reportType = reportAttributes.reportType
        reportHeader.permalink = reportAttributes.permalink
        reportHeader.isClaimed = reportAttributes.claimed

        // For email teasers, the title is the searched email found among the person's emails. The
        // subtitle is the first name's full name, upper-cased, and the address is the first
        // address, upper-cased. The avatar stays locked.
        if (reportAttributes.reportType.equals("social_network_report", ignoreCase = true)) {
            if (person?.emails != null && person.emails.size > 0) {
                title = PresenterUtils.findSearchedEmail(person.emails!!)
            }
            if (person?.names != null && person.names.size > 0) {
                reportHeader.subtitle = person.names[0].fullName.uppercase(Locale.getDefault())
            } else if (businesses.isNotEmpty()) {
                reportHeader.subtitle = businesses[0].name.uppercase(Locale.getDefault())
            }
            // getFirstAddress receives null when there is no person, and the isEmpty check means
            // the address is set only when some text came back.
            val firstAddress = Utils.getFirstAddress(person?.addresses)
            if (!TextUtils.isEmpty(firstAddress)) {
                reportHeader.address = firstAddress!!.uppercase(Locale.getDefault())
            }
            reportHeader.setLockAvatar(true)
        } else if (reportAttributes.reportType.equals("reverse_phone_report", ignoreCase = true)) {
            // For phone teasers, the title is the first phone, formatted; the subtitle and address
            // follow the same rules as the email branch.
            if (person?.phones != null && person.phones.size > 0) {
                title = PresenterUtils.getFormattedPhoneNumber(person.phones[0].number, context)
            }
            if (person?.names != null && person.names.size > 0) {
                reportHeader.subtitle = person.names[0].fullName.uppercase(Locale.getDefault())
            } else if (businesses.isNotEmpty()) {
                reportHeader.subtitle = businesses[0].name.uppercase(Locale.getDefault())
            }

            val firstAddress = Utils.getFirstAddress(person?.addresses)
            if (!TextUtils.isEmpty(firstAddress)) {
                reportHeader.address = firstAddress!!.uppercase(Locale.getDefault())
            }
        } else if (reportAttributes.reportType.equals("property_report", ignoreCase = true)
                && property?.parcelAddress != null) {
            title = property.parcelAddress.fullAddress.uppercase(Locale.getDefault())
        }

        // Written to both places unconditionally, so a null here clears any title left from an
        // earlier build.
        reportAttributes.title = title
        reportHeader.title = title

        // Only the Social branch fills images. A non-empty list adds a completeness point even
        // when the first image's URL turns out to be null.
        if (images.isNotEmpty()) {
            reportAttributes.increaseReportCompleteness()
            val headerImageUrl = images[0].url
            if (headerImageUrl != null) {
                reportHeader.setImageUrl(headerImageUrl)
            }
        }

        // Teaser headers never show the table-of-contents call to action.
        reportHeader.shouldShowTOCCallToAction(false)

        reportItems.add(reportHeader)
    }

    /**
     * Resets reportSectionOffset to 1 and reportCompleteness to 0 before clearing, so counts from
     * a previous build do not carry over. personIndex must be a valid index into people whenever
     * people is non-empty. Returns the shared reportItems list, not a copy.
     */
    fun buildReport(reportResponse: ReportResponse, personIndex: Int = 0): LinkedList<Any> {
        reportAttributes.reportSectionOffset = 1
        reportAttributes.reportCompleteness = 0
        reportItems.clear()

        val reportEntities = reportResponse.entities
        val supporting = reportResponse.supporting
        // entities must be non-null. people may still be null here; each branch below decides
        // whether it may be.
        val people = reportEntities!!.people

        // reportMetadata must be non-null. claimed is true only when the tag exactly equals one of
        // the four listed strings; for example, "Self" with a capital letter does not match.
        reportAttributes.claimed = reportResponse.reportMetadata!!.tag == "self" ||
                reportResponse.reportMetadata!!.tag == "work" ||
                reportResponse.reportMetadata!!.tag == "home" ||
                reportResponse.reportMetadata!!.tag == "school"

        val reportType = reportAttributes.reportType

        // A null or unrecognised report type leaves the list empty after the clear above.
        if (reportType != null) {
            when (reportType) {
                "social_network_report" -> {
                    // The possible-owner count stays 0 and every source stays empty or null when
                    // there are no people, so each section still appears, with a zero count.
                    var possibleOwnerInfoCount = 0

                    var contact: com.elmetia.android.model.v5.entity.person.Contact? = null
                    var social: Social? = null
                    var images: List<Image>? = emptyList()
                    var educations: List<Education>? = emptyList()
                    var jobs: List<Job>? = emptyList()

                    var person: Person? = null
                    // people must be non-null, and an out-of-range personIndex throws
                    // IndexOutOfBoundsException.
                    if (people!!.isNotEmpty()) {
                        person = people[personIndex]
                        possibleOwnerInfoCount = getPossibleOwnerInfoCount(person)
                        contact = person.contact
                        social = person.social
                        images = person.images
                        educations = person.educations
                        jobs = person.jobs
                    }

                    addFullReportHeader(reportResponse, personIndex)

                    // The possible-owners section is never locked, and its count comes from
                    // getPossibleOwnerInfoCount, so it is 0 or 1.
                    reportItems.add(TOCSection(R.drawable.ic_section_overview,
                            context.getString(R.string.report_title_possible_owners),
                            false, possibleOwnerInfoCount))

                    addSocialNetworks(reportAttributes.lockedSections.social, social)
                    addPhotos(reportAttributes.lockedSections.images, images, false)
                    addContactInfo(contact)

                    addAddressHistory(person)

                    addEducation(reportAttributes.lockedSections.education, educations)
                    addJobs(reportAttributes.lockedSections.jobs, jobs)
                }

                "username_report" -> {
                    var possibleOwnerInfoCount = 0

                    var contact: com.elmetia.android.model.v5.entity.person.Contact? = null
                    var social: Social? = null
                    var images: List<Image>? = emptyList()
                    var educations: List<Education>? = emptyList()
                    var jobs: List<Job>? = emptyList()

                    var person: Person? = null
                    // Unlike the email branch, the person's social, educations and jobs must all
                    // be non-null here, or the !! throws.
                    if (people!!.isNotEmpty()) {
                        person = people[personIndex]
                        possibleOwnerInfoCount = getPossibleOwnerInfoCount(person)
                        contact = person.contact
                        images = person.images
                        social = person.social!!
                        educations = person.educations!!
                        jobs = person.jobs!!
                    }
                    addFullReportHeader(reportResponse, personIndex)

                    reportItems.add(TOCSection(R.drawable.ic_section_overview,
                            context.getString(R.string.report_title_possible_owners),
                            false, possibleOwnerInfoCount))

                    // Username reports order their sections as photos, contact, jobs, education,
                    // then social.
                    addPhotos(reportAttributes.lockedSections.images, images, false)
                    addContactInfo(contact)

                    addJobs(reportAttributes.lockedSections.jobs, jobs)
                    addEducation(reportAttributes.lockedSections.education, educations)

                    addSocialNetworks(reportAttributes.lockedSections.social, social)
                }

                "detailed_person_report" -> {
                    // The detailed person report tolerates null or empty people. Each later helper
                    // then receives null and reports a zero count.
                    val person = if (people != null && people.isNotEmpty()) people[personIndex] else null
                    val courts = person?.courts
                    val images = person?.images
                    val jobs = person?.jobs
                    val educations = person?.educations
                    val social = person?.social
                    val realEstate = person?.realEstate
                    val vehicles = person?.vehicles

                    var addressCount = 0

                    // The address, relatives, associates and neighbors lists each add a
                    // completeness point whenever they are non-null, even when empty. The other
                    // helpers require a count above zero.
                    if (person?.contact != null && person.contact!!.addresses != null) {
                        addressCount = person.contact!!.addresses!!.size
                        reportAttributes.reportCompleteness++
                    }

                    var relativesCount = 0
                    var associatesCount = 0
                    var neighborsCount = 0

                    if (person?.connections != null) {
                        if (person.connections!!.relatives != null) {
                            relativesCount = person.connections!!.relatives!!.size
                            reportAttributes.reportCompleteness++
                        }
                        if (person.connections!!.associates != null) {
                            associatesCount = person.connections!!.associates!!.size
                            reportAttributes.reportCompleteness++
                        }
                        if (person.connections!!.neighbors != null) {
                            neighborsCount = person.connections!!.neighbors!!.size
                            reportAttributes.reportCompleteness++
                        }
                    }

                    // The header is built only after the connection counts, so its image point
                    // adds to the same running completeness total.
                    addFullReportHeader(reportResponse, personIndex,
                            reportAttributes.showNameAncestry)

                    // The overview section is always passed as locked, with a count of -1.
                    reportItems.add(TOCSection(R.drawable.ic_section_overview,
                            context.getString(R.string.report_title_overview_person), true, -1))

                    // Address history is added inline with the count computed above, rather than
                    // through addAddressHistory, so its completeness point was already taken and
                    // is not taken again.
                    addContactInfo(person?.contact)

                    reportItems.add(TOCSection(R.drawable.ic_section_address_history,
                            context.getString(R.string.report_title_address_history),
                            false, addressCount))

                    reportItems.add(TOCSection(R.drawable.ic_section_relatives,
                            context.getString(R.string.report_title_relatives),
                            false, relativesCount))

                    // In teaser mode, associates and neighbors show as locked with 0. The
                    // completeness points taken above for those lists still stand.
                    if (reportAttributes.isTeaser) {
                        reportItems.add(TOCSection(R.drawable.ic_section_associates,
                                context.getString(R.string.report_title_associates),
                                true, 0))
                        reportItems.add(TOCSection(R.drawable.ic_section_neighbors,
                                context.getString(R.string.report_title_neighbors),
                                true, 0))
                    } else {
                        reportItems.add(TOCSection(R.drawable.ic_section_associates,
                                context.getString(R.string.report_title_associates),
                                false, associatesCount))
                        reportItems.add(TOCSection(R.drawable.ic_section_neighbors,
                                context.getString(R.string.report_title_neighbors),
                                false, neighborsCount))
                    }

                    // The marital section is added only when there is at least one marriage or
                    // divorce, so it never appears with a zero count.
                    if (shouldShowMarriageAndDivorce(reportResponse, personIndex)) {
                        addMarital(reportAttributes.lockedSections.marital, person?.marital)
                    }

                    addCriminal(reportAttributes.lockedSections.criminal, courts)
                    addBankruptcies(reportAttributes.lockedSections.bankruptcies, courts)

                    addPhotos(reportAttributes.lockedSections.images, images, false)
                    addJobs(reportAttributes.lockedSections.jobs, jobs)

                    addEducation(reportAttributes.lockedSections.education, educations)

                    addSocialNetworks(reportAttributes.lockedSections.social, social)

                    addAssets(reportAttributes.lockedSections.assets, realEstate, vehicles)

                    // The rating prompt closes the list, and only when a dataDeckId is present.
                    if (reportAttributes.dataDeckId != null) {
                        reportItems.add(ReportRatingPrompt(reportAttributes.permalink,
                                reportAttributes.dataDeckId))
                    }
                }

                "reverse_phone_report" -> {
                    var possibleOwnerInfoCount = 0

                    var contact: com.elmetia.android.model.v5.entity.person.Contact? = null
                    var social: Social? = null
                    var images: List<Image>? = emptyList()
                    var educations: List<Education>? = emptyList()
                    var jobs: List<Job>? = emptyList()

                    var person: Person? = null
                    if (people!!.isNotEmpty()) {
                        person = people[personIndex]
                        possibleOwnerInfoCount = getPossibleOwnerInfoCount(person)
                        contact = person.contact
                        social = person.social
                        images = person.images
                        educations = person.educations
                        jobs = person.jobs
                    }

                    // supporting and its phones list must be non-null, and the first phone's
                    // spamScore must be non-null when any phone exists. A score of 0 or below
                    // stays 0.
                    val phones = supporting!!.phones
                    var spamScore = 0
                    if (phones!!.isNotEmpty()) {
                        if (supporting.phones!![0].spamScore!! > 0) {
                            spamScore = supporting.phones!![0].spamScore!!
                        }
                    }

                    addFullReportHeader(reportResponse, personIndex)
                    // Must come right after the header, because addSpamScore sets
                    // reportSectionOffset from the score's position in the list.
                    addSpamScore(spamScore)

                    reportItems.add(TOCSection(R.drawable.ic_section_overview,
                            context.getString(R.string.report_title_possible_owners),
                            false, possibleOwnerInfoCount))

                    addPhotos(reportAttributes.lockedSections.images, images, false)
                    addContactInfo(contact)
                    addJobs(reportAttributes.lockedSections.jobs, jobs)

                    addEducation(reportAttributes.lockedSections.education, educations)

                    addSocialNetworks(reportAttributes.lockedSections.social, social)

                    addComments(supporting)
                }

                "property_report" -> {
                    // properties must be non-null, and only the first property is shown. When the
                    // list is empty, the report is just an empty-state item with no header.
                    val properties = reportEntities.properties!!

                    if (properties.isNotEmpty()) {
                        val property = properties[0]

                        // Called without personIndex, so index 0 is used. The owner and assessor
                        // counts below do not add completeness points, while deeds and sex
                        // offenders do.
                        addFullReportHeader(reportResponse)

                        reportItems.add(TOCSection(R.drawable.ic_section_overview_property,
                                context.getString(R.string.report_title_overview_property),
                                false, -1))

                        var ownerCount = 0
                        // The owner count falls to 0 when the property's owners list is null or
                        // empty.
                        if (property.owners != null && property.owners!!.isNotEmpty()) {
                            ownerCount = property.owners!!.size
                        }

                        reportItems.add(TOCSection(R.drawable.ic_section_overview,
                                context.getString(R.string.report_title_possible_owners),
                                false, ownerCount))

                        var assessmentCount = 0
                        // Each link of values.assessments is null-checked, so any missing level
                        // gives an assessor count of 0.
                        if (property.values != null &&
                                property.values!!.assessments != null &&
                                property.values!!.assessments!!.isNotEmpty()) {
                            assessmentCount = property.values!!.assessments!!.size
                        }
                        reportItems.add(TOCSection(R.drawable.ic_section_county_assessor_records,
                                context.getString(R.string.report_title_county_assessor_records),
                                false, assessmentCount))

                        // Both sections are always unlocked for property reports; deeds requires a
                        // non-null deeds list on the property.
                        addDeeds(false, property)
                        addSexOffenders(false, supporting)
                    } else {
                        reportItems.add(EmptySection(context.getString(R.string.empty_property),
                                context.getString(R.string.empty_property_description)))
                    }
                }

                "vehicle_report" -> {
                    addFullReportHeader(reportResponse)

                    // Requires vehicles, its automobiles list and a first automobile, like the
                    // vehicle header branch.
                    val vehicles = reportResponse.entities!!.vehicles!!
                    val automobile = vehicles.automobiles!![0]

                    // Gathers images in the same order as getVehicleImageUrl, so the photo count
                    // covers exactly the pool the header image was picked from. For example, 2 own
                    // images and one sale with 3 images give a count of 5. Each sale and salvage
                    // must have a non-null images list.
                    val vehicleImages = mutableListOf<Image>()
                    if (automobile.images != null && automobile.images!!.isNotEmpty()) {
                        vehicleImages.addAll(automobile.images!!)
                    }
                    if (automobile.sales != null && automobile.sales!!.isNotEmpty()) {
                        for (sale in automobile.sales!!) {
                            vehicleImages.addAll(sale.images!!)
                        }
                    }
                    if (automobile.salvages != null && automobile.salvages!!.isNotEmpty()) {
                        for (salvage in automobile.salvages!!) {
                            vehicleImages.addAll(salvage.images!!)
                        }
                    }

                    // Read at each build, so a change to the remote value applies to the next
                    // report built. With no value set, Remote Config returns false and the safety
                    // section is left out.
                    val showVehicleSafetySectionRemoteConfig = FirebaseRemoteConfig.getInstance().
                    getBoolean("show_vehicle_safety_section")

                    // A search by "ymm" skips the owner, sale, accident, salvage and theft
                    // sections; every other search type includes them in the order below.
                    if (reportResponse.reportMetadata!!.searchBy == "ymm") {
                        addPhotos(false, vehicleImages, true)
                        addVehicleSpecs(false, automobile)
                        addRecalls(false, automobile)
                        addMarketValue(false, automobile)
                        addOwnershipCosts(false, automobile)
                        addEquipmentDetails(false, automobile)
                        addWarranties(false, automobile)
                        if (showVehicleSafetySectionRemoteConfig) {
                            addSafetyRatings(false, automobile)
                        }
                    } else {
                        addPhotos(false, vehicleImages, true)
                        addVehicleSpecs(false, automobile)
                        addOwnerDetails(false, automobile)
                        addSaleListings(false, automobile)
                        addAccidentHistory(false, automobile)
                        addSalvageRecords(false, automobile)
                        addTheftRecords(false, automobile)
                        addRecalls(false, automobile)
                        addMarketValue(false, automobile)
                        addOwnershipCosts(false, automobile)
                        addEquipmentDetails(false, automobile)
                        addWarranties(false, automobile)
                        if (showVehicleSafetySectionRemoteConfig) {
                            addSafetyRatings(false, automobile)
                        }
                    }

                    // A divider and the disclaimer always close the vehicle list, after whichever
                    // sections were added.
                    reportItems.add(Divider())
                    reportItems.add(ReportDisclaimer())
                }
            }
        }

        return reportItems
    }

    /**
     * Unlike buildReport, this does not reset reportCompleteness or reportSectionOffset.
     * reportData must be the class the report type expects: a Social for email, a PhoneSearch for
     * phone, a v4 Property for property. A mismatch throws ClassCastException at the cast. Any
     * other report type returns an empty list.
     */
    fun buildTeaser(reportData: Any): LinkedList<Any> {
        reportItems.clear()

        if (reportAttributes.reportType.equals("social_network_report", ignoreCase = true)) {
            val social = reportData as com.elmetia.android.model.v4.report.email.Social
            addTeaserHeader(social)
            // Passes the overview title with 0 and false as its other two arguments.
            val sectionHeader = SectionHeader(context.getString(R.string.report_title_overview_email), 0, false)
            reportItems.add(sectionHeader)
            val searchedText = context.getString(R.string.label_searched)
            // The possible owner falls back to the searched label when there are no names or the
            // first name is null.
            var possibleOwner = searchedText
            if (social.names != null && social.names.size > 0) {
                val firstPossibleOwner: Name? = social.names[0]
                if (firstPossibleOwner != null) {
                    possibleOwner = firstPossibleOwner.fullName
                }
            }

            reportItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_possible_owner), possibleOwner))

            var aliases = searchedText
            // Names after the first are joined with ", " as aliases; for example, names A, B and C
            // give "B, C". With one name or none, the searched label is shown.
            if (social.names != null && social.names.size > 1) {
                val namesCount = social.names.size
                val aliasesStringBuilder = StringBuilder()
                for (i in 1 until namesCount) {
                    val aliasName: Name? = social.names[i]
                    if (aliasName != null) {
                        aliasesStringBuilder.append(aliasName.fullName)
                        // The separator is skipped only after the last index, so that a trailing
                        // comma does not follow the final alias.
                        if (i + 1 != namesCount) {
                            aliasesStringBuilder.append(",")
                            aliasesStringBuilder.append(" ")
                        }
                    }
                }
                aliases = aliasesStringBuilder.toString()
            }

            reportItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_aliases), aliases))

            // Every teaser table-of-contents section is locked, with a count of 0.
            reportItems.add(Divider())
            reportItems.add(TOCSection(R.drawable.ic_section_overview,
                    context.getString(R.string.report_title_possible_owners), true, 0))
            reportItems.add(TOCSection(R.drawable.ic_section_social,
                    context.getString(R.string.report_title_social_and_websites),
                    true, 0))
            reportItems.add(TOCSection(R.drawable.ic_section_photos,
                    context.getString(R.string.report_title_photos), true, 0))
            reportItems.add(TOCSection(R.drawable.ic_section_contact_info,
                    context.getString(R.string.report_title_contact_information),
                    true, 0))
            reportItems.add(TOCSection(R.drawable.ic_section_address_history,
                    context.getString(R.string.report_title_address_history),
                    true, 0))
            reportItems.add(TOCSection(R.drawable.ic_section_education,
                    context.getString(R.string.report_title_education), true, 0))
            reportItems.add(TOCSection(R.drawable.ic_section_professional,
                    context.getString(R.string.report_title_professional),
                    true, 0))

        } else if (reportAttributes.reportType.equals("reverse_phone_report", ignoreCase = true)) {
            val phoneSearch = reportData as PhoneSearch
            addTeaserHeader(phoneSearch)
            val sectionHeader = SectionHeader(context.getString(R.string.report_title_overview_phone), 0, false)
            reportItems.add(sectionHeader)
            val searchedText = context.getString(R.string.label_searched)
            val locationBuilder = StringBuilder()
            // The location is built from city and state. For example, "Austin" and "tx" become
            // "AUSTIN, TX", while state alone gives ", TX". When both are missing, the searched
            // label is shown.
            val results = phoneSearch.results
            if (results?.city != null && results.city.isNotEmpty()) {
                locationBuilder.append(results.city)
            }

            if (results?.state != null && results.state.isNotEmpty()) {
                locationBuilder.append(",")
                locationBuilder.append(" ")
                locationBuilder.append(results.state)
            }
            val location: String
            if (locationBuilder.isNotEmpty()) {
                location = locationBuilder.toString().uppercase(Locale.getDefault())
            } else {
                location = searchedText
            }

            // The carrier and line-type labels come from PresenterUtils when the field is present;
            // otherwise the searched label is used.
            val carrier = if (results?.company != null) PresenterUtils.getCarrierCompany(context, results.company) else searchedText
            val lineType = if (results?.nxxUseType != null) PresenterUtils.getLineTypeLabel(context, results.nxxUseType) else searchedText

            reportItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_locale), location))
            reportItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_carrier), carrier))
            reportItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_line_type), lineType))

            reportItems.add(Divider())
            reportItems.add(TOCSection(R.drawable.ic_section_overview,
                    context.getString(R.string.report_title_possible_owners), true, 0))
            reportItems.add(TOCSection(R.drawable.ic_section_photos,
                    context.getString(R.string.report_title_photos), true, 0))
            reportItems.add(TOCSection(R.drawable.ic_section_contact_info,
                    context.getString(R.string.report_title_contact_information),
                    true, 0))
            reportItems.add(TOCSection(R.drawable.ic_section_professional,
                    context.getString(R.string.report_title_professional), true, 0))
            reportItems.add(TOCSection(R.drawable.ic_section_education,
                    context.getString(R.string.report_title_education), true, 0))
            reportItems.add(TOCSection(R.drawable.ic_section_social,
                    context.getString(R.string.report_title_social_and_websites),
                    true, 0))
            reportItems.add(TOCSection(R.drawable.ic_section_comments,
                    context.getString(R.string.report_title_comments), true, 0))

        } else if (reportAttributes.reportType.equals("property_report", ignoreCase = true)) {
            val property = reportData as com.elmetia.android.model.v4.report.property.Property

            // Before the header is built, every owner gets the parcel address appended. This
            // changes the property object that was passed in, so calling buildTeaser twice on the
            // same object adds the address twice.
            if (property.owners != null && property.owners.size > 0) {
                val ownerList = property.owners
                for (i in ownerList.indices) {
                    val owner = ownerList[i] as com.elmetia.android.model.v4.report.person.Person
                    owner.addAddress(property.getParcelAddress())
                }
            }
            addTeaserHeader(property)
            val sectionHeader = SectionHeader(context.getString(R.string.report_title_overview_property), 0, false)
            reportItems.add(sectionHeader)
            val searchedText: String = context.getString(R.string.label_searched)
            // An area above zero is formatted with grouping, so 2450 shows as "2,450". Zero or
            // below shows the searched label.
            if (property.getBuildingArea() > 0) {
                val area: DecimalFormat = DecimalFormat("#,###,###")
                val areaInSqFeetText = context.getString(R.string.report_data_area_in_sq_feet,
                        area.format(property.getBuildingArea()))
                reportItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_building_area),
                        areaInSqFeetText))
            } else {
                reportItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_building_area),
                        searchedText))
            }
            val bedrooms = property.getBedRooms()
            // 0 bedrooms shows the searched label and exactly 1 uses the singular string. Any
            // other value uses the plural string with "#.#" formatting, so 2.5 shows as "2.5" and
            // 3.0 as "3".
            if (bedrooms == 0.0) {
                reportItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_bedrooms),
                        searchedText))
            } else if (bedrooms == 1.0) {
                reportItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_bedrooms),
                        context.getString(R.string.report_data_property_bedroom)))
            } else {
                reportItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_bedrooms),
                        context.getString(R.string.report_data_property_bedrooms,
                                DecimalFormat("#.#").format(property.getBedRooms()))))
            }

            // Bathrooms follow the same three cases as bedrooms, with the same "#.#" formatting.
            val showroom: Double = property.getBathRooms()
            if (showroom == 0.0) {
                reportItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_bathrooms),
                        searchedText))
            } else if (showroom == 1.0) {
                reportItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_bathrooms),
                        context.getString(R.string.report_data_property_bathroom)))
            } else {
                reportItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_bathrooms),
                        context.getString(R.string.report_data_property_bathrooms,
                                DecimalFormat("#.#").format(property.getBathRooms()))))
            }
            reportItems.add(Divider())
            reportItems.add(TOCSection(R.drawable.ic_section_overview,
                    context.getString(R.string.report_title_possible_owners), true, 0))
            reportItems.add(TOCSection(R.drawable.ic_section_county_assessor_records,
                    context.getString(R.string.report_title_county_assessor_records),
                    true, 0))
            reportItems.add(TOCSection(R.drawable.ic_section_deeds,
                    context.getString(R.string.report_title_deeds),
                    true, 0))
            reportItems.add(TOCSection(R.drawable.ic_section_sex_offender,
                    context.getString(R.string.report_title_sex_offenders),
                    true, 0))
        }

        return reportItems

    }

    /**
     * Returns the first image URL of the person at personIndex. It returns null when there is no
     * such person or the images list is empty; a person whose images list is null throws.
     */
    private fun getHeaderImageUrl(reportResponse: ReportResponse, personIndex: Int = 0): String? {
        var image: String? = null
        val person = PresenterUtils.getPerson(reportResponse, personIndex)
        if (person != null &&
            person.images!!.isNotEmpty()
        ) {
            image = person.images!![0].url
        }
        return image
    }

    /**
     * The automobile's own images come first, then sale images, then salvage images, so the first
     * URL in that order wins. It returns null when all three are empty.
     */
    private fun getVehicleImageUrl(automobile: Automobile): String? {
        val images = mutableListOf<Image>()
        if (automobile.images != null && automobile.images!!.isNotEmpty()) {
            images.addAll(automobile.images!!)
        }
        if (automobile.sales != null && automobile.sales!!.isNotEmpty()) {
            for (sale in automobile.sales!!) {
                images.addAll(sale.images!!)
            }
        }
        if (automobile.salvages != null && automobile.salvages!!.isNotEmpty()) {
            for (salvage in automobile.salvages!!) {
                images.addAll(salvage.images!!)
            }
        }
        var image: String? = null
        if (images.isNotEmpty()) {
            image = images[0].url
        }
        return image
    }

    // 1 when the person has a name or an address on record, otherwise 0
    private fun getPossibleOwnerInfoCount(person: Person): Int {
        // Names are checked before addresses, and either one alone returns 1, so a person with
        // both still counts as 1.
        if (person.identity != null && person.identity!!.names != null && person.identity!!.names!!.isNotEmpty()) {
            return 1
        }
        if (person.contact != null && person.contact!!.addresses != null && person.contact!!.addresses!!.isNotEmpty()) {
            return 1
        }
        return 0
    }

    /**
     * Public, and also used by buildReport to gate the marital section. Because && binds tighter
     * than ||, this is true when the marital record has a non-empty marriages list or a non-empty
     * divorces list; a null person or marital record gives false.
     */
    fun shouldShowMarriageAndDivorce(reportResponse: ReportResponse, personIndex: Int = 0): Boolean {
        val person = PresenterUtils.getPerson(reportResponse, personIndex)
        val marital = person?.marital
        return marital != null &&
                (marital.marriages != null && marital.marriages!!.isNotEmpty() ||
                        marital.divorces != null && marital.divorces!!.isNotEmpty())
    }

    companion object {
        @JvmField
        val TAG: String = ReportPresenter::class.java.simpleName
    }
}
