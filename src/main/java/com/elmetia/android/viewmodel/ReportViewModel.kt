/*
 * Fetches a report by permalink through the repository, polls while the server answers 202, stores
 * a 200 body in the local cache, then reads the cache back to publish the parsed report and its
 * locked sections as LiveData. getReport is the entry point. A 202 reads a polling rate from the
 * body, and poll posts another getReport to the main looper. A 200 goes to cacheReport, which
 * inserts or updates the row and then calls getCachedReport. Each other status code sets one flag
 * LiveData and clears isLoading. repository must be assigned before any public method runs, and
 * onCleared cancels pending polls.
 */
package com.elmetia.android.viewmodel

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elmetia.android.data.local.entity.ReportEntity
import com.elmetia.android.data.repository.ReportRepository
import com.elmetia.android.model.v5.ReportLockedSections
import com.elmetia.android.networking.response.v5.LockedSection
import com.elmetia.android.networking.response.v5.ReportResponse
import com.elmetia.android.utils.Utils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.util.Calendar

class ReportViewModel : ViewModel() {

    /**
     * Starts at the remote-config value, used directly as milliseconds. It is kept across polls,
     * so a server-supplied rate stays in force for later polls until another positive rate
     * replaces it.
     */
    private var pollingRateInMillis: Long =
        FirebaseRemoteConfig.getInstance().getLong("default_report_polling_rate")
    /**
     * Must be assigned before getReport, getCachedReport or updateFCRATermsAcceptance is called;
     * otherwise the lateinit access throws.
     */
    lateinit var repository: ReportRepository

    var isLoading = MutableLiveData<Boolean>()
    var apiError = MutableLiveData<Throwable>()
    /**
     * Holds the report and its locked sections together, so observers get both from one emission.
     */
    var data = MutableLiveData<Pair<ReportResponse, ReportLockedSections>>()
    var userAcceptedFCRATerms = MutableLiveData<Boolean>()
    val gson = GsonBuilder().create()

    /**
     * The outcome flags below are only ever set to true in this class and are never reset here.
     */
    var requestForbidden = MutableLiveData<Boolean>()
    var unavailableForLegalReasons = MutableLiveData<Boolean>()
    var clientIsUnauthorized = MutableLiveData<Boolean>()
    var userMadeTooManyRequests = MutableLiveData<Boolean>()
    var upgradeRequired = MutableLiveData<Boolean>()

    private var pollHandler: Handler? = null
    /**
     * Set once in onCleared. It stops a callback that is already in flight from scheduling a new
     * poll after cancellation.
     */
    private var cleared = false

    private fun poll(permalink: String, pollingRateInMillis: Long) {
        try {
            // Posts on the main looper, so the next poll is scheduled whatever thread the
            // repository callback runs on. Each delayed getReport may schedule the next poll, so
            // polling repeats until a non-202 status arrives.
            if (cleared) return
            // A single lazily created handler is reused, so onCleared can cancel every pending
            // poll with one call.
            val handler = pollHandler ?: Handler(Looper.getMainLooper()).also { pollHandler = it }
            handler.postDelayed({ getReport(permalink) }, pollingRateInMillis)
        } catch (ex: Exception) {
            Utils.logError(TAG, "Error while polling report with permalink $permalink", ex)
        }
    }

