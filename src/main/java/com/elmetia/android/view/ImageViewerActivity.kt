/*
 * Full-screen viewer for one image whose URL and report type arrive as intent extras. onCreate
 * inflates the binding, installs the toolbar, reads the extras and starts a Glide load into a
 * zoomable touch view. It then records a screen view with the application's tracker and shows a
 * disclaimer for vehicle reports. onContentChanged also fits the image to the screen and loads the
 * image once a URL is stored. The menu offers back navigation, which sends an analytics event, and
 * sharing of the drawable currently shown.
 */
package com.elmetia.android.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import com.elmetia.android.BVApplication
import com.elmetia.android.R
import com.elmetia.android.databinding.ActivityImageViewerBinding
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.google.android.gms.analytics.HitBuilders
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase

class ImageViewerActivity : BaseActivity() {

    private var mImageURL: String? = null
    private var mReportType: String? = null
    internal lateinit var binding: ActivityImageViewerBinding

    private fun downloadImage(imageUrl: String?) {
        try {
            Glide
                    .with(applicationContext)
                    .load(imageUrl)
                    .listener(object : RequestListener<Drawable> {
                        // Logs the error, hides the spinner and shows the default image; returning
                        // false lets Glide also run its own error handling on the target.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            Utils.logError(LOG_TAG, "Error downloading image from url: $imageUrl", e)
                            binding.imageViewer.progressBar.visibility = View.GONE
                            binding.imageViewer.imageViewTouch.setImageDrawable(AppCompatResources.getDrawable(this@ImageViewerActivity, R.drawable.ic_default_image))
                            return false
                        }

                        // Returning false lets Glide place the drawable in the view itself; this
                        // method only hides the progress bar.
                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            binding.imageViewer.progressBar.visibility = View.GONE
                            return false
                        }
                    })
                    .apply(RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.ic_default_image)
                            .error(R.drawable.ic_default_image)
                            .priority(Priority.HIGH))
                    .into(binding.imageViewer.imageViewTouch)

        } catch (e: Exception) {
            // Catches only exceptions thrown while building or starting the request; load failures
            // arrive through onLoadFailed instead.
            Utils.logError(LOG_TAG, "Error downloading image from url: $imageUrl", e)
        }

    }

    override fun onContentChanged() {
        super.onContentChanged()

        // Display the image on the full screen.
        binding.imageViewer.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)

        // Make sure a URL is given before attempting to download an image.
        if (mImageURL != null) {
            // When setContentView runs in onCreate, mImageURL has not yet been read from the
            // extras, so this branch loads nothing on that first call.
            downloadImage(mImageURL)
        }

        // Empty listeners mean single and double taps run no code of this activity.
        binding.imageViewer.imageViewTouch.setSingleTapListener { }
        binding.imageViewer.imageViewTouch.setDoubleTapListener { }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before setContentView because onContentChanged, which
        // setContentView triggers, reads binding.
        binding = ActivityImageViewerBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        val actionBar = supportActionBar
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // Retrieve the intent's extra data, containing the image URL.
        val extras = intent.extras

        if (extras != null) {

            // Store the URL and report type
            mImageURL = extras.getString(IMAGE_URL)
            // When extras exist but lack IMAGE_URL, getString returns null and downloadImage is
            // still called with null.
            mReportType = extras.getString(REPORT_TYPE)

            "Will attempt to display image from url $mImageURL from a report of type $mReportType"

            // Make the request to download the image.
            downloadImage(mImageURL)
        }

        Utils.setCustomProgressBarColor(this, binding.imageViewer.progressBar)

        binding.imageViewer.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)

        // Set the view's screen name for Google Analytics.
        val tracker = (application as BVApplication).tracker!!
        tracker.setScreenName(getString(R.string.ga_screen_name_image_viewer))
        tracker.send(HitBuilders.ScreenViewBuilder().build())

        // Case-insensitive match, so "Vehicle_Report" also shows the disclaimer; a null or any
        // other type leaves the disclaimer's layout visibility unchanged.
        if (mReportType != null && mReportType!!.equals("vehicle_report", ignoreCase = true)) {
            binding.imageViewer.textViewDisclaimer.visibility = View.VISIBLE
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.image_viewer, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Both known items count as handled; only unknown items are passed to the superclass for
        // its result.
        var handled = true

        when (item.itemId) {

            android.R.id.home -> {
                // The non-null assertion throws if the application has no tracker.
                val tracker = (application as BVApplication).tracker!!
                tracker.send(HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.ga_category_menu))
                        .setAction(getString(R.string.ga_action_click))
                        .setLabel(getString(R.string.ga_label_back_to_report))
                        .build())
                finish()
            }

            R.id.action_share -> {
                // Shares whatever drawable the view holds at this moment, which may be the default
                // image if the load failed or is still in progress.
                Utils.shareImage(this, binding.imageViewer.imageViewTouch.drawable)
                TrackUtils.sendGAEvent(this, getString(R.string.ga_category_button), getString(R.string.ga_action_click), getString(R.string.ga_label_share_photo), null, null)
            }

            else -> handled = super.onOptionsItemSelected(item)
        }

        return handled
    }

    /**
     * Closes the screen directly, like the home item but without sending its analytics event.
     */
    override fun onBackPressed() {
        finish()
    }

    companion object {

        /**
         * Extra keys that callers must use when starting this activity; IMAGE_URL carries the
         * image address and REPORT_TYPE selects the vehicle disclaimer.
         */
        const val IMAGE_URL = "IMAGE_URL"
        const val REPORT_TYPE = "REPORT_TYPE"

        internal val LOG_TAG = ImageViewerActivity::class.java.simpleName
    }

}
