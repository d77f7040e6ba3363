/*
 * Lists expandable FAQ entries in a RecyclerView, binding each row through a FaqViewHolder to its
 * ExpandableFaq and the shared view model. Entries match by titleRes; a tap on a row flips that
 * entry's expanded flag and asks the adapter to redraw that row.
 */
package com.elmetia.android.darkweb.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elmetia.android.base.BaseListAdapter
import com.elmetia.android.darkweb.domain.model.ExpandableFaq
import com.elmetia.android.darkweb.ui.DarkWebReportViewModel
import com.elmetia.android.darkweb.ui.viewholder.FaqViewHolder

class FaqListAdapter(val viewModel : DarkWebReportViewModel) : BaseListAdapter<ExpandableFaq>(
    itemsTheSame = { old, new -> old.titleRes == new.titleRes},
    contentsTheSame = { old, new -> old == new }
){
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return FaqViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is FaqViewHolder){
            holder.bind(viewModel, getItem(position))
            // Tapping the item toggles its expanded state
            holder.binding.faqItemConstraint.setOnClickListener {
                // The position is read at tap time because the position from bind may be stale
                // after list changes; NO_POSITION means the row is no longer laid out, so the tap
                // is dropped.
                val currentPosition = holder.adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val isExpanded = getItem(currentPosition).expanded.value ?: false
                getItem(currentPosition).expanded.postValue(!isExpanded)
                notifyItemChanged(currentPosition)
            }
        }
    }
}
