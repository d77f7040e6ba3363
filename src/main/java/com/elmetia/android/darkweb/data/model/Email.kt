/*
 * Ties a required address to optional counts metadata and an optional list of breaches.
 */
package com.elmetia.android.darkweb.data.model

data class Email(
    val meta: Meta?,
    val address: String,
    val breaches: List<Breach>?
)
