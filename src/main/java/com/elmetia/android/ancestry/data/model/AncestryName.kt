/*
 * A name record mapped from JSON, where SerializedName binds the lowercase and snake_case keys.
 * refNames nests further names of the same type.
 */
package com.elmetia.android.ancestry.data.model

import com.google.gson.annotations.SerializedName

data class AncestryName(
    val id: String? = "",
    @SerializedName("nameplain")
    val namePlain: String? = "",
    val name: String? = "",
    @SerializedName("namecode")
    val nameCode: String? = "",
    val gender: String? = "",
    val usages: String? = "",
    val description: String? = "",
    @SerializedName("is_surname")
    val isSurname: Boolean? = false,
    @SerializedName("ref_names")
    val refNames: List<AncestryName> = emptyList()
)
