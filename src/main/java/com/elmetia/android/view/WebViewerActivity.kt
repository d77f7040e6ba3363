/*
 * Shows one web page in an embedded WebView, with the page title and address taken from the extras
 * of the launching intent. The WebViewClient keeps every followed link inside the same view and
 * shows the progress bar from the start of each page load until it finishes. The action bar offers
 * "back to home" and "open in browser", and each sends an analytics event first. A screen view is
 * reported once per onCreate.
 */
package com.elmetia.android.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.elmetia.android.BVApplication
import com.elmetia.android.R
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.google.android.gms.analytics.HitBuilders

class WebViewerActivity : BaseActivity() {

    private val TAG = WebViewerActivity::class.java.simpleName
    private var mTitle: String? = null
    /**
     * Set only in onCreate from the extras, so it keeps the first address even after the user
     * follows links inside the view.
     */
    private var mUrl: String? = null
    private lateinit var mWebView: WebView
    private lateinit var mProgressBar: ProgressBar

    companion object {
        /**
         * Extras keys the caller must set. A missing or empty title keeps the activity's default
         * title, and a missing or empty URL loads no page.
         */
        const val ARG_TITLE = "title"
        const val ARG_URL = "url"
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_viewer)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(true)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }

        mWebView = findViewById(R.id.web_view)
        mProgressBar = findViewById(R.id.progress_bar)
        val bundle = intent.extras
        if (bundle != null) {
            mTitle = bundle.getString(ARG_TITLE)
            mUrl = bundle.getString(ARG_URL)

            if (!TextUtils.isEmpty(mTitle)) {
                title = mTitle
            }

            if (!TextUtils.isEmpty(mUrl)) {
                mWebView.loadUrl(mUrl!!)
            }
        }

        mWebView.apply {
            isEnabled = false
            webChromeClient = WebChromeClient()
            clearCache(true)
            clearHistory()
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = false
            webViewClient = mWebViewClient
        }

        // The cast requires the application object to be a BVApplication. The !! throws if its
        // tracker is null, and recreating the activity sends the screen view again.
        val tracker = (application as BVApplication).tracker
        tracker!!.setScreenName(getString(R.string.ga_screen_name_web_viewer))
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    private val mWebViewClient = object : WebViewClient() {
        // Loads the URL in this same view and returns true, so the system never hands link clicks
        // to an outside browser.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            mWebView.loadUrl(url)
            return true
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Stays visible until onPageFinished hides it, so a page that never finishes leaves
            // the bar showing.
            mProgressBar.visibility = View.VISIBLE
        }

        // JavaScript stays on after every finished page, so pages loaded later in this view run
        // with scripts as well.
        override fun onPageFinished(view: WebView, url: String) {
            mProgressBar.visibility = View.GONE
            mWebView.settings.javaScriptEnabled = true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.web_view, menu)
        return true
    }

    /**
     * Returns true for the two handled items; any other item goes to the superclass and its result
     * is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var optionSelected = true
        when (item.itemId) {
            android.R.id.home -> {
                // Inform Google Analytics.
                TrackUtils.sendGAEvent(this,
                        getString(R.string.ga_category_menu),
                        getString(R.string.ga_action_click),
                        getString(R.string.ga_label_back_to_home),
                        null,
                        null)

                finish()
            }

            R.id.action_open_in_browser -> {
                // Inform Google Analytics.
                TrackUtils.sendGAEvent(this,
                        getString(R.string.ga_category_menu),
                        getString(R.string.ga_action_click),
                        getString(R.string.ga_label_open_in_browser),
                        null,
                        null)

                // Opens mUrl, the address from the extras, not the page currently shown.
                Utils.openInBrowser(this, mUrl)
            }

            else -> optionSelected = super.onOptionsItemSelected(item)
        }

        return optionSelected
    }

    override fun onBackPressed() {
        // Finishes directly, so back never steps through pages visited inside the WebView.
        finish()
    }
}
