/*
 * Records one company and job title, both nullable and defaulting empty.
 */
package com.elmetia.android.business.data.model

data class EmployeeExperience(
    val company: String? = "",
    val title: String? = ""
)
