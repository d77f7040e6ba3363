/*
 * Loads the privacy policy from the service and shows it in the base activity's WebView, with
 * accepting tied to the type "privacy". onCreate runs the base setup first, so binding exists
 * before the request is enqueued. The screen-view event is sent right away, while the request is
 * still in flight. Either callback hides the progress bar, and only a body whose meta status is
 * 200 reaches loadWebViewContent.
 */
package com.elmetia.android.view.support

import android.os.Bundle
import android.view.View
import com.elmetia.android.BVApplication
import com.elmetia.android.R
import com.elmetia.android.networking.RetroFitSingleton
import com.elmetia.android.networking.response.v4.support.LegalDocumentResponse
import com.elmetia.android.utils.NetworkUtils
import com.elmetia.android.utils.Utils
import com.google.android.gms.analytics.HitBuilders
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PrivacyPolicyActivity: BaseLegalActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before the accept button is tapped, since acceptLegalDocument picks the
        // version parameter and preference flag from it.
        setLegalDocumentType("privacy")

        val service = RetroFitSingleton.getInstance(applicationContext).elmeTiaService
        service.getPrivacyPolicy().enqueue(object: Callback<LegalDocumentResponse> {

            override fun onFailure(call: Call<LegalDocumentResponse>, t: Throwable) {
                binding.webInclude.progressBar.visibility = View.GONE
                // Reporting the failure is left to NetworkUtils.handleFailure, which gets the
                // screen's coordinator layout.
                NetworkUtils.handleFailure(call.request(), applicationContext,
                    binding.coordinatorLayout,
                    "Error getting privacy policy.", t)
            }

            override fun onResponse(call: Call<LegalDocumentResponse>,
                                    response: Response<LegalDocumentResponse>
            ) {
                binding.webInclude.progressBar.visibility = View.GONE
                setContentView(binding.root)

                if (response.isSuccessful) {
                    val legalDocumentResponse = response.body()
                    // A null body, null meta and a non-200 status share one branch; the error is
                    // only logged, and the WebView is left without content.
                    if (legalDocumentResponse != null && legalDocumentResponse.meta != null
                        && legalDocumentResponse.meta!!.getStatus(LOG_TAG) == 200) {

                        // result is asserted non-null once the status is 200.
                        loadWebViewContent(legalDocumentResponse.result!!)
                    } else {
                        Utils.logError(LOG_TAG, "Error getting privacy policy, legal document response or meta is null", null)
                    }
                } else {
                    Utils.logError(LOG_TAG, "Error getting privacy policy", null)
                }
            }
        })

        val tracker = (application as BVApplication).getTracker()!!
        tracker.setScreenName(getString(R.string.ga_screen_name_privacy_policy))
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    companion object {
        private val LOG_TAG = PrivacyPolicyActivity::class.java.simpleName
        const val URI =
            "com.peoplelooker.android.privacy://android.intent.action.VIEW"
    }
}
