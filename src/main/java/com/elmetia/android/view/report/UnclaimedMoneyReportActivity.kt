/*
 * Shows a report page in a WebView, built from a first name, last name and state passed in the
 * launching Intent's extras. onCreate reads the extras and builds an https URI from those values
 * plus fixed query parameters. It passes that URI through NetworkUtils.fixedHost, configures the
 * WebView and its client, loads the page and records a screen view. The WebView client ties the
 * progress bar to page start and finish and keeps every clicked link out of the WebView. Both the
 * toolbar's up button and the back key finish the activity instead of going back inside the page.
 */
package com.elmetia.android.view.report

import com.google.android.gms.analytics.HitBuilders
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.elmetia.android.BVApplication
import com.elmetia.android.R
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.NetworkUtils
import com.elmetia.android.utils.Utils

/**
 * An Activity to view unclaimed money report in a WebView.
 */
class UnclaimedMoneyReportActivity : AppCompatActivity() {

    /**
     * Both views are looked up in onCreate; the later !! uses rely on the layout containing them.
     */
    private var mWebView: WebView? = null
    private var mProgressBar: ProgressBar? = null

    /**
     * Each value stays null when the Intent has no extras or lacks that key.
     */
    private var mFirstName: String? = null
    private var mLastName: String? = null
    private var mState: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unclaimed_money_report)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        mWebView = findViewById(R.id.web_view)
        mProgressBar = findViewById(R.id.progress_bar)

        // Callers must put these strings under the ARG_* keys declared in the companion object.
        val extras = intent.extras
        if (extras != null) {
            mFirstName = extras.getString(ARG_FIRST_NAME)
            mLastName = extras.getString(ARG_LAST_NAME)
            mState = extras.getString(ARG_STATE)
        }

        // appendEncodedPath takes the path segments as already encoded, while appendQueryParameter
        // encodes each key and value.
        val uriBuilder = Uri.Builder()
        uriBuilder.scheme("https").authority("reports.example").appendEncodedPath("iframe")
                .appendEncodedPath("unclaimed")
                .appendQueryParameter("fn", mFirstName)
                .appendQueryParameter("ln", mLastName)
                .appendQueryParameter("state", mState)
                .appendQueryParameter("android_emd_report", "true")
                .appendQueryParameter("CTA", "24c1db")
                .appendQueryParameter("header", "ccf4ef")
                .appendQueryParameter("sort", "33d4c0")
                .appendQueryParameter("text", "030c0d")
                .appendQueryParameter("header_text", "030c0d")
                .appendQueryParameter("results_header", "ccf4ef")
        val url = NetworkUtils.fixedHost(uriBuilder.build().toString())
        mWebView!!.setEnabled(false)
        mWebView!!.webChromeClient = WebChromeClient()
        // Clearing the cache (including disk files) and history before loading means each opening
        // starts without earlier cached content or back stack.
        mWebView!!.clearCache(true)
        mWebView!!.clearHistory()
        // JavaScript is on and may open windows without a user gesture; the WebChromeClient set
        // above receives those requests.
        mWebView!!.settings.javaScriptEnabled = true
        mWebView!!.settings.javaScriptCanOpenWindowsAutomatically = true
        mWebView!!.webViewClient = object : WebViewClient() {
            // onPageStarted shows the bar again for every new load, so each navigation or redirect
            // toggles it on and then off here.
            override fun onPageFinished(view: WebView, url: String) {
                mProgressBar!!.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
                super.onPageStarted(view, url, bitmap)
                mProgressBar!!.visibility = View.VISIBLE
            }

            // Both branches return true, so the WebView never loads a clicked URL itself: URLs
            // starting with the marker, in any letter case, are dropped, and the rest go to
            // Utils.openInBrowser.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Links marked as external are not opened
                if (url.startsWith("EXTERNAL_LINK:", true)) {
                    return true
                }
                Utils.openInBrowser(view.context, url)
                return true
            }
        }

        // The client is assigned before this call, so the progress callbacks already apply to the
        // first load.
        mWebView!!.loadUrl(url)

        // Web View Screen Name //
        // This throws unless the application is a BVApplication with a non-null tracker.
        val tracker = (application as BVApplication).tracker!!
        tracker.setScreenName(getString(R.string.ga_screen_name_web_viewer))
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    /**
     * The up button sends a menu-click analytics event and then finishes; all other items are left
     * to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled: Boolean
        if (item.itemId == android.R.id.home) {
            TrackUtils.sendGAEvent(this, getString(R.string.ga_category_menu),
                    getString(R.string.ga_action_click), getString(R.string.ga_label_back_to_home), null, null)
            finish()
            handled = true
        } else {
            handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    /**
     * Finishing directly skips any back navigation inside the WebView.
     */
    public override fun onBackPressed() {
        finish()
    }

    companion object {
        /**
         * Tag for debugging purposes.
         */
        private val TAG = UnclaimedMoneyReportActivity::class.java!!.getSimpleName()

        /**
         * Extras keys read in onCreate.
         */
        const val ARG_FIRST_NAME = "first_name"
        const val ARG_LAST_NAME = "last_name"
        const val ARG_STATE = "state"
    }
}
