/*
 * Holds a professional licence as four nullable strings, read from JSON keys that match the
 * property names.
 */
package com.elmetia.android.model.v5.entity.person

import java.io.Serializable

data class ProfessionalLicence(
      var state: String? = null,
      var type: String? = null,
      var number: String? = null,
      var profession: String? = null
): Serializable
