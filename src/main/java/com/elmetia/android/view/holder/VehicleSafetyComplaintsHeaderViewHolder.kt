/*
 * Shows a vehicle's complaints header: a title, a subtitle, a spinner of components and a nested
 * paged list of complaints. bind stores the permalink, fills in the text, gives the spinner its
 * items, registers this holder as the spinner's listener and installs a fresh complaints adapter.
 * Picking a component other than the hint entry leads onItemSelected to populateComplaints, which
 * replaces any running collection with one for that permalink and component. bind must run before
 * any selection, because both lateinit fields are read there.
 */
package com.elmetia.android.view.holder

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.databinding.ViewVehicleSafetyComplaintsHeaderBinding
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.adapter.VehicleComplaintsAdapter
import com.elmetia.android.view.bean.VehicleSafetyComplaintsHeader
import com.elmetia.android.viewmodel.ComplaintsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Vehicle safety complaints header ViewHolder.
 *
 * @param binding The [ViewVehicleSafetyComplaintsHeaderBinding] binding
 * @param complaintsViewModel The [ComplaintsViewModel] view model
 */
class VehicleSafetyComplaintsHeaderViewHolder(
    val binding: ViewVehicleSafetyComplaintsHeaderBinding,
    val complaintsViewModel: ComplaintsViewModel
) : RecyclerView.ViewHolder(binding.root), AdapterView.OnItemSelectedListener {

    companion object {
        private val TAG = VehicleSafetyComplaintsHeaderViewHolder::class.java.simpleName
    }

    /**
     * Assigned only in bind; reading it before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var complaintsAdapter: VehicleComplaintsAdapter
    private lateinit var permalink: String
    private var spinnerAdapter: ArrayAdapter<String>? = null
    /**
     * Tracks the running collection so that a new selection replaces it instead of adding a second
     * one.
     */
    private var complaintsJob: Job? = null

    /**
     * Populate vehicle complaints list for selected component.
     */
    private fun populateComplaints(component: String) {
        val TAG = ::populateComplaints.name

        Log.d(TAG, "Will query complaints for permalink $permalink and component $component")

        // A new scope is created on each call and is tied to no lifecycle; the only cancellation
        // is the one on the next line, on the next selection.
        val scope = CoroutineScope(Dispatchers.IO)
        // Cancelling first stops the previous component's pages from still being submitted into
        // the shared adapter.
        complaintsJob?.cancel()
        complaintsJob = scope.launch {
            // collectLatest cancels the block for an older emission when a newer one arrives, so
            // only the newest data is submitted.
            complaintsViewModel.getPagedComplaints(permalink, component).collectLatest { data ->
                complaintsAdapter.submitData(data)
            }
        }
    }

    /**
     * Bind data
     */
    fun bind(complaintsHeader: VehicleSafetyComplaintsHeader) {
        try {
            permalink = complaintsHeader.permalink

            val resources = binding.root.resources

            // Set the header layout data
            binding.title.text = resources.getString(
                R.string.vehicle_complaints_title,
                complaintsHeader.count,
                complaintsHeader.year,
                complaintsHeader.make,
                complaintsHeader.model
            )
            binding.subTitle.text = resources.getString(
                R.string.vehicle_complaints_sub_title,
                complaintsHeader.year, complaintsHeader.make, complaintsHeader.model
            )

            Log.d(
                TAG,
                "Vehicle safety complaints spinner has ${complaintsHeader.components.size} items"
            )
            spinnerAdapter = ArrayAdapter(
                binding.root.context,
                R.layout.spinner_complaints_component_item,
                complaintsHeader.components
            )
            binding.componentSpinner.adapter = spinnerAdapter
            // Registered after the adapter is set, so selections are routed to onItemSelected from
            // here on.
            binding.componentSpinner.onItemSelectedListener = this

            // A new adapter on each bind keeps a recycled holder from showing rows from the
            // vehicle it was bound to before.
            complaintsAdapter = VehicleComplaintsAdapter()
            binding.recyclerView.adapter = complaintsAdapter

        } catch (e: Exception) {
            // Errors are logged and swallowed, so the row can be left partly filled.
            Utils.logError(TAG, "An error has occurred binding $TAG data", e)
        }
    }

    /**
     * It will make the call to populate the complaints according to the user selection.
     */
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val TAG = ::onItemSelected.name

        val selectedItem = parent?.selectedItem.toString()

        Log.d(TAG, "Selected item: $selectedItem")
        // This is a case-insensitive substring test, so any item whose text contains the hint
        // string is skipped and no query starts.
        if (!selectedItem.contains(
                binding.root.context.getString(R.string.hint_please_select),
                ignoreCase = true
            )
        ) {
            populateComplaints(selectedItem)
        }
    }

    /**
     * The interface requires this method, and the list already shown stays as it is.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No-op
    }
}
