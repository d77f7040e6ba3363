/*
 * Open, serializable base with a nullable title and description; the no-arg constructor leaves
 * both null.
 */
package com.elmetia.android.view.bean

import java.io.Serializable

open class LockedSection : Serializable {
    var title: String? = null
    var description: String? = null

    constructor() {}
    constructor(title: String?, description: String?) {
        this.title = title
        this.description = description
    }
}
