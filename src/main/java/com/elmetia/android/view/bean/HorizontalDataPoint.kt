/*
 * Serializable pair of non-null title and description plus an isFromHtml flag, which only the
 * three-argument constructor sets.
 */
package com.elmetia.android.view.bean

import java.io.Serializable

class HorizontalDataPoint : Serializable {
    var title: String
    var description: String
    /**
     * Stays false when the two-argument constructor is used.
     */
    var isFromHtml = false

    constructor(title: String, description: String) {
        this.title = title
        this.description = description
    }

    constructor(title: String, description: String, isFromHtml: Boolean) {
        this.title = title
        this.description = description
        this.isFromHtml = isFromHtml
    }
}
