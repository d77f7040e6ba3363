/*
 * Serializable warranty coverage record with nullable text for miles, months and type.
 */
package com.elmetia.android.model.v5.entity

import java.io.Serializable

data class Warranty(
        var miles: String? = null,
        var months: String? = null,
        var type: String? = null) : Serializable
