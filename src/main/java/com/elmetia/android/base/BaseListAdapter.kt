/*
 * ListAdapter base whose DiffUtil callback delegates to two lambdas supplied by the caller, so
 * subclasses state item identity and content equality inline; view holder creation goes to a
 * subclass hook that is given an inflater from the parent's context.
 */
package com.elmetia.android.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Base ListAdapter
 */
abstract class BaseListAdapter<T>(
        itemsTheSame: (oldItem: T, newItem: T) -> Boolean,
        contentsTheSame: (oldItem: T, newItem: T) -> Boolean
) : ListAdapter<T, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<T>() {

            /**
             * Decides whether two entries are the same row, typically by id; because of T & Any,
             * nulls never reach the lambda.
             */
            override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
                return itemsTheSame(oldItem, newItem)
            }

            /**
             * Lint is silenced here because the check is delegated to contentsTheSame, which may fall
             * back to equals on a generic T.
             */
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
                // Called only for pairs already judged the same item; returning false makes that
                // row rebind.
                return contentsTheSame(oldItem, newItem)
            }
        }) {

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
