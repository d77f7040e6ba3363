/*
 * Wraps an optional Counts value, which Email carries as its meta.
 */
package com.elmetia.android.darkweb.data.model

data class Meta(
    val counts: Counts?
)
