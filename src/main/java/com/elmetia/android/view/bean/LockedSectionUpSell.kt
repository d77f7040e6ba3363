/*
 * Adds a nullable image resource id and report type to LockedSection.
 */
package com.elmetia.android.view.bean

open class LockedSectionUpSell : LockedSection {
    /**
     * Defaults to 0, but the four-argument constructor can store null.
     */
    var imageResource: Int? = 0
    var reportType: String? = null

    constructor() : super(null, null) {}
    constructor(title: String?, description: String?, imageResource: Int?, reportType: String?) : super(title, description) {
        this.imageResource = imageResource
        this.reportType = reportType
    }
}
