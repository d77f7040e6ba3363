/*
 * Shows paged vehicle complaint entities, inflating a data-bound row for each one and binding it
 * when the item is loaded. The diff callback treats entries with equal ids as the same item and
 * uses equality to decide whether a row needs rebinding.
 */
package com.elmetia.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.elmetia.android.R
import com.elmetia.android.data.local.entity.ComplaintEntity
import com.elmetia.android.databinding.ViewVehicleSafetyComplaintBinding
import com.elmetia.android.view.holder.VehicleSafetyComplaintViewHolder

class VehicleComplaintsAdapter : PagingDataAdapter<ComplaintEntity, VehicleSafetyComplaintViewHolder>(
        COMPLAINT_COMPARATOR) {

    companion object {
        /**
         * areItemsTheSame decides identity for move and change animations, and areContentsTheSame
         * decides whether an identified item needs a fresh bind.
         */
        private val COMPLAINT_COMPARATOR = object : DiffUtil.ItemCallback<ComplaintEntity>() {
            override fun areItemsTheSame(oldItem: ComplaintEntity, newItem: ComplaintEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ComplaintEntity, newItem: ComplaintEntity): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: VehicleSafetyComplaintViewHolder, position: Int) {
        // With paging placeholders enabled, getItem returns null for positions not yet loaded;
        // such rows are left unbound until the real item arrives.
        val complaintEntity: ComplaintEntity? = getItem(position)
        complaintEntity?.let {
            holder.bind(complaintEntity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleSafetyComplaintViewHolder {
        // The row is inflated without attaching it to the parent, because the RecyclerView adds
        // the view itself.
        val binding: ViewVehicleSafetyComplaintBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.view_vehicle_safety_complaint, parent, false)
        return VehicleSafetyComplaintViewHolder(binding)
    }
}
