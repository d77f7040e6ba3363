package com.elmetia.android.data.local.dao

import androidx.paging.DataSource
import com.elmetia.android.data.local.entity.ComplaintEntity

/**
 * Suspend functions; as seen from Java each takes a Continuation and returns either the result or
 * a suspension marker.
 */
interface ComplaintDao {

    /**
     * Counts complaints for one permalink; the result arrives through the continuation.
     */
    suspend fun getCount(permalink: String): Int

    suspend fun hasComplaints(permalink: String): Boolean

    fun getPagingSource(permalink: String?, category: String?): DataSource.Factory<Int, ComplaintEntity>

    fun getPagingSourceForAll(permalink: String?): DataSource.Factory<Int, ComplaintEntity>

    suspend fun getAll(permalink: String): List<ComplaintEntity>

    suspend fun insertAll(complaints: List<ComplaintEntity>)

    suspend fun deleteAll(complaints: List<ComplaintEntity>)
}
