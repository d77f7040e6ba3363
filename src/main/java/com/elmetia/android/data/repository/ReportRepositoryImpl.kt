/*
 * Fronts report storage and retrieval. Synchronous DAO reads and writes are keyed by permalink,
 * and an enqueued network fetch hands its raw response to the caller.
 */
package com.elmetia.android.data.repository

import com.elmetia.android.data.local.dao.ReportDao
import com.elmetia.android.data.local.entity.ReportEntity
import com.elmetia.android.data.remote.BVService
import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportRepositoryImpl constructor(
    private val reportDao: ReportDao,
    private val webService: BVService
) : ReportRepository {

    override fun delete(reportEntity: ReportEntity): Int {
        return reportDao.delete(reportEntity)
    }

    override fun deleteByPermalink(permalink: String) {
        reportDao.deleteByPermalink(permalink)
    }

    override fun exists(permalink: String): Boolean {
        // Only a DAO result of exactly 1 maps to true; 0 and any other value map to false.
        return (reportDao.exists(permalink) == 1)
    }

    override fun findByPermalink(permalink: String): Flowable<ReportEntity>? {
        return reportDao.findByPermalink(permalink)
    }

    override fun getReport(
        permalink: String,
        successHandler: ((Response<ResponseBody>) -> Unit),
        failureHandler: ((throwable: Throwable) -> Unit)
    ) {
        // Every HTTP status reaches successHandler, errors included, so the caller must check the
        // code. failureHandler only sees failures that produce no response.
        webService.getReport(permalink).enqueue(object : Callback<ResponseBody> {

            override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                failureHandler(throwable)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                successHandler(response)
            }
        })
    }

    override fun insert(reportEntity: ReportEntity): Long {
        return reportDao.insert(reportEntity)
    }

    override fun updateContent(
        content: String,
        lockedSections: String,
        updatedAt: Long,
        permalink: String
    ) {
        // content, lockedSections and permalink are all Strings, so the compiler cannot catch a
        // swap, and the order here must match the DAO's parameter order.
        reportDao.updateContent(content, lockedSections, updatedAt, permalink)
    }

    /**
     * Forwards the flag to a differently named DAO method, which sets it for that one permalink.
     */
    override fun updateFCRATermsAcceptance(permalink: String, termsAccepted: Boolean) {
        reportDao.updateCriminalAndTrafficTerms(permalink, termsAccepted)
    }
}
