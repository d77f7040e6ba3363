/*
 * Shows the report limit screen with a toolbar whose up arrow is enabled. Tapping up sends a
 * menu-click analytics event to the application's tracker and then finishes the activity; all
 * other menu items go to the default handling.
 */
package com.elmetia.android.view

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.elmetia.android.BVApplication
import com.elmetia.android.R

import com.google.android.gms.analytics.HitBuilders

class ReportLimitActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_limit)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDefaultDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) : Boolean {
        // The application must be a BVApplication; otherwise this cast throws.
        val application = application as BVApplication
        val tracker = application.tracker

        return if (item.itemId == android.R.id.home) {
            // The tracker must be non-null here, or this throws before finish runs.
            tracker!!.send(
                HitBuilders.EventBuilder()
                    .setCategory(getString(R.string.ga_category_menu))
                    .setAction(getString(R.string.ga_action_click))
                    .setLabel(getString(R.string.ga_label_back_to_report))
                    .build()
            )
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
