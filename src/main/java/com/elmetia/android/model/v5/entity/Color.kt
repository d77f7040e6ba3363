/*
 * Plain color pair; without annotations, Gson reads the keys "category" and "name".
 */
package com.elmetia.android.model.v5.entity

import java.io.Serializable

data class Color(
    var category: String? = null,
    var name: String? = null
) : Serializable
