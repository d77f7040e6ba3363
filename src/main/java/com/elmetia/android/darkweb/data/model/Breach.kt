/*
 * A Gson model of one breach record that maps snake_case JSON keys onto properties and can join
 * its data classes into display text.
 */
package com.elmetia.android.darkweb.data.model

import com.google.gson.annotations.SerializedName

import java.math.BigInteger

/**
 * Every field is nullable. Gson may build the object without running the constructor, so the false
 * defaults are not assured after parsing.
 */
data class Breach(
    @SerializedName("added_date") val addedDate: Date?,
    @SerializedName("breach_date") val breachDate: Date?,
    @SerializedName("description") val description: String?,
    @SerializedName("domain") val domain: String?,
    @SerializedName("is_fabricated") val isFabricated: Boolean? = false,
    @SerializedName("is_retired") val isRetired: Boolean? = false,
    @SerializedName("is_sensitive") val isSensitive: Boolean? = false,
    @SerializedName("is_spam_list") val isSpam_list: Boolean? = false,
    @SerializedName("is_verified") val isVerified: Boolean? = false,
    @SerializedName("logo_path") val logoPath: String?,
    @SerializedName("modified_date") val modifiedDate: Date?,
    @SerializedName("name") val name: String?,
    @SerializedName("pwn_count") val pwnCount: BigInteger?,
    @SerializedName("title") val title: String?,
    @SerializedName("data_classes") val dataClasses: List<String>?
) {
    fun getDataClassesString(): String {
        // For example, ["Email", "Password"] becomes "Email, Password". A null list and an empty
        // list both give "".
        return dataClasses?.joinToString(", ") ?: ""
    }
}
