/*
 * Gson-mapped business record whose lists are nullable and mostly empty by default. Its websites
 * are split by label: social-network labels feed getSocialNetworks, and the rest, minus hidden
 * labels, join all phones and emails in getContactWithoutSocial.
 */
package com.elmetia.android.business.data.model

import com.google.gson.annotations.SerializedName

/**
 * The main data object for a [Business]
 */
data class Business(
    val id: Int? = 0,
    @SerializedName("historical_bios")
    val historicalBios: List<HistoricalBios>? = emptyList(),
    val names: List<BusinessName>? = emptyList(),
    val addresses: List<BusinessAddress>? = emptyList(),
    val phones: List<BusinessPhone>? = emptyList(),
    val emails: List<BusinessEmail>? = emptyList(),
    val traffic: List<BusinessTraffic>? = emptyList(),
    val websites: List<BusinessWebSite>? = emptyList(),
    val founded: BusinessFounded? = null,
    val counts: BusinessCount? = BusinessCount(0L),
    val employees: List<BusinessEmployee>? = emptyList(),
    val images: List<BusinessImage>? = emptyList()
) {
    private fun BusinessWebSite.isSocialNetwork(): Boolean {
        // The match is exact and case-sensitive, so "Facebook" is not treated as social.
        return arrayOf("facebook", "linkedin", "youtube", "instagram", "tiktok", "twitter")
            .contains(this.label)
    }

    private fun BusinessWebSite.shouldHide(): Boolean {
        // Hidden labels are not social either, so such sites appear in neither list.
        return arrayOf("domain", "website").contains(this.label)
    }

    /**
     * The order is websites, then phones, then emails in one untyped list; null lists add nothing.
     */
    fun getContactWithoutSocial(): List<Any> {
        return mutableListOf<Any>().apply {
            addAll(websites.orEmpty().filter {
                !it.isSocialNetwork() && !it.shouldHide()
            })
            addAll(phones.orEmpty())

            addAll(emails.orEmpty())
        }.toList()
    }

    fun getSocialNetworks(): List<BusinessWebSite> {
        return websites.orEmpty().filter { website -> website.isSocialNetwork() }
    }
}
