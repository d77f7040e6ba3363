/*
 * Supplies the fragments of a report's section pager, with one page per section title from the
 * report attributes. When showNameAncestry is set, position 1 becomes a name ancestry fragment
 * built from the name, surname and birth year, and every other position gets a
 * ReportSectionFragment. The saved state keeps no per-fragment states, and getItemPosition returns
 * POSITION_NONE, so pages are rebuilt rather than restored.
 */
package com.elmetia.android.view.adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.elmetia.android.ancestry.ui.NameAncestryFragment
import com.elmetia.android.view.report.ReportAttributes
import com.elmetia.android.view.report.ReportSectionFragment

/**
 * Adapter for displaying each report section's contents.
 *
 */

class ReportSectionPagerAdapter(manager: FragmentManager?, private val mReportAttributes: ReportAttributes) :
        FragmentStatePagerAdapter(manager!!, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Read once at construction, so the page count and titles stay fixed for the adapter's
     * lifetime.
     */
    private val mSectionTitles: List<String>

    init {
        mSectionTitles = mReportAttributes.sectionTitles
    }

    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        if (position == 1 && mReportAttributes.showNameAncestry) {
            fragment = NameAncestryFragment()
            val args = Bundle()
            args.putString("name", mReportAttributes.name)
            args.putString("surname", mReportAttributes.surname)
            // A missing birth year is passed as 0f.
            args.putFloat("year", if (mReportAttributes.birthYear != null) mReportAttributes.birthYear!!.toFloat() else 0f)
            fragment.arguments = args
        } else {
            fragment = ReportSectionFragment.newInstance(position, mReportAttributes)
        }
        return fragment
    }

    override fun saveState(): Parcelable? {
        // A null base state is passed through as null.
        val bundle = super.saveState() as Bundle? ?: return null
        bundle.putParcelableArray("states", null) // Never maintain any states from the base class, just null it out
        return bundle
    }

    override fun getCount(): Int {
        return mSectionTitles.size
    }

    /**
     * Reporting every page as gone makes notifyDataSetChanged destroy and recreate all pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mSectionTitles[position]
    }
}
