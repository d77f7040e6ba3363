/*
 * Holds a disclaimer's permalink, name and record count as mutable properties.
 */
package com.elmetia.android.view.bean

class FCRADisclaimer {
    var permalink: String? = null
    var name: String? = null
    var recordCount = 1

    constructor(permalink:String?,
                name:String?,
                recordCount:Int) {
        this.permalink = permalink
        this.name = name
        this.recordCount = recordCount
    }

    /**
     * Leaves both strings null and recordCount at 1.
     */
    constructor() {}
}
