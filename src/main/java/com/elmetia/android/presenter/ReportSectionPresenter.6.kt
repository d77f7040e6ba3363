package com.elmetia.android.presenter

import android.content.Context
import com.elmetia.android.R
import com.elmetia.android.networking.response.v5.ReportResponse
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.EmptySection
import com.elmetia.android.view.bean.FCRADisclaimer
import com.elmetia.android.view.bean.SectionHeaderWithHelp
import com.elmetia.android.view.bean.SectionSubHeader
import com.elmetia.android.view.bean.VerticalDataPoint
import com.elmetia.android.view.report.ReportAttributes
import java.util.LinkedList

/**
 * Builds the report's section rows, using `labelNotAvailable` for any value that is missing or
 * blank.
 */
class ReportSectionPresenter(
    private val context: Context,
    private val reportAttributes: ReportAttributes,
    private val labelNotAvailable: String
) {
    companion object {
        @JvmField
        val TAG: String = ReportSectionPresenter::class.java.simpleName
    }

    /**
     * This must be assigned before the populate method runs. The header is added outside the try
     * block, so an unassigned list throws to the caller instead of producing the error section.
     */
    private lateinit var reportSectionItems: LinkedList<Any>

    // Builds the criminal and traffic section: court records with their offenses and the offender's
    // identifying details, a disclaimer when FCRA terms were not accepted, or an empty/error section.
    private fun populateCriminalAndTraffic(response: ReportResponse, index: Int) {
        reportSectionItems.add(SectionHeaderWithHelp(context.getString(R.string.report_title_criminal_and_traffic),
                                                     context.getString(R.string.report_title_help_criminal_and_traffic)))
        // Any exception inside the block is caught and logged, and an error entry is added under
        // the header already placed at the top. The header itself is never removed.
        try {
            val person = PresenterUtils.getPerson(response, index)

            // This is a plain `let`, not `?.let`, so `it` can be null here. The null-or-empty
            // check below sends both null and empty lists to the empty section.
            person?.courts?.criminal.let {
                if (!it.isNullOrEmpty()) {
                    if (reportAttributes.userAcceptedFCRATerms) {
                        // This local list shadows the field. Records are built here and copied
                        // over in one step, so a failure partway through leaves no half-built
                        // records in the section, only the header and the error entry.
                        val reportSectionItems = mutableListOf<Any>()
                        it.forEach { criminal ->
                            val county = if (criminal.county.isNullOrEmpty()) labelNotAvailable else criminal.county!!
                            val state = if (criminal.state.isNullOrEmpty()) labelNotAvailable else criminal.state!!
                            val docNumber = if (criminal.docNumber.isNullOrEmpty()) labelNotAvailable else criminal.docNumber!!

                            reportSectionItems.add(SectionSubHeader(context.getString(R.string.section_title_criminal_traffic_record)))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_county), county))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_state), state))

                            // A record with null offenses throws here. The catch below then
                            // replaces the whole section's records with the error entry.
                            criminal.offenses!!.forEach { offense ->
                                val offenseDate = if (offense.date?.full.isNullOrEmpty()) labelNotAvailable else formatDate(offense.date?.full)
                                val offenseType = if (offense.type.isNullOrEmpty()) labelNotAvailable else offense.type!!
                                val caseNumber: String
                                val courtDate: String
                                val courtDescription: String
                                val courtDisposition: String
                                val courtLevel: String
                                val courtOffense: String

                                // Without a court object, all six court rows still appear and show
                                // the unavailable label.
                                if (offense.court != null) {
                                    caseNumber = if (offense.court?.caseNumber.isNullOrEmpty()) labelNotAvailable else offense.court?.caseNumber!!
                                    courtDate = if (offense.court?.date?.full.isNullOrEmpty()) labelNotAvailable else formatDate(offense.court?.date?.full!!)
                                    courtDescription = if (offense.court?.description.isNullOrEmpty()) labelNotAvailable else offense.court?.description!!
                                    courtDisposition = if (offense.court?.disposition.isNullOrEmpty()) labelNotAvailable else offense.court?.disposition!!
                                    courtLevel = if (offense.court?.level.isNullOrEmpty()) labelNotAvailable else offense.court?.level!!
                                    courtOffense = if (offense.court?.offense.isNullOrEmpty()) labelNotAvailable else offense.court?.offense!!
                                } else {
                                    caseNumber = labelNotAvailable
                                    courtDate = labelNotAvailable
                                    courtDescription = labelNotAvailable
                                    courtDisposition = labelNotAvailable
                                    courtLevel = labelNotAvailable
                                    courtOffense = labelNotAvailable
                                }

                                reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_offense_date), offenseDate))
                                reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_court_case_number), caseNumber))
                                // The docket number belongs to the record, so it repeats under
                                // every offense of that record.
                                reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_offense_doc_number), docNumber))
                                reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_court_date), courtDate))
                                reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_offense_type), offenseType))
                                reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_court_description), courtDescription))
                                reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_court_disposition), courtDisposition))
                                reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_court_level), courtLevel))
                                reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_court_offense), courtOffense))
                            }

                            val offender = criminal.offender

                            // These defaults stay in place when the record has no offender, so the
                            // identifying block always has all ten rows.
                            var name = labelNotAvailable
                            var id = labelNotAvailable
                            var race = labelNotAvailable
                            var sex = labelNotAvailable
                            var dob = labelNotAvailable
                            var eyeColor = labelNotAvailable
                            var height = labelNotAvailable
                            var weight = labelNotAvailable
                            var hairColor = labelNotAvailable
                            var skinTone = labelNotAvailable

                            if (offender != null) {
                                // Only the first name entry is used, even when the offender lists
                                // several.
                                name = if (offender.names.isNullOrEmpty() || offender.names!![0].fullName.isNullOrEmpty()) labelNotAvailable else offender.names!![0].fullName!!
                                id = if (offender.id.isNullOrEmpty()) labelNotAvailable else offender.id!!
                                race = if (offender.race.isNullOrEmpty()) labelNotAvailable else offender.race!!
                                sex = if (offender.sex.isNullOrEmpty()) labelNotAvailable else offender.sex!!
                                // Only the first date of birth is shown. If that entry has no full
                                // date, this throws and the error section is used.
                                dob = if (offender.datesOfBirth.isNullOrEmpty()) labelNotAvailable else PresenterUtils.formatDate(offender.datesOfBirth!![0].date?.full!!)
                                eyeColor = if (offender.eyeColor.isNullOrEmpty()) labelNotAvailable else offender.eyeColor!!
                                if (offender.height != null) {
                                    // Height is shown only when feet is above zero, and negative
                                    // inches become 0. For example, feet 5 and inches -2 format as
                                    // 5 and 0, while feet 0 and inches 10 leave the label
                                    // unavailable. A null feet or inches throws and ends in the
                                    // error section.
                                    val feet = if (offender.height?.feet!! > 0) offender.height?.feet!! else 0
                                    val inches = if (offender.height?.inches!! > 0) offender.height?.inches!! else 0
                                    height = if (feet > 0) context.getString(R.string.label_person_height, feet, inches) else labelNotAvailable
                                }
                                weight = if (offender.weight.isNullOrEmpty()) labelNotAvailable else offender.weight!!
                                hairColor = if (offender.hair.isNullOrEmpty()) labelNotAvailable else offender.hair!!
                                skinTone = if (offender.skin.isNullOrEmpty()) labelNotAvailable else offender.skin!!
                            }

                            reportSectionItems.add(SectionSubHeader(context.getString(R.string.section_title_identifying_info_on_record)))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_name_on_record), name))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_offender_id), id))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_date_of_birth), dob))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_race), race))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_sex), sex))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_height), height))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_weight), weight))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_hair_color), hairColor))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_eye_color), eyeColor))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_skin_tone), skinTone))
                        }
                        // This is the only point where record rows reach the shared list. It runs
                        // only after every record has been built without throwing.
                        this.reportSectionItems.addAll(reportSectionItems)
                    } else {
                        // When terms were not accepted, only the count of records is passed on and
                        // no record details are shown. A null permalink or title throws and falls
                        // to the error section.
                        reportSectionItems.add(FCRADisclaimer(reportAttributes.permalink!!, reportAttributes.title!!, it.size))
                    }
                } else {
                    reportSectionItems.add(EmptySection(context.getString(R.string.empty_criminal),
                                                        context.getString(R.string.empty_criminal_description)))
                    // Only the no-records path calls this. The disclaimer and record paths never
                    // do.
                    addFaq(true)
                }
            }
        } catch (e: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                                                context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating criminal and traffic. Permalink: ${reportAttributes.permalink}", e)
        }
    }
}
