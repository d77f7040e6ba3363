/*
 * Orders equipment by its group field, in the natural order of the group values.
 */
package com.elmetia.android.presenter

import com.elmetia.android.model.v5.entity.Equipment

class EquipmentGroupComparator<T> : Comparator<Equipment> {
  override fun compare(o1: Equipment, o2: Equipment) = compareValues(o1.group, o2.group)
}
