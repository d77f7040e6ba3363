/*
 * Holds one optional name, null by default, and is Serializable.
 */
package com.elmetia.android.model.v5.entity.person

import java.io.Serializable

data class Imposter(var name: String? = null) : Serializable
