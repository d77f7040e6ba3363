/*
 * Adapter base that keeps a nullable item list, redraws every row whenever the list is reassigned,
 * and hands view holder creation to a subclass hook that is given an inflater from the parent's
 * context.
 */
package com.elmetia.android.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Base Generic RecyclerView Adapter
 */
abstract class BaseGenericAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listOfItems: List<T>? = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun getItem(position: Int): T? {
        // Returns null only for a null list; an out-of-range position still throws.
        return listOfItems?.get(position)
    }

    override fun getItemCount(): Int = listOfItems?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return onCreateViewHolder(parent, inflater, viewType)
    }

    abstract fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder

}
