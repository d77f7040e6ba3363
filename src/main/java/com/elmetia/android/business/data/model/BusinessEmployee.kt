/*
 * Groups an employee's identity, contact and social records with experience and education lists.
 * The records default to null and the lists to empty, but any field may still be null.
 */
package com.elmetia.android.business.data.model

import com.elmetia.android.model.v5.entity.email.Social
import com.elmetia.android.model.v5.entity.person.Contact
import com.elmetia.android.model.v5.entity.person.Education
import com.elmetia.android.model.v5.entity.person.Identity

data class BusinessEmployee(
    val identity: Identity? = null,
    val contact: Contact? = null,
    val social: Social? = null,
    val experience: List<EmployeeExperience>? = listOf(),
    val education: List<Education>? = listOf()
)
