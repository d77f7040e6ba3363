/*
 * Feeds onboarding slides to a ViewPager, mapping each position to a page number one higher
 * (position 0 shows page 1, position 3 shows page 4), and reads the slide count from Firebase
 * Remote Config on every getCount call.
 */
package com.elmetia.android.view.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class OnboardingViewPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            1 -> OnboardingFragment.newInstance(2)
            2 -> OnboardingFragment.newInstance(3)
            3 -> OnboardingFragment.newInstance(4)
            else -> OnboardingFragment.newInstance(1)
        }
    }

    override fun getCount(): Int {
        // Page 4 is reachable only while this flag is true.
        return when (FirebaseRemoteConfig.getInstance().getBoolean("show_vin_search_onboarding_slide")) {
            true -> 4
            else -> 3
        }
    }
}
