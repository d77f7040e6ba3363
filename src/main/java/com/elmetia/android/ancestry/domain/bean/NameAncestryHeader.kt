/*
 * Holds a person's first and last name as an immutable value pair.
 */
package com.elmetia.android.ancestry.domain.bean

data class NameAncestryHeader(val firstName: String, val lastName: String)
