/*
 * Shows a legal document in a WebView and lets the user accept it when the launching intent asks
 * for that. onCreate builds the layout, shows or hides the accept button based on the intent
 * extra, and installs a WebView client that drives the progress bar. Subclasses then set the
 * document type, fetch the HTML and pass it to loadWebViewContent. Tapping the button runs
 * acceptLegalDocument, which posts the type and the stored agreed version; on a 200 status it
 * clears the matching preference flag and closes the screen. mLegalDocumentType must be set before
 * the button is tapped, since both the request and the flag it clears depend on it.
 */
package com.elmetia.android.view.support

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.elmetia.android.BVApplication
import com.elmetia.android.R
import com.elmetia.android.databinding.ActivityLegalDocBinding
import com.elmetia.android.networking.RetroFitSingleton
import com.elmetia.android.networking.response.v4.BaseResponse
import com.elmetia.android.utils.NetworkUtils
import com.elmetia.android.utils.Utils
import com.google.android.gms.analytics.HitBuilders
import com.google.android.material.snackbar.Snackbar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class BaseLegalActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * The value "tos" or "privacy", matched ignoring case, selects a version parameter and a
     * preference flag in acceptLegalDocument. Any other value, including null, sends only
     * legal_doc.
     */
    protected var mLegalDocumentType: String? = null
    /**
     * Read from ARG_SHOW_ACCEPT_BUTTON in onCreate; false leaves the accept button hidden.
     */
    protected var mShowAcceptButton = false
    /**
     * For tos and privacy this is overwritten from shared preferences each time
     * acceptLegalDocument runs, so a value passed to setVersionAgreedWith does not reach the
     * request for those types.
     */
    protected var mVersionAgreedWith = 0

    companion object {
        val LOG_TAG = BaseLegalActivity::class.java.simpleName

        @JvmField
        val ARG_SHOW_ACCEPT_BUTTON = "ARG_SHOW_ACCEPT_BUTTON"
    }

    /**
     * Set in onCreate. The network callbacks here and in subclasses use it, so it must be
     * initialised before any request is enqueued.
     */
    lateinit var binding: ActivityLegalDocBinding

    /**
     * Sends the acceptance request for the current document type. Example: with type "tos" and 7
     * stored under "user[tos_agreed_with]", it adds legal_doc=tos and tos_agreed_with=7. If the
     * key is absent, getInt returns the default given here instead.
     */
    private fun acceptLegalDocument() {
        val parameterMap = Utils.createAnnotatedParameterMap(this)
        parameterMap.put("legal_doc", mLegalDocumentType)

        val sharedPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        // equals with ignoreCase = true also accepts a null receiver and then returns false, so a
        // null type skips both branches.
        if (mLegalDocumentType.equals("tos", true)) {
            mVersionAgreedWith = sharedPreferences.getInt("user[tos_agreed_with]", 4)
            parameterMap.put("tos_agreed_with", mVersionAgreedWith.toString())
        } else if (mLegalDocumentType.equals("privacy", true)) {
            mVersionAgreedWith = sharedPreferences.getInt("user[privacy_policy_agreed_with]", 6)
            parameterMap.put("privacy_policy_agreed_with", mVersionAgreedWith.toString())
        }

        val service = RetroFitSingleton.getInstance(applicationContext).elmeTiaService
        service.updateLegal(parameterMap).enqueue(object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                NetworkUtils.handleFailure(
                    call.request(),
                    applicationContext,
                    binding.coordinatorLayout,
                    "Error accepting legal document",
                    t
                )
            }

            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>
            ) {
                // A successful HTTP response with an empty body falls through with no log and no
                // snackbar, and the screen stays open.
                if (response.isSuccessful) {
                    val baseResponse = response.body()
                    if (baseResponse != null) {
                        // Besides the HTTP code, the body's own meta status must be 200 before the
                        // acceptance counts.
                        if (baseResponse.meta.getStatus(LOG_TAG) == 200) {
                            val preferences = getSharedPreferences(
                                packageName,
                                Context.MODE_PRIVATE
                            )
                            val editor = preferences.edit()
                            // Clearing the flag records that the user now agrees with this
                            // document; apply writes asynchronously, and finish then closes the
                            // screen.
                            if (mLegalDocumentType.equals("tos", true)) {
                                editor.putBoolean("preference_user_tos_bad", false)
                            } else if (mLegalDocumentType.equals("privacy", true)) {
                                editor.putBoolean("preference_user_pp_bad", false)
                            }
                            editor.apply()

                            finish()
                        } else {
                            Utils.logError(
                                LOG_TAG,
                                "An error has occurred accepting legal document",
                                null
                            )
                            Utils.showSnackBarWithError(
                                binding.coordinatorLayout!!,
                                getString(R.string.error_accepting_legal_document),
                                null
                            )
                        }
                    }
                } else {
                    Utils.logError(
                        LOG_TAG,
                        "An error has occurred accepting legal document. " +
                                "Message: ${response.message()}",
                        null
                    )
                    Utils.showSnackBarWithError(
                        binding.coordinatorLayout!!,
                        getString(R.string.error_unknown),
                        null
                    )
                }
            }
        })
    }

    /**
     * Wraps the HTML fragment from the service in html and body tags and loads it as UTF-8 text.
     */
    protected fun loadWebViewContent(content: String) {
        val data = "<html><body>$content</body></html>"
        binding.webInclude.webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
        // Replaces the client set in onCreate, so page events no longer toggle the progress bar;
        // callers hide it themselves before calling this.
        binding.webInclude.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Once the document is shown, links open in the external browser
                binding.webInclude.webView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        return Utils.openUrlInExternalBrowser(view, url)
                    }
                }
            }
        })
    }

    override fun onClick(view: View) {
        val id = view.id
        // Only the accept button is routed here; clicks from other views are ignored.
        if (id == R.id.mainActionFab) {
            acceptLegalDocument()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_legal_doc)
        binding.setLifecycleOwner(this)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }

        binding.mainActionFab.setOnClickListener(this)
        // Hidden by default, and shown again at the end of onCreate only when the extra asks for
        // it.
        binding.mainActionFab.visibility = View.GONE

        val intent = intent
        if (intent != null) {
            mShowAcceptButton = intent.getBooleanExtra(ARG_SHOW_ACCEPT_BUTTON, false)
        }

        // Until loadWebViewContent replaces it, this client shows the progress bar while a page
        // loads and keeps link navigation inside the WebView.
        binding.webInclude.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.webInclude.progressBar.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.webInclude.progressBar.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                binding.webInclude.webView.loadUrl(url)
                // Returning true tells the WebView the load is handled here, since loadUrl has
                // already started it in the same view.
                return true
            }
        }

        // The indefinite snackbar tells the user the document changed and stays until it is
        // dismissed with its OK button.
        if (mShowAcceptButton) {
            Utils.showCustomSnackBar(
                binding.coordinatorLayout, R.color.background_snackbar_warning,
                R.color.company_color_white, Snackbar.LENGTH_INDEFINITE,
                R.string.message_legal_document_updated,
                R.string.dialog_button_ok, null
            )
            binding.mainActionFab.visibility = View.VISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        return if (id == android.R.id.home) {
            // Assumes the application is BVApplication and its tracker is non-null; the up tap is
            // logged before the screen closes.
            val tracker = (application as BVApplication).getTracker()!!
            tracker.send(
                HitBuilders.EventBuilder()
                    .setCategory(getString(R.string.ga_category_menu))
                    .setAction(getString(R.string.ga_action_click))
                    .setLabel(getString(R.string.ga_label_back_to_home))
                    .build()
            )

            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Finishes directly instead of using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    fun setLegalDocumentType(legalDocumentType: String?) {
        mLegalDocumentType = legalDocumentType
    }

    fun setVersionAgreedWith(versionAgreedWith: Int) {
        mVersionAgreedWith = versionAgreedWith
    }

}
