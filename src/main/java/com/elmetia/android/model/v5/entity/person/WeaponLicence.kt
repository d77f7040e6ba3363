/*
 * Holds a weapon licence's state and number, both optional.
 */
package com.elmetia.android.model.v5.entity.person

data class WeaponLicence(var state: String? = null, var number: String? = null)
