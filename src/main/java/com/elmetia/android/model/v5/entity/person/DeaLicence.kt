/*
 * Holds a licence's state and type as nullable strings.
 */
package com.elmetia.android.model.v5.entity.person

import java.io.Serializable

data class DeaLicence(
        var state: String? = null,
        var type: String? = null
) : Serializable
