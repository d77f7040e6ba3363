/*
 * Gives a ViewPager2 itemsCount benefit pages, passing each one its position, the total count and
 * the report type, which the fragment needs to pick its image.
 */
package com.elmetia.android.view.paywall

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SubscriptionBenefitsPagerAdapter(activity: PaywallActivity, val itemsCount: Int, val reportType: String) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = itemsCount

    override fun createFragment(position: Int): Fragment = SubscriptionBenefitsFragment.newInstance(position, itemsCount, reportType)
}
