/*
 * Records a person's gender and a list of nested language entries, each pairing a language with a
 * region.
 */
package com.elmetia.android.model.v5.entity.person

import java.io.Serializable

data class Demographic(
        var gender: String? = null,
        var languages: List<Language>? = emptyList()
) : Serializable {
    data class Language(
            var language: String? = null,
            var region: String? = null
    ) : Serializable
}
