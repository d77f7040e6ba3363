/*
 * Serializable vehicle complaints header: make, model, year, permalink, complaint count and
 * component names.
 */
package com.elmetia.android.view.bean

import java.io.Serializable

class VehicleSafetyComplaintsHeader : Serializable {
    var make: String
    var model: String
    var permalink: String
    var components: ArrayList<String>
    var count: Int
    var year: Int

    /**
     * To leave out components, callers must name the later arguments; each omission creates a
     * fresh empty list.
     */
    constructor(
        components: ArrayList<String> = ArrayList(),
        count: Int,
        year: Int,
        make: String,
        model: String,
        permalink: String
    ) {
        this.components = components
        this.count = count
        this.year = year
        this.make = make
        this.model = model
        this.permalink = permalink
    }
}
