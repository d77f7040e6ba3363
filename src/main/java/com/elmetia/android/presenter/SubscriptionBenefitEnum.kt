/*
 * Lists subscription benefits, each giving a drawable for its icon and a string resource for its
 * label. Every constant overrides both abstract methods, so a caller can go over all values and
 * ask each one for its pair of resource ids.
 */
package com.elmetia.android.presenter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elmetia.android.R

enum class SubscriptionBenefitEnum {
  CONTACT {
    override fun getIconResource(): Int = R.drawable.ic_person

    override fun getStringResource(): Int = R.string.report_title_contact_info_business
  },
  PHONE {
    override fun getIconResource(): Int = R.drawable.ic_local_phone

    override fun getStringResource(): Int = R.string.upgrade_trial_phone_lookups
  },
  EMAIL {
    override fun getIconResource(): Int = R.drawable.ic_email_white

    override fun getStringResource(): Int = R.string.upgrade_trial_email_lookups
  },
  PROPERTY {
    override fun getIconResource(): Int = R.drawable.ic_home_id_hub

    override fun getStringResource(): Int = R.string.upgrade_property_search_and_more
  },
  DARK_WEB {
    override fun getIconResource(): Int = R.drawable.ic_dark_web_report

    override fun getStringResource(): Int = R.string.nav_dark_web_reports
  },
  UNCLAIMED_MONEY {
    override fun getIconResource(): Int = R.drawable.ic_feature_unclaimed_money

    override fun getStringResource(): Int = R.string.nav_search_unclaimed_money
  };

  /**
   * Returns a drawable resource id; the annotation lets lint flag use of the value as another
   * resource type.
   */
  @DrawableRes
  abstract fun getIconResource(): Int

  @StringRes
  abstract fun getStringResource(): Int
}
