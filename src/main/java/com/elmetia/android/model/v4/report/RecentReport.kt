/*
 * Holds one entry of a recent-reports list, filled from JSON by Gson. Snake_case keys map to
 * properties through @SerializedName, and the remaining properties use their own names as keys.
 * Nearly every field is optional, so one class can carry person, phone, email, address, business,
 * vehicle and domain reports, and it is a subtype of BaseReportListItem.
 */
package com.elmetia.android.model.v4.report

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so missing keys
 * keep these defaults. For example, an absent report_type leaves type as "none", and an absent
 * dataBreaches leaves it as 0. Equality and hashCode cover all these mutable properties, so
 * changing one alters both.
 */
data class RecentReport(
        var username: String? = null,
        var email: String? = null,
        @SerializedName("phone_number")
        var phoneNumber: String? = null,
        var carrier: String? = null,
        @SerializedName("first_name")
        var firstName: String? = null,
        @SerializedName("middle_name")
        var middleName: String? = null,
        @SerializedName("last_name")
        var lastName: String? = null,
        @SerializedName("report_tier")
        var reportTier: String? = null,
        @SerializedName("thumb")
        var thumbnail: String? = null,
        @SerializedName("full_size_image")
        var fullSizeImage: String? = null,
        var age: String? = null,
        @SerializedName("created_at")
        var createdAt: String? = null,
        @SerializedName("report_type")
        var type: String = "none",
        @SerializedName("alert_me")
        var isAlertMe: Boolean = false,
        var permalink: String? = null,
        var address: String? = null,
        @SerializedName("zip_code")
        var zipCode: String? = null,
        @SerializedName("business_name")
        var businessName: String? = null,
        var vin: String? = null,
        @SerializedName("has_new_info")
        var hasNewInfo: Boolean = false,
        var rating: String? = null,
        var tag: String? = null,
        var interaction: Interaction? = null,
        var make: String? = null,
        var model: String? = null,
        var year: Int? = 0,
        @SerializedName("license_plate")
        var licensePlate: String? = null,
        @SerializedName("search_by")
        var searchBy: String? = null,
        @SerializedName("bvids")
        var bvIds: List<String>? = null,
        var dataBreaches: Int? = 0,
        @SerializedName("domain")
        var domain: String? = null
) : BaseReportListItem()
