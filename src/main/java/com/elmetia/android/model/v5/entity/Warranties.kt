/*
 * Serializable wrapper holding a non-null list of Warranty entries.
 */
package com.elmetia.android.model.v5.entity

import java.io.Serializable

class Warranties(var warranties: List<Warranty>) : Serializable
