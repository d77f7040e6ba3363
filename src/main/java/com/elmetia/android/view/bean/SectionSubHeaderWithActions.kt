/*
 * Serializable holder of a nullable actionsEnabled flag; false by default, though the constructor
 * accepts null.
 */
package com.elmetia.android.view.bean

import java.io.Serializable

class SectionSubHeaderWithActions : Serializable {
    var actionsEnabled: Boolean? = false

    constructor() {}
    constructor(actionsEnabled: Boolean?) {
        this.actionsEnabled = actionsEnabled
    }
}
