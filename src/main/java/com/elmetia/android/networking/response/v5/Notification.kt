/*
 * Holds a nullable title and message, both passed explicitly at construction.
 */
package com.elmetia.android.networking.response.v5

data class Notification(
        val title: String?,
        val message: String?
)
