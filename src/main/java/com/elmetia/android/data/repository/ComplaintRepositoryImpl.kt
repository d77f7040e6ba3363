/*
 * Serves complaints in two ways: a raw network fetch by year, make and model, and paged reads of
 * stored complaints through the DAO, along with plain DAO passthroughs for counting, inserting and
 * deleting. The paged methods build cold Paging 3 flows, so nothing loads until a collector
 * subscribes. Each invalidation of the DAO's data source makes the factory build a fresh source.
 */
package com.elmetia.android.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.elmetia.android.data.local.dao.ComplaintDao
import com.elmetia.android.data.local.entity.ComplaintEntity
import com.elmetia.android.data.remote.BVService
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ComplaintRepositoryImpl constructor(
    private val complaintDao: ComplaintDao,
    private val webService: BVService
) : ComplaintRepository {

    companion object {
        /**
         * Placeholders are disabled and the library's default first load is three pages, so the
         * first load fetches 15 items with PAGE_SIZE and 3 with PAGE_SIZE_FOR_ALL; each later load
         * fetches one page.
         */
        private const val PAGE_SIZE = 5
        private const val PAGE_SIZE_FOR_ALL = 1
    }

    override fun getComplaints(
        url: String,
        year: Int,
        make: String,
        model: String,
        successHandler: ((Response<ResponseBody>) -> Unit),
        failureHandler: ((throwable: Throwable) -> Unit)
    ) {
        // The raw Response goes to successHandler for every HTTP status, so codes such as 404
        // arrive there too and the caller must check isSuccessful. failureHandler only sees
        // failures that produce no response, such as a lost connection.
        webService.getComplaints(url, year, make, model)
            .enqueue(object : Callback<ResponseBody> {

                override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                    failureHandler(throwable)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    successHandler(response)
                }
            })
    }

    /**
     * The method is marked suspend but only builds the Pager; asPagingSourceFactory runs the loads
     * on its default IO dispatcher.
     */
    override suspend fun getPagedComplaints(permalink: String?, component: String?):
            Flow<PagingData<ComplaintEntity>> {
        return Pager(config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
        pagingSourceFactory = complaintDao.getPagingSource(permalink, component).asPagingSourceFactory()).flow
    }

    override suspend fun getPagedComplaintsForAll(permalink: String?):
            Flow<PagingData<ComplaintEntity>> {
        // The same flow as getPagedComplaints, but filtered by permalink alone and paged one item
        // at a time.
        return Pager(config = PagingConfig(pageSize = PAGE_SIZE_FOR_ALL, enablePlaceholders = false),
            pagingSourceFactory = complaintDao.getPagingSourceForAll(permalink).asPagingSourceFactory()).flow
    }

    override suspend fun deleteAll(complaints: List<ComplaintEntity>) {
        return complaintDao.deleteAll(complaints)
    }

    override suspend fun getAll(permalink: String): List<ComplaintEntity> {
        return complaintDao.getAll(permalink)
    }

    override suspend fun getCount(permalink: String): Int {
        return complaintDao.getCount(permalink)
    }

    override suspend fun hasComplaints(permalink: String): Boolean {
        return complaintDao.hasComplaints(permalink)
    }

    override suspend fun insertAll(complaints: List<ComplaintEntity>) {
        return complaintDao.insertAll(complaints)
    }
}
