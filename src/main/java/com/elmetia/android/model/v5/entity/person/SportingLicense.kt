/*
 * Serializable pair of state and type strings, each null when not supplied.
 */
package com.elmetia.android.model.v5.entity.person

import java.io.Serializable

data class SportingLicense(
    var state: String? = null,
    var type: String? = null
) : Serializable
