/*
 * Extends LockedSectionUpSell with a nullable subtitle; the full constructor passes the other four
 * values up through LockedSectionUpSell to LockedSection.
 */
package com.elmetia.android.view.bean

class LockedSectionTOCUpSell : LockedSectionUpSell {
    var subtitle: String? = null

    constructor() : super(null, null, 0, null) {}
    constructor(
        title: String?,
        description: String?,
        imageResource: Int?,
        reportType: String?,
        subtitle: String?
    ) : super(title, description, imageResource, reportType) {
        this.subtitle = subtitle
    }
}
