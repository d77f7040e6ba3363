/*
 * Shows one of five kinds of content in a WebView, picked by an integer that newInstance stores in
 * the fragment's arguments and onCreate reads into mUseFor. onCreateView builds and sets up the
 * WebView and a progress view. Each onResume then schedules getContent, which after a 500 ms delay
 * loads a remote-config URL or a bundled asset, or fetches terms-of-service or privacy-policy HTML
 * through Retrofit and shows it with loadWebViewContent. The FAQ and dos-and-don'ts modes also get
 * a menu item that opens the same remote-config URL in a browser. Views must exist before the
 * delayed block runs, since every view access uses !!.
 */
package com.elmetia.android.view.support

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.elmetia.android.MainActivity
import com.elmetia.android.R
import com.elmetia.android.networking.RetroFitSingleton
import com.elmetia.android.networking.response.v4.support.LegalDocumentResponse
import com.elmetia.android.utils.NetworkUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WebViewFragment : Fragment() {

    /**
     * Assigned in onCreateView and read with !! by the page callbacks and the loaders; nothing in
     * this class sets it back to null.
     */
    private var mWebView: WebView? = null
    private var mProgressView: View? = null
    /**
     * Holds one of the USE_FOR_* constants. A value outside 0 to 4 makes both getContent and the
     * menu do nothing.
     */
    private var mUseFor = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // getInt returns 0 when the key is absent, so a bundle without ARG_USE_FOR behaves as
            // FAQ.
            mUseFor = bundle.getInt(ARG_USE_FOR)
        }
        // Needed for the open-in-browser item that the FAQ and dos-and-don'ts modes inflate below.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items already in the menu first, so terms, privacy and acknowledgements
        // modes end up with an empty menu.
        menu.clear()
        when (mUseFor) {
            USE_FOR_FAQ -> {
                inflater.inflate(R.menu.web_view, menu)
            }
            USE_FOR_DOS_AND_DONTS -> {
                inflater.inflate(R.menu.web_view, menu)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_web_view, container, false)
        mWebView = rootView.findViewById<WebView>(R.id.web_view)
        mProgressView = rootView.findViewById(R.id.progress_bar)
        // A plain WebChromeClient, with no overrides.
        mWebView!!.webChromeClient = WebChromeClient()
        // Dropping the cache, including files on disk, and the back history means each new view
        // fetches the page fresh.
        mWebView!!.clearCache(true)
        mWebView!!.clearHistory()
        mWebView!!.settings.javaScriptEnabled = true
        mWebView!!.settings.javaScriptCanOpenWindowsAutomatically = false
        mWebView!!.webViewClient = object : WebViewClient() {
            // Every navigation inside the WebView goes to Utils.openUrlInExternalBrowser;
            // returning true tells the WebView not to load that URL itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return Utils.openUrlInExternalBrowser(view!!, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Shown when any page starts loading, then hidden again in onPageFinished below.
                mProgressView!!.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                mProgressView!!.visibility = View.GONE
                // JavaScript stays on once a page finishes, so pages loaded later in this same
                // WebView, including the reload on the next resume, run with scripts as well.
                mWebView!!.settings.javaScriptEnabled = true
            }
        }
        return rootView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_open_in_browser -> {
                // The item only exists in these two modes, but the click is reported as handled in
                // every mode.
                when (mUseFor) {
                    USE_FOR_FAQ -> {
                        TrackUtils.sendGAEvent(activity, getString(R.string.ga_category_menu), getString(R.string.ga_action_click), getString(R.string.ga_label_open_in_browser), null, null)
                        Utils.openInBrowser(requireActivity(), FirebaseRemoteConfig.getInstance().getString("url_faq"))
                    }
                    USE_FOR_DOS_AND_DONTS -> {
                        TrackUtils.sendGAEvent(activity, getString(R.string.ga_category_menu), getString(R.string.ga_action_click), getString(R.string.ga_label_open_in_browser), null, null)
                        Utils.openInBrowser(requireActivity(), FirebaseRemoteConfig.getInstance().getString("url_dos_and_donts"))
                    }
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to the fragment reloads or
        // refetches the content.
        getContent(mUseFor)
        // Tracks the view with the same mode number that chose the content.
        TrackUtils.trackWebViewView(requireActivity(), mUseFor)
    }

    /**
     * Loads the content in mWebView.
     *
     * @param useFor Type of content to load
     * * Recall USE_FOR_* values are:-
     * 1. USE_FOR_FAQ               = 0;
     * 2. USE_FOR_TERMS_OF_USE      = 1;
     * 3. USE_FOR_PRIVACY_POLICY    = 2;
     * 4. USE_FOR_DOS_AND_DONTS     = 3;
     * 5. USE_FOR_ACKNOWLEDGEMENTS  = 4;
     */
    private fun getContent(useFor: Int) {
        // A Handler made without a looper posts to the current thread's looper, which is the main
        // thread in onResume, so the WebView is touched on the UI thread after 500 ms.
        Handler().postDelayed({
            // The fragment may be detached during the delay; skipping then avoids the activity!!
            // calls in getToS and getPrivacyPolicy.
            if (activity == null) return@postDelayed
            when (useFor) {
                USE_FOR_FAQ -> {
                    try {
                        mWebView!!.loadUrl(FirebaseRemoteConfig.getInstance().getString("url_faq"))
                    } catch (e: Exception) {
                        Utils.logError(LOG_TAG, "Error loading web view content from " + FirebaseRemoteConfig.getInstance().getString("url_faq"), e)
                    }
                }
                USE_FOR_TERMS_OF_USE -> {
                    getToS()
                }
                USE_FOR_PRIVACY_POLICY -> {
                    getPrivacyPolicy()
                }
                USE_FOR_DOS_AND_DONTS -> {
                    try {
                        mWebView!!.loadUrl(FirebaseRemoteConfig.getInstance().getString("url_dos_and_donts"))
                    } catch (e: Exception) {
                        Utils.logError(LOG_TAG, "Error loading web view content from " + FirebaseRemoteConfig.getInstance().getString("url_dos_and_donts"), e)
                    }
                }
                USE_FOR_ACKNOWLEDGEMENTS -> {
                    // English asset by default.
                    var acknowledgementsUrl = URL_ACKNOWLEDGEMENTS
                    try {
                        val currentLanguage = Locale.getDefault().language
                        // Compares only the language code: a device in es_MX gives "es" and loads
                        // acknowledgements-es.html, while fr_FR keeps the default file.
                        if (currentLanguage.equals("es", ignoreCase = true)) {
                            acknowledgementsUrl = URL_ACKNOWLEDGEMENTS_ES
                        }
                        mWebView!!.loadUrl(acknowledgementsUrl)
                    } catch (e: Exception) {
                        Utils.logError(LOG_TAG, "Error loading web view content from $acknowledgementsUrl", e)
                    }
                }
            }
        }, 500)
    }

    private fun getPrivacyPolicy() {
        // Throws if the fragment is detached; getContent checks activity just before calling this.
        val elmeTiaService = RetroFitSingleton.getInstance(activity!!.applicationContext).elmeTiaService
        val call = elmeTiaService.privacyPolicy
        call.enqueue(object : Callback<LegalDocumentResponse?> {
            override fun onResponse(call: Call<LegalDocumentResponse?>, response: Response<LegalDocumentResponse?>) {
                // Hidden on any response, whether or not content is loaded.
                mProgressView!!.visibility = View.GONE
                if (response.isSuccessful) {
                    val legalDocumentResponse: LegalDocumentResponse? = response.body()
                    // Content is shown only when the body and meta are present and meta reports
                    // 200; an HTTP 200 whose meta says 500 goes to the else branch, and the
                    // WebView stays as it was.
                    if (legalDocumentResponse != null && legalDocumentResponse.meta != null && legalDocumentResponse.meta.getStatus(LOG_TAG) == 200) {
                        loadWebViewContent(legalDocumentResponse.result)
                    } else {
                        Utils.logError(LOG_TAG, "Error getting privacy policy, legal document response or meta is null", null)
                    }
                } else {
                    Utils.logError(LOG_TAG, "Error getting privacy policy", null)
                }
            }

            override fun onFailure(call: Call<LegalDocumentResponse?>, t: Throwable) {
                mProgressView!!.visibility = View.GONE
                // The safe cast yields null when the fragment is detached, so handleFailure then
                // gets null context and layout; a host that is not MainActivity throws
                // ClassCastException.
                val context = activity as MainActivity?
                NetworkUtils.handleFailure(call.request(), context?.applicationContext, context?.coordinatorLayout, "Error getting privacy policy.", t)
            }
        })
    }

    /**
     * Same flow as getPrivacyPolicy but for the terms-of-service call; its failure path also logs
     * through logNetworkFailure before handleFailure.
     */
    private fun getToS() {
        val elmeTiaService = RetroFitSingleton.getInstance(activity!!.applicationContext).elmeTiaService
        val call = elmeTiaService.geTermsOfService()
        call.enqueue(object : Callback<LegalDocumentResponse?> {
            override fun onResponse(call: Call<LegalDocumentResponse?>, response: Response<LegalDocumentResponse?>) {
                mProgressView!!.visibility = View.GONE
                if (response.isSuccessful) {
                    val legalDocumentResponse: LegalDocumentResponse? = response.body()
                    if (legalDocumentResponse != null && legalDocumentResponse.meta != null && legalDocumentResponse.meta.getStatus(LOG_TAG) == 200) {
                        loadWebViewContent(legalDocumentResponse.result)
                    } else {
                        Utils.logError(LOG_TAG, "Error getting terms of service, legal document response or meta is null", null)
                    }
                } else {
                    Utils.logError(LOG_TAG, "Error getting terms of service", null)
                }
            }

            override fun onFailure(call: Call<LegalDocumentResponse?>, t: Throwable) {
                // Logs the failed request before the progress view is hidden and the user-facing
                // handling runs.
                Utils.logNetworkFailure(call.request(), t)
                mProgressView!!.visibility = View.GONE
                val context = activity as MainActivity?
                NetworkUtils.handleFailure(call.request(), context?.applicationContext, context?.coordinatorLayout, "Error getting terms of service.", t)
            }
        })
    }

    private fun loadWebViewContent(result: String) {
        // Wraps the HTML fragment from the server, so a result of "<p>Hi</p>" becomes
        // "<html><body><p>Hi</p></body></html>".
        val fullHtml = "<html><body>$result</body></html>"
        // A null base URL means the page's base is about:blank, so relative links in the document
        // do not resolve to the server.
        mWebView!!.loadDataWithBaseURL(null, fullHtml, "text/html", "utf-8", null)
        // This replaces the client set in onCreateView, so the progress view updates no longer
        // apply to this document.
        mWebView!!.webViewClient = object : WebViewClient() {
            // Set right after the load call; the page finishes later, so this client's
            // onPageFinished is the one that fires for the document.
            override fun onPageFinished(view: WebView, url: String) {
                // Once the document is shown, links open in the external browser
                mWebView!!.webViewClient = object : WebViewClient() {
                    // From here on every link tap goes through Utils.openUrlInExternalBrowser,
                    // which also decides whether the WebView itself loads it.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        LOG_TAG.toString() + "Clicked URL: $url"
                        return Utils.openUrlInExternalBrowser(view, url)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Tag passed to Utils.logError and to meta.getStatus.
         */
        private val LOG_TAG = WebViewFragment::class.java.simpleName

        // Extra Key
        private const val ARG_USE_FOR = "ARG_USE_FOR"
        /* Use For */
        /** Used to indicate wether this load FAQ page.  */
        const val USE_FOR_FAQ = 0
        /** Used to indicate whether this load terms of use page.  */
        const val USE_FOR_TERMS_OF_USE = 1
        /** Used to indicate whether this loads privacy policy.  */
        const val USE_FOR_PRIVACY_POLICY = 2
        /** Used to indicate whether this loads do's and don'ts.  */
        const val USE_FOR_DOS_AND_DONTS = 3
        /** Used to indicate whether this loads acknowledgements page.  */
        const val USE_FOR_ACKNOWLEDGEMENTS = 4
        // Webview URLs
        private const val URL_ACKNOWLEDGEMENTS = "file:///android_asset/html/acknowledgements.html"
        /**
         * Used only when the default locale's language is "es".
         */
        private const val URL_ACKNOWLEDGEMENTS_ES = "file:///android_asset/html/acknowledgements-es.html"


        /**
         * This can be used to create a [WebViewFragment].
         *
         * @param useFor The content to load in the [WebView]
         * * 0: FAQ
         * * 1: Terms of Use
         * * 2: Privacy Policy
         * * 3: Dos and Don'ts
         * * 4: Acknowledgements
         * @return [WebViewFragment]
         */
        @JvmStatic
        fun newInstance(useFor: Int): WebViewFragment {
            // Fragments must be made through newInstance so the mode travels in the arguments
            // bundle.
            val fragment = WebViewFragment()
            val args = Bundle()
            args.putInt(ARG_USE_FOR, useFor)
            // Arguments are kept when the system recreates the fragment, so onCreate reads the
            // same mode after a configuration change.
            fragment.arguments = args
            return fragment
        }
    }
}
