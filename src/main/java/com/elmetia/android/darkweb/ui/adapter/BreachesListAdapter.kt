/*
 * Shows Breach records in a RecyclerView, binding each row through a BreachViewHolder to its
 * Breach and the shared DarkWebReportViewModel; rows match by name and count as unchanged when
 * equal under ==.
 */
package com.elmetia.android.darkweb.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elmetia.android.base.BaseListAdapter
import com.elmetia.android.darkweb.data.model.Breach
import com.elmetia.android.darkweb.ui.DarkWebReportViewModel
import com.elmetia.android.darkweb.ui.viewholder.BreachViewHolder

class BreachesListAdapter(val viewModel : DarkWebReportViewModel) :
BaseListAdapter<Breach>(
    itemsTheSame = { old, new -> old.name == new.name},
    contentsTheSame = { old, new -> old == new }
){
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored, so every row gets the same kind of holder.
        return BreachViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is BreachViewHolder) holder.bind(viewModel,getItem(position))
    }
}
