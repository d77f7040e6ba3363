/*
 * Supplies a ViewPager2 with itemsCount paywall pages, passing each adapter position unchanged to
 * PaywallFragment.newInstance as the page number.
 */
package com.elmetia.android.view.paywall

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PaywallViewPagerAdapter(
    activity: PaywallActivity,
    val itemsCount: Int
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = itemsCount

    override fun createFragment(position: Int): Fragment = PaywallFragment.newInstance(position)
}
