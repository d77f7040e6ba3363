package com.elmetia.android.presenter

import android.content.Context
import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.Automobile
import com.elmetia.android.networking.response.v5.ReportResponse
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.EmptySection
import com.elmetia.android.view.bean.Hint
import com.elmetia.android.view.bean.SectionHeaderWithHelp
import com.elmetia.android.view.bean.SectionSubHeader
import com.elmetia.android.view.report.ReportAttributes
import java.util.LinkedList

class ReportSectionPresenter(
    private val context: Context,
    private val reportAttributes: ReportAttributes,
    private var reportSectionItems: LinkedList<Any>
) {

    private fun populateAssets(response: ReportResponse, i: Int) {
        // The header is added before the try, so it stays in the list even when the body fails and
        // an error section follows it.
        reportSectionItems.add(
            SectionHeaderWithHelp(
                context.getString(R.string.report_title_assets),
                context.getString(R.string.report_title_help_assets)
            )
        )
        try {
            // A null people list throws here, and an index past its end throws too. Both land in
            // the catch and show the error section, not the empty-assets one.
            val person = response.entities?.people!![i]
            val realEstate = person.realEstate
            val vehicles = person.vehicles

            // The empty-assets section appears only when there is no real estate and no
            // automobile. Otherwise both subsections are populated, even if one of them is empty.
            if (realEstate == null || realEstate.isEmpty()) {

                // A null vehicles object also counts as having no automobile.
                val hasAutomobile = !vehicles?.automobiles.isNullOrEmpty()
                if (!hasAutomobile) {
                    reportSectionItems.add(
                        EmptySection(
                            context.getString(R.string.empty_assets),
                            context.getString(R.string.empty_assets_description)
                        )
                    )
                    return
                }
            }
            populateRealState(realEstate)
            populateAutomobiles(vehicles?.automobiles)
        } catch (e: Exception) {
            // Items added before the failure are not removed, so the error section may follow
            // partial content.
            reportSectionItems.add(
                EmptySection(
                    context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)
                )
            )
            Utils.logError(
                TAG,
                "An error has occurred populating assets. Permalink: " + reportAttributes.permalink,
                e
            )
        }

    }

    private fun populateAssociates(response: ReportResponse, i: Int) {
        reportSectionItems.add(
            SectionHeaderWithHelp(
                context.getString(R.string.report_title_associates),
                context.getString(R.string.report_title_help_associates)
            )
        )
        try {
            val person = PresenterUtils.getPerson(response, i)

            // A null person, null connections or null associates all take this empty path.
            if (person?.connections?.associates == null
                || person.connections?.associates?.isEmpty() == true) {
                reportSectionItems.add(
                    EmptySection(
                        context.getString(R.string.empty_associates),
                        context.getString(R.string.empty_associates_description)
                    )
                )
                addFaq(false)
                return
            }
            reportSectionItems.add(Hint(context.getString(R.string.report_hint_name)))
            // This is reached only after the check above found associates non-null and non-empty.
            for (associate in person.connections?.associates!!) {
                reportSectionItems.add(associate)
            }
        } catch (e: Exception) {
            reportSectionItems.add(
                EmptySection(
                    context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)
                )
            )
            Utils.logError(
                TAG,
                "An error has occurred populating associates. Permalink: " + reportAttributes.permalink,
                e
            )
        }

    }

    private fun populateAutomobiles(automobiles: List<Automobile>?) {
        // A null or empty list gets its own empty section, and no subheader is added.
        if (automobiles == null || automobiles.isEmpty()) {
            reportSectionItems.add(
                EmptySection(
                    context.getString(R.string.empty_automobiles),
                    context.getString(R.string.empty_automobiles_description)
                )
            )
            return
        }
        reportSectionItems.add(
            SectionSubHeader(
                context.getString(
                    R.string.section_subtitle_possible_owned_vehicles
                )
            )
        )
        for (automobile in automobiles) {
            reportSectionItems.add(automobile)
        }
    }

    companion object {

        /**
         * This exposes TAG to Java callers as a static field.
         */
        @JvmField
        val TAG: String = ReportSectionPresenter::class.java.simpleName
    }

}
