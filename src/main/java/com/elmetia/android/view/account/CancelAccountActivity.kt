/*
 * Shows a fixed list of ways to cancel the account: a header, then two collapsible entries, one
 * for Google Play and one for the web. Their text comes from string resources, and the web entry
 * is filled with customer support contact details read from Firebase Remote Config. The list is
 * built once in onCreate and handed to a CancelAccountAdapter, with no network request of its own.
 * Only the home button is handled, and it sends an analytics event before closing.
 */
package com.elmetia.android.view.account

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.BVApplication
import com.elmetia.android.R
import com.elmetia.android.view.adapter.CancelAccountAdapter
import com.elmetia.android.view.bean.CancelAccountHeader
import com.elmetia.android.view.bean.CollapsibleText
import com.google.android.gms.analytics.HitBuilders
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.ArrayList

class CancelAccountActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancel_account)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }

        // Customer support email for contact.
        val emailCustomerSupport = FirebaseRemoteConfig.getInstance().getString("email_customer_support")

        // Customer support phone number.
        val phoneCustomerSupport = FirebaseRemoteConfig.getInstance().getString("phone_customer_support")

        // The insertion order is the display order: the header first, then Google Play, then web.
        val list = ArrayList<Any>()

        // Add a cancel account header instance.
        list.add(CancelAccountHeader())

        // Add the "Google Play" instance.
        val cancelOptionGooglePlay = CollapsibleText(
                R.drawable.ic_cancel_account_phone,
                getString(R.string.cancel_account_google_play),
                getString(R.string.cancel_account_google_play_instructions),
                true)
        list.add(cancelOptionGooglePlay)

        // Add the "Web" instance.
        val cancelOptionWeb = CollapsibleText(
                R.drawable.ic_cancel_account_web,
                getString(R.string.cancel_account_web),
                getString(R.string.cancel_account_web_instructions, phoneCustomerSupport, phoneCustomerSupport,
                        emailCustomerSupport, emailCustomerSupport),
                true)
        list.add(cancelOptionWeb)

        // Create the adapter.
        val cancelAccountAdapter = CancelAccountAdapter(list)

        // Instantiate the RecyclerView, and also update its properties.
        val recyclerView: RecyclerView = findViewById(R.id.recycler_view)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        // Set once. The list is never changed afterwards, so the adapter is never notified.
        recyclerView.adapter = cancelAccountAdapter
    }

    /**
     * No options menu is inflated here, so home is the only item this branch handles. Anything
     * else goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The !! below throws if the application's tracker is null. The cast requires a
        // BVApplication.
        val tracker = (application as BVApplication).tracker

        return when (item.itemId) {
            android.R.id.home -> {
                // Home or up button pressed.

                // Inform Google Analytics.
                tracker!!.send(HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.ga_category_menu))
                        .setAction(getString(R.string.ga_action_click))
                        .setLabel(getString(R.string.ga_label_back_to_home))
                        .build())

                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Finishes directly instead of using the superclass's back handling.
        finish()
    }
}
