package com.elmetia.android.data.repository

import androidx.paging.PagingData
import com.elmetia.android.data.local.entity.ComplaintEntity
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Suspend functions; as seen from Java each takes a Continuation and returns either the result or
 * a suspension marker.
 */
interface ComplaintRepository {

    suspend fun insertAll(complaints: List<ComplaintEntity>)

    suspend fun getAll(permalink: String): List<ComplaintEntity>

    suspend fun deleteAll(complaints: List<ComplaintEntity>)

    suspend fun getCount(permalink: String): Int

    /**
     * The only callback-based method here; it takes the same arguments as BVService.getComplaints.
     */
    fun getComplaints(url: String,
                      year: Int,
                      make: String,
                      model: String,
                      callback: (Response<ResponseBody>) -> Unit,
                      errorCallback: (Throwable) -> Unit)


    suspend fun hasComplaints(permalink: String): Boolean

    suspend fun getPagedComplaints(permalink: String?,
                                   component: String?): Flow<PagingData<ComplaintEntity>>

    suspend fun getPagedComplaintsForAll(permalink: String?): Flow<PagingData<ComplaintEntity>>
}
