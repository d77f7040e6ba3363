/*
 * Loads the terms of service from the service and shows them in the base activity's WebView, with
 * accepting tied to the type "tos". The base onCreate runs first, so binding is ready for the
 * callbacks. The analytics screen view is sent without waiting for the response. Both callbacks
 * hide the progress bar; only a body with meta status 200 reaches loadWebViewContent, and other
 * outcomes are logged.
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

class TermsOfServiceActivity : BaseLegalActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any tap on the accept button can reach acceptLegalDocument, which reads it to
        // pick the tos_agreed_with parameter and the tos preference flag.
        setLegalDocumentType("tos")

        val service = RetroFitSingleton.getInstance(applicationContext).elmeTiaService
        service.geTermsOfService().enqueue(object : Callback<LegalDocumentResponse> {
            override fun onFailure(call: Call<LegalDocumentResponse>, t: Throwable) {
                binding.webInclude.progressBar.visibility = View.GONE
                NetworkUtils.handleFailure(call.request(), applicationContext,
                    binding.coordinatorLayout,
                    "Error getting terms of service.", t)
            }

            override fun onResponse(call: Call<LegalDocumentResponse>,
                                    response: Response<LegalDocumentResponse>) {
                // Hidden on every response, because the client installed by loadWebViewContent no
                // longer toggles it.
                binding.webInclude.progressBar.visibility = View.GONE

                if (response.isSuccessful) {
                    val legalDocumentResponse = response.body()
                    // A null body, null meta and a non-200 status share one logged branch, leaving
                    // the WebView without content.
                    if (legalDocumentResponse != null && legalDocumentResponse.meta != null
                        && legalDocumentResponse.meta!!.getStatus(LOG_TAG) == 200) {

                        loadWebViewContent(legalDocumentResponse.result!!)
                    } else {
                        Utils.logError(LOG_TAG, "Error getting terms of service, legal document response or meta is null", null)
                    }
                } else {
                    Utils.logError(LOG_TAG, "Error getting terms of service", null)
                }
            }

        })

        // The tracker is asserted non-null, and the screen name is set before the hit so the view
        // is recorded under it.
        val tracker = (application as BVApplication).getTracker()!!
        tracker.setScreenName(getString(R.string.ga_screen_name_terms))
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    companion object {
        private val LOG_TAG = TermsOfServiceActivity::class.java.simpleName

        const val URI = "com.peoplelooker.android.tos://android.intent.action.VIEW"
    }
}