    override fun onCleared() {
        cleared = true
        // Passing null removes all delayed getReport runnables still queued on this handler.
        pollHandler?.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    /**
     * Stores the raw body together with its locked_sections object, kept as a string.
     * lockedSections stays null when the key is missing, is not an object, or the body is not
     * valid JSON. The content is still cached in every one of these cases.
     */
    private fun cacheReport(permalink: String, content: String) {
        var lockedSections: String? = null

        try {
            val json = JSONObject(content)

            if (json.has("locked_sections")) {
                try {
                    lockedSections = json.getJSONObject("locked_sections").toString()
                } catch (e: Exception) {
                    Log.e(TAG, "Error parsing locked_sections", e)
                }
            } else {
                Log.w(TAG, "locked_sections is null")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing locked sections", e)
        }

        // Epoch milliseconds at the moment the row is cached, stored on both insert and update.
        val cached = Calendar.getInstance().timeInMillis
        val report = ReportEntity(
            permalink = permalink,
            lockedSections = lockedSections,
            content = content,
            cached = cached
        )

        // The existence check runs on the io scheduler and decides between an update and an
        // insert. Each branch then starts its own io-scheduled write.
        Single.fromCallable {
            repository.exists(permalink)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { exists ->
                if (exists) {
                    Single.fromCallable {
                        // A null lockedSections is written as "{}" here, while insert stores null.
                        // parseLockedSections treats both as having no locked keys.
                        repository.updateContent(
                            report.content!!,
                            report.lockedSections ?: "{}",
                            report.cached!!,
                            report.permalink
                        )
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess {
                            // Re-reads the row, so the published data always comes from the cache,
                            // including the stored termsAccepted flag.
                            getCachedReport(permalink)
                        }
                        .subscribe({ }, { Log.e(TAG, "Error updating cached report", it) })
                } else {
                    Single.fromCallable {
                        repository.insert(report)
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess {
                            getCachedReport(permalink)
                        }
                        .subscribe({ }, { Log.e(TAG, "Error inserting cached report", it) })
                }
            }.subscribe({ }, { Log.e(TAG, "Error checking cached report", it) })
    }

    /**
     * The keys are literal JSONPath-style strings, matched as exact object keys and never
     * evaluated. Each key that is present is parsed as a LockedSection, and its locked value is
     * copied over. Absent keys keep the ReportLockedSections defaults. An exception stops the
     * remaining keys, but fields already set are kept. For example, {"$.entities.people[*].jobs":
     * {...}} sets only jobs.
     */
    private fun parseLockedSections(gson: Gson, lockedSections: String?): ReportLockedSections {
        val parsed = ReportLockedSections()

        if (lockedSections != null) {
            try {
                val json = JSONObject(lockedSections)

                // The backslash escapes the dollar sign so Kotlin does not read it as a string
                // template.
                if (json.has("\$.entities.people[*].educations")) {
                    parsed.education = gson.fromJson(
                        json.getJSONObject("\$.entities.people[*].educations").toString(),
                        LockedSection::class.java
                    )!!.locked
                }
                if (json.has("\$.entities.people[*].social")) {
                    parsed.social = gson.fromJson(
                        json.getJSONObject("\$.entities.people[*].social").toString(),
                        LockedSection::class.java
                    )!!.locked
                }
                if (json.has("\$.entities.people[*].jobs")) {
                    parsed.jobs = gson.fromJson(
                        json.getJSONObject("\$.entities.people[*].jobs").toString(),
                        LockedSection::class.java
                    )!!.locked
                }
                // This key is separate from plain jobs and fills jobsPremium only when the server
                // sends this exact string.
                if (json.has("\$.entities.people[*].jobs[*][?(@.meta.premium==true)]")) {
                    parsed.jobsPremium = gson.fromJson(
                        json.getJSONObject("\$.entities.people[*].jobs[*][?(@.meta.premium==true)]").toString(),
                        LockedSection::class.java
                    )!!.locked
                }
                if (json.has("\$.entities.people[*].images")) {
                    parsed.images = gson.fromJson(
                        json.getJSONObject("\$.entities.people[*].images").toString(),
                        LockedSection::class.java
                    )!!.locked
                }
                if (json.has("\$.entities.people[*].marital")) {
                    parsed.marital = gson.fromJson(
                        json.getJSONObject("\$.entities.people[*].marital").toString(),
                        LockedSection::class.java
                    )!!.locked
                }
                if (json.has("\$.entities.people[*].courts.criminal")) {
                    parsed.criminal = gson.fromJson(
                        json.getJSONObject("\$.entities.people[*].courts.criminal").toString(),
                        LockedSection::class.java
                    )!!.locked
                }
                if (json.has("\$.entities.people[*].courts.bankruptcy")) {
                    parsed.bankruptcies = gson.fromJson(
                        json.getJSONObject("\$.entities.people[*].courts.bankruptcy").toString(),
                        LockedSection::class.java
                    )!!.locked
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error parsing locked_sections", e)
            }
        }

        return parsed
    }

    fun getCachedReport(permalink: String) {
        // Uses setValue, so this method must be called on the main thread. Results are posted
        // after observeOn moves to the main thread.
        isLoading.value = true
        repository.findByPermalink(permalink)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val report = gson.fromJson(result.content, ReportResponse::class.java)

                val parsedLockedSections =
                    parseLockedSections(gson, result.lockedSections)

                data.postValue(
                    Pair(
                        report,
                        parsedLockedSections
                    )
                )

                // Republishes the stored acceptance flag on every cache read, so it follows what
                // updateFCRATermsAcceptance last wrote.
                userAcceptedFCRATerms.postValue(result.termsAccepted)

                isLoading.postValue(false)
            }, { error ->
                Log.e(TAG, "Error reading cached report", error)
                // A read failure is reported through apiError, the same channel as network errors.
                apiError.postValue(error)
                isLoading.postValue(false)
            })
    }

    fun getReport(permalink: String) {
        // Needs the main thread. Poll-driven calls satisfy this because poll posts them to the
        // main looper.
        isLoading.value = true

        repository.getReport(
            permalink,
            { response ->
                val statusCode = response?.code()

                if (statusCode == 202) {
                    // Report is not ready yet
                    val json = response?.body()!!.string()
                    val report =
                        gson.fromJson(json, ReportResponse::class.java)

                    // A positive rate is in seconds and is converted to milliseconds; for example,
                    // a rate of 5 becomes 5000. A rate of zero or below keeps the previous
                    // interval.
                    if (report.polling!!.rate > 0) {
                        pollingRateInMillis = (report.polling!!.rate * 1000).toLong()
                    }

                    // Poll the API for the report until it's done
                    poll(permalink, pollingRateInMillis)
                }
                // Report request succeeded
                else if (statusCode == 200) {
                    // Cache report
                    val json = response?.body()!!.string()
                    // isLoading is not cleared here. It stays true until getCachedReport finishes
                    // reading the stored row.
                    cacheReport(permalink, json)
                }
                // Upgrade is required to view this report
                else if (statusCode == 426) {
                    upgradeRequired.postValue(true)
                    isLoading.postValue(false)
                }
                // Request forbidden.
                else if (statusCode == 403) {
                    requestForbidden.postValue(true)
                    isLoading.postValue(false)
                }
                // User has made too many requests in a given amount of time
                else if (statusCode == 429) {
                    userMadeTooManyRequests.postValue(true)
                    isLoading.postValue(false)
                }
                // Client is unauthorized to make request
                else if (statusCode == 401) {
                    clientIsUnauthorized.postValue(true)
                    isLoading.postValue(false)
                }
                // Report unavailable for legal reasons
                else if (statusCode == 451) {
                    unavailableForLegalReasons.postValue(true)
                    isLoading.postValue(false)
                }
                // Failed to get report status for some reason
                else {
                    // Covers any unlisted status, such as 404 or 500, and a null response.
                    apiError.postValue(Throwable("Error occurred while requesting report with permalink $permalink"))
                    isLoading.postValue(false)
                }
            },
            { error ->
                apiError.postValue(error)
                // Transport failures from the repository end loading the same way as unexpected
                // statuses.
                isLoading.postValue(false)
            })
    }

    /**
     * Writes the flag to the store on the io scheduler. The LiveData changes only after the write
     * succeeds. A failure is only logged, and the LiveData keeps its previous value.
     */
    fun updateFCRATermsAcceptance(permalink: String, userAccepted: Boolean) {
        Single.fromCallable {
            repository.updateFCRATermsAcceptance(permalink, userAccepted)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                userAcceptedFCRATerms.postValue(userAccepted)
            }
            .subscribe({ }, { Log.e(TAG, "Error updating FCRA terms acceptance", it) })
    }

    companion object {
        /**
         * Exposed as a static field so Java callers can read it as ReportViewModel.TAG.
         */
        @JvmField
        val TAG: String = ReportViewModel::class.java.simpleName
    }
}
