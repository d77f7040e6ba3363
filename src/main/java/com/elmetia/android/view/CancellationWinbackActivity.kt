/*
 * Shows a screen listing five report features and strikes through each feature the signed-in
 * account has already used. onCreate binds the layout and makes the button close the screen. It
 * calls getReportCount only when PermissionUtils returns an account. getReportCount enqueues an
 * asynchronous request for recent reports, and its callback sets the five ran flags from the
 * response's report quantities. setFeatureText then applies the strike-through from those flags.
 */
package com.elmetia.android.view

import android.graphics.Paint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.elmetia.android.R
import com.elmetia.android.databinding.ActivityCancellationWinbackBinding
import com.elmetia.android.networking.RetroFitSingleton
import com.elmetia.android.networking.response.v4.report.ReportsResponse
import com.elmetia.android.utils.NetworkUtils
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection

class CancellationWinbackActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCancellationWinbackBinding
    /**
     * Each ran flag starts false and is set only from a successful response in getReportCount;
     * setFeatureText reads all five.
     */
    private var ranPersonReport: Boolean = false
    private var ranPhoneReport: Boolean = false
    private var ranEmailReport: Boolean = false
    private var ranAddressReport: Boolean = false
    private var ranVehicleReport: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancellation_winback)

        binding.lifecycleOwner = this

        binding.startSearchButton.setOnClickListener {
            finish()
        }

        val account = PermissionUtils.getAccount(this)
        if (account != null) {
            getReportCount("", 1)
        }
    }

    fun setFeatureText(){
        // OR keeps the view's existing paint flags and adds strike-through; a false flag never
        // clears a line already drawn, so repeated calls only add strikes.
        if (ranPersonReport) binding.personTextView.paintFlags = binding.personTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        if (ranPhoneReport) binding.phoneTextView.paintFlags = binding.phoneTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        if (ranEmailReport) binding.emailTextView.paintFlags = binding.emailTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        if (ranAddressReport) binding.addressTextView.paintFlags = binding.addressTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        if (ranVehicleReport) binding.vehicleTextView.paintFlags = binding.vehicleTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * onCreate passes an empty lookup id and page 1. When Utils.isConnected returns false, no
     * request is made and setFeatureText is never called, so no feature is struck through.
     */
    private fun getReportCount(lookupId: String, pageNumber: Int) {
        if (Utils.isConnected(this, binding.coordinatorLayout, null)) {
            RetroFitSingleton.getInstance(applicationContext).elmeTiaService
                    .getRecentReports(lookupId, pageNumber)
                    .enqueue(object : Callback<ReportsResponse> {
                        override fun onResponse(call: Call<ReportsResponse>, response: Response<ReportsResponse>) {
                            if (response.isSuccessful) {
                                val reportsResponse = response.body()
                                // All three checks must pass before any flag changes; a null body,
                                // null meta or non-200 status leaves the flags as they were.
                                if (reportsResponse != null && reportsResponse.meta != null && reportsResponse.meta.getStatus(LOG_TAG) == HttpURLConnection.HTTP_OK) {
                                    // A count above zero marks the feature as used; for example,
                                    // personReportCount 3 gives true and 0 gives false.
                                    ranPersonReport = reportsResponse.meta.reportQuantities.personReportCount > 0
                                    ranPhoneReport = reportsResponse.meta.reportQuantities.phoneReportCount > 0
                                    ranEmailReport = reportsResponse.meta.reportQuantities.emailReportCount > 0
                                    ranAddressReport = reportsResponse.meta.reportQuantities.propertyReportCount > 0
                                    ranVehicleReport = reportsResponse.meta.reportQuantities.vehicleReportCount > 0
                                }
                            }

                            // Runs for every response, including unsuccessful ones, so the view
                            // always reflects the current flags.
                            setFeatureText()
                        }

                        override fun onFailure(call: Call<ReportsResponse>, t: Throwable) {
                            // On a network failure the flags are untouched, so setFeatureText
                            // leaves the text unstruck unless flags were set earlier.
                            NetworkUtils.handleFailure(call.request(), applicationContext, binding.coordinatorLayout, "Error getting report counts.", t)
                            setFeatureText()
                        }
                    })
        }
    }
    companion object {
        private val LOG_TAG = CancellationWinbackActivity::class.java.simpleName
    }
}
