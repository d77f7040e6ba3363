/*
 * Fetches complaints for a vehicle year, make and model from a remote endpoint and caches them
 * locally under a permalink, publishing results through LiveData. getComplaints drives the fetch:
 * on HTTP 200 with complaints it deletes the permalink's earlier rows, stamps the new ones with
 * the permalink, inserts them and then publishes them. Other outcomes only clear the loading flag,
 * publish an empty list or publish the error. The remaining methods read the local cache as a full
 * list, a count or a paging flow. The repository field must be assigned before any method is
 * called.
 */
package com.elmetia.android.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import com.elmetia.android.data.local.entity.ComplaintEntity
import com.elmetia.android.data.repository.ComplaintRepository
import com.elmetia.android.networking.response.v5.ComplaintsResponse
import com.elmetia.android.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ComplaintsViewModel: ViewModel() {
    companion object {
        const val ALL_EN = "All"
        const val ALL_ES = "Todos"
        val TAG: String = ComplaintsViewModel::class.java.simpleName
    }
    /**
     * Being lateinit, reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var repository: ComplaintRepository
    var isLoading = MutableLiveData<Boolean>()
    var apiError = MutableLiveData<Throwable?>()
    var complaints = MutableLiveData<List<ComplaintEntity>>()
    var complaintCount = MutableLiveData<Int>()
    /**
     * Filled from local storage by getByPermalink, while complaints receives the freshly fetched
     * network result.
     */
    var cachedComplaints = MutableLiveData<List<ComplaintEntity>>()
    val gson: Gson = GsonBuilder().create()

    fun getByPermalink(permalink: String) {
        viewModelScope.launch { cachedComplaints.postValue(repository.getAll(permalink)) }
    }

    fun getCount(permalink: String) {
        viewModelScope.launch {
            val count = repository.getCount(permalink)
            complaintCount.postValue(count)
        }
    }

    /**
     * A null component matches neither label, so it goes to the filtered query with null.
     */
    suspend fun getPagedComplaints(permalink: String?, component: String?): Flow<PagingData<ComplaintEntity>> {
        // The catch-all label can be English or Spanish, so either one selects complaints for
        // every component instead of filtering by component.
        return if (component == ALL_EN || component == ALL_ES) {
            repository.getPagedComplaintsForAll(permalink)
        } else {
            repository.getPagedComplaints(permalink, component)
        }
    }

    fun getComplaints(permalink: String, year: Int, make: String, model: String) {
        // Assigning value directly requires the main thread, so this must be called from it; the
        // callbacks below use postValue instead.
        isLoading.value = true
        repository.getComplaints(
            NetworkUtils.getComplaintsURL(), year, make, model,
            {
                val httpStatus = it?.code()
                Log.d(TAG,"HTTP status code: $httpStatus")
                // Any status other than 200 counts as failure, such as 204. Here only the loading
                // flag is cleared: no error is posted and complaints keeps its previous value.
                if (httpStatus == null || httpStatus != 200) {
                    Log.e(TAG, "Error getting complaints for $year $make $model ($permalink). HTTP status code $httpStatus")
                    isLoading.postValue(false)
                } else {
                    val responseBody = it!!.body()!!
                    val json = responseBody.string()
                    // Deserialize
                    val complaintsResponse = gson.fromJson(
                        json, // JSON as String
                        ComplaintsResponse::class.java // Type
                    )
                    if (complaintsResponse.complaints!!.isNotEmpty()) {
                        val complaintsCount = complaintsResponse.complaints.size
                        Log.d(TAG, "Retrieved $complaintsCount complaints for $year $make $model ($permalink)")
                        // Purge prior rows
                        viewModelScope.launch {
                            if (repository.hasComplaints(permalink)) {
                                Log.d(TAG, "Permalink $permalink has complaints")
                                val purgeMe = repository.getAll(permalink)
                                Log.d(TAG, "Permalink $permalink has ${purgeMe.size} odl complaints")
                                repository.deleteAll(purgeMe)
                                Log.d(TAG, "Old ${purgeMe.size} for permalink $permalink deleted")
                            }
                            // Assign the permalink to every complaint
                            complaintsResponse.complaints.forEach { complaint ->
                                complaint.permalink = permalink
                            }
                            // Insert into DB
                            repository.insertAll(complaintsResponse.complaints)
                            Log.d(TAG, "Inserted $complaintsCount complaints for permalink $permalink")
                            // Posting only after the insert means observers see data that is
                            // already stored under this permalink.
                            complaints.postValue(complaintsResponse.complaints)
                            isLoading.postValue(false)
                        }
                    } else {
                        // Response took place but no complaints exist
                        Log.w(TAG,"No complaints found for $year $make $model ($permalink)")
                        isLoading.postValue(false)
                        // An empty list is posted so observers can tell a finished empty result
                        // from one that hasn't arrived yet.
                        complaints.postValue(listOf())
                    }
                }
            },
            {
                // This second callback handles request failure: the throwable goes to apiError and
                // loading stops.
                apiError.postValue(it)
                isLoading.postValue(false)
            }
        )
    }
}
