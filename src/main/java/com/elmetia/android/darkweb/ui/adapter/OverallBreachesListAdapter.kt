/*
 * Lists ExpandableBreach wrappers in a RecyclerView, binding each row through an
 * OverallBreachViewHolder to its item and the shared view model. Rows match by the wrapped
 * breach's name; tapping a row toggles its expanded flag and requests a redraw of that row.
 */
package com.elmetia.android.darkweb.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elmetia.android.base.BaseListAdapter
import com.elmetia.android.darkweb.domain.model.ExpandableBreach
import com.elmetia.android.darkweb.ui.DarkWebReportViewModel
import com.elmetia.android.darkweb.ui.viewholder.OverallBreachViewHolder

class OverallBreachesListAdapter(val viewModel : DarkWebReportViewModel) : BaseListAdapter<ExpandableBreach>(
    itemsTheSame = { old, new -> old.breach.name == new.breach.name},
    contentsTheSame = { old, new -> old == new }
){
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return OverallBreachViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is OverallBreachViewHolder) {
            holder.bind(viewModel, getItem(position))
            // Tapping the item toggles its expanded state
            holder.binding.overallItemContainer.setOnClickListener{
                val currentPosition = holder.adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // A flag that was never set counts as collapsed, so the first tap posts true.
                val isExpanded = getItem(currentPosition).expanded.value ?: false
                getItem(currentPosition).expanded.postValue(!isExpanded)
                notifyItemChanged(currentPosition)
            }
        }
    }
}
