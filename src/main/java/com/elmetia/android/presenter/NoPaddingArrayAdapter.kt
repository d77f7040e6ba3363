/*
 * Array adapter whose item views lose their left padding and keep top, right and bottom padding. A
 * recycled view gets this padding again on each getView call.
 */
package com.elmetia.android.presenter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

open class NoPaddingArrayAdapter<T>(context: Context, resource: Int, items: Array<T>) : ArrayAdapter<T>(context, resource, items) {
  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val view = super.getView(position, convertView, parent)
    view.setPadding(0, view.paddingTop, view.paddingRight, view.paddingBottom)
    return view
  }
}
