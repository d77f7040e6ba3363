/*
 * Binds a vehicle owner's name, location, aliases, most recent address and most recent phone, and
 * turns the name, address and phone into hyperlink-coloured tap targets. bind stores the owner in
 * a field that onClick later reads, so taps act on the last bound owner. onClick debounces taps,
 * then either opens a person report or people search for the name, or asks the hosting
 * BaseActivity to search the first address or phone. Missing identity or contact data throws
 * inside bind and is logged, leaving the rest of the row unbound.
 */
package com.elmetia.android.view.holder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.databinding.ViewVehicleOwnerBinding
import com.elmetia.android.formatPhoneNumber
import com.elmetia.android.locationFromAddresses
import com.elmetia.android.model.v5.entity.person.VehicleOwner
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.BaseActivity
import java.util.Locale

/**
 * View holder that binds the vehicle owner data.
 */
class VehicleOwnerViewHolder(val binding: ViewVehicleOwnerBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    private val context = itemView.context
    private val hyperlinkColor = ContextCompat.getColor(context, R.color.hyperlink)
    /**
     * Set by a handled tap and cleared 500 ms later, so repeat taps within that window are
     * ignored.
     */
    private var clicked = false
    private var owner: VehicleOwner? = null

    fun bind(owner: VehicleOwner) {
        try {
            this.owner = owner
            // Listeners are cleared first because the holder is reused. Address and phone only
            // regain a listener below when that data exists.
            binding.recentAddressTextView.setOnClickListener(null)
            binding.recentPhonesTextView.setOnClickListener(null)

            // Full name
            binding.ownerName = owner.identity!!.names!![0].fullName
            binding.fullNameTextView.setTextColor(hyperlinkColor)
            binding.fullNameTextView.setOnClickListener(this)

            // Location
            binding.location = owner.contact!!.addresses.locationFromAddresses(context)

            // Aliases
            val aliases = StringBuilder()
            for (name in owner.identity!!.names!!) {
                aliases.append(name.fullName).append(" ").append(" | ")
            }
            // Each name adds a trailing separator, so the last one is cut off. For names "A" and
            // "B" the builder holds "A  | B  | " and becomes "A  | B " after the delete. With no
            // names nothing is removed.
            if (aliases.lastIndexOf(" | ") > 0) {
                aliases.delete(aliases.lastIndexOf(" | "), aliases.length)
            }
            binding.aliases = aliases.toString()

            // Address
            var recentAddress = context.getString(R.string.label_no_info_found)
            if (owner.contact!!.addresses!!.isNotEmpty()) {
                recentAddress = owner.contact!!.addresses!![0].fullAddress!!.uppercase(Locale.getDefault())
                binding.recentAddressTextView.setTextColor(hyperlinkColor)
                binding.recentAddressTextView.setOnClickListener(this)
            }
            binding.recentAddress = recentAddress

            // Phone
            var recentPhone = context.getString(R.string.label_no_info_found)
            if (owner.contact!!.phones!!.isNotEmpty()) {
                recentPhone = owner.contact?.phones!![0].number.formatPhoneNumber(context)
                binding.recentPhonesTextView.setTextColor(hyperlinkColor)
                binding.recentPhonesTextView.setOnClickListener(this)
            }
            binding.recentPhoneNumber = recentPhone

            binding.executePendingBindings()
        } catch (ex: Exception) {
            Utils.logError(tag, "An error has occurred binding vehicle owner data", ex)
        }
    }

    /**
     * Helper method that executes on click events.
     *
     */
    override fun onClick(view: View) {
        if (clicked) {
            return
        }
        clicked = true
        view.postDelayed({ clicked = false }, 500L)
        when (view.id) {
            // Open the person report, or a people search when no id is known
            R.id.fullNameTextView -> {
                // Without an owner or any identity id, a people search is started with the owner.
                // Otherwise the report opens for the first id.
                if (owner == null || owner!!.identity?.ids == null || owner!!.identity!!.ids!!.isEmpty()) {
                    Utils.launchPeopleSearch(context, owner)
                    return
                }
                Utils.launchReport(context, "detailed_person_report", null, owner!!.identity!!.ids!![0], null)
            }
            // Property search
            R.id.recentAddressTextView -> (view.context as BaseActivity).searchProperty(view.context, owner!!.contact!!.addresses!![0].fullAddress!!.uppercase(Locale.getDefault()))
            // Phone search
            R.id.recentPhonesTextView -> (view.context as BaseActivity).searchPhone(view.context, owner!!.contact!!.phones!![0].number)
        }
    }

    companion object {
        const val tag = "VehicleOwnerViewHolder"
    }
}
