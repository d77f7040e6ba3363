/*
 * Top-level response body that pairs subscription data with metadata.
 */
package com.elmetia.android.networking.response.v5.subscription

import com.elmetia.android.networking.response.v4.Meta

import java.io.Serializable

/**
 * Meta comes from the v4 response package and is reused by this v5 type.
 */
data class SubscriptionOptionResponse(
        var subscription: Subscription? = null,
        var meta: Meta? = null
) : Serializable
