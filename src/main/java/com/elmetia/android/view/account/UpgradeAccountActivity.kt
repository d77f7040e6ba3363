/*
 * Shows the account upgrade screen, which lists the subscription upgrade options the server
 * returns. onCreate sets up the toolbar and the list, then starts the billing client connection.
 * Only when billing setup reports OK does it call getGetSubscriptionOptions. A successful response
 * with status 200 rebuilds the shared mItems list through setupListItems, which then reveals the
 * list. A 401 response forces logout instead. Users without an account also get a login or sign-up
 * link.
 */
package com.elmetia.android.view.account

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.elmetia.android.BVApplication
import com.elmetia.android.R
import com.elmetia.android.networking.RetroFitSingleton
import com.elmetia.android.networking.response.v5.subscription.SubscriptionOptionResponse
import com.elmetia.android.networking.response.v5.subscription.UpgradeOption
import com.elmetia.android.utils.NetworkUtils
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.PurchaseCapableActivity
import com.elmetia.android.view.adapter.UpgradeAccountAdapter
import com.elmetia.android.view.bean.NoUpgradeOptions
import com.elmetia.android.view.bean.Spacer
import com.elmetia.android.view.bean.UpgradeFooter
import com.elmetia.android.view.bean.UpgradeHeader

import com.google.android.gms.analytics.HitBuilders

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpgradeAccountActivity : PurchaseCapableActivity() {

    /**
     * These views are assigned in onCreate; touching them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mTextViewEmpty: TextView
    private lateinit var mRecyclerView: RecyclerView
    private var mAdapter: UpgradeAccountAdapter? = null
    /**
     * The adapter is given this same list instance, so setupListItems refills it in place and
     * notifies the adapter rather than creating a new adapter.
     */
    private val mItems: MutableList<Any> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade_account)
        // this activity needs to finish upon completion of purchase. The purchase is triggered from this activity
        setActionAfterPurchase(ACTION_AFTER_PURCHASE_FINISH)
        // This inherited field is later passed to NetworkUtils.handleFailure when the options
        // request fails.
        mCoordinatorLayout = findViewById<CoordinatorLayout>(R.id.coordinator_layout)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        mRecyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter holds a reference to mItems, so later changes to mItems show up after
        // notifyDataSetChanged.
        mAdapter = UpgradeAccountAdapter(mItems, false)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.setHasFixedSize(false)
        mRecyclerView.itemAnimator = DefaultItemAnimator()
        mRecyclerView.adapter = mAdapter
        mProgressBar = findViewById<ProgressBar>(R.id.progressBar)
        Utils.setCustomProgressBarColor(this, mProgressBar)
        mTextViewEmpty = findViewById<TextView>(R.id.textViewEmpty)
        setHelpMessage(getString(R.string.help_account_upgrade))
        // validate the billing state and get subscription options
        mBillingClient.startConnection(object : BillingClientStateListener {

            // A disconnect is only logged; nothing reconnects, so the options are not requested
            // again here.
            override fun onBillingServiceDisconnected() {
                Log.w(LOG_TAG, "Billing service disconnected")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready. You can query purchases here.
                    getGetSubscriptionOptions()
                } else {
                    // When setup fails, the options request is never made, and the list stays as
                    // the layout first showed it.
                    Log.w(LOG_TAG, "Billing service setup failed. Response code: ${billingResult.responseCode}")
                }
            }
        })
        // The link is shown if either check fails: the account flag is false, or no account object
        // exists. Otherwise its visibility is left as the layout sets it.
        if (!PermissionUtils.userHasAccount(this) || PermissionUtils.getAccount(this) == null) {
            val loginOrSignupView = findViewById<AppCompatTextView>(R.id.loginActionUpgrade)
            // Request code 1 and the label string are passed to the launcher exactly as written.
            loginOrSignupView.setOnClickListener { Utils.launchLoginOrSignUpActivity(this@UpgradeAccountActivity, 1, false, "detailed_person_report") }
            loginOrSignupView.visibility = View.VISIBLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.account_upgrade, menu)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The tracker is force-unwrapped only in the home and help branches, so a null tracker
        // throws only when one of those items is tapped.
        val tracker = (application as BVApplication).tracker
        when (menuItem.itemId) {
            android.R.id.home -> {
                tracker!!.send(HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.ga_category_menu))
                        .setAction(getString(R.string.ga_action_click))
                        .setLabel(getString(R.string.ga_label_back_to_home))
                        .build())
                finish()
            }

            R.id.action_help -> {
                tracker!!.send(HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.ga_category_menu))
                        .setAction(getString(R.string.ga_action_click))
                        .setLabel(getString(R.string.ga_label_help))
                        .build())
                showHelpDialog()
            }

            else -> return super.onOptionsItemSelected(menuItem)
        }

        return true
    }

    override fun onBackPressed() {
        // Back always reports RESULT_CANCELED to the caller, whatever happened on this screen.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Requests the upgrade options once billing is ready. The request is enqueued, so the
     * callbacks run later and must not assume the screen is still in the same state.
     */
    private fun getGetSubscriptionOptions() {
        val retrofit = RetroFitSingleton.getInstance(applicationContext).elmeTiaService
        val param = Utils.createAnnotatedParameterMap(this)
        // Adds a fixed device type to the common annotated parameters built for this context.
        param.put("device_type", "google")
        retrofit.getSubscriptionOptions(param).enqueue(object : Callback<SubscriptionOptionResponse> {

            override fun onFailure(call: Call<SubscriptionOptionResponse>, t: Throwable) {
                // Network or parsing failures are handed to the shared handler, together with the
                // coordinator layout and a fixed message.
                NetworkUtils.handleFailure(call.request(), applicationContext, mCoordinatorLayout, "Error getting subscription options.", t)
            }

            // The list is shown only if the body, its meta, a status of 200 and a non-null
            // subscription are all present. Any other successful response leaves the screen
            // unchanged without a log here.
            override fun onResponse(call: Call<SubscriptionOptionResponse>, response: Response<SubscriptionOptionResponse>) {
                if (response.isSuccessful) {
                    val result = response.body()
                    if (result != null && result.meta != null) {
                        val status = result.meta!!.getStatus(LOG_TAG)
                        if (status == 200 && result.subscription != null) {
                            setupListItems(result.subscription!!.upgradeOptions)
                        }
                    }
                } else {
                    // An HTTP 401 is treated as an invalid session and forces logout; every other
                    // error code is only logged.
                    if (response.code() == 401) {
                        Utils.logWarning(LOG_TAG, "Client is unauthorized, will force log out.")
                        forceLogout()
                    } else {
                        Utils.logError(LOG_TAG, "Error getting subscription options", null)
                    }
                }
            }
        })
    }

    /**
     * Rebuilds the list as header, then options or a single NoUpgradeOptions marker, then footer
     * and spacer. For example, two options give five items, while null or an empty list gives
     * four.
     */
    private fun setupListItems(upgradeOptions: List<UpgradeOption>?) {
        mItems.clear()
        mItems.add(UpgradeHeader())
        if (upgradeOptions != null && upgradeOptions.isNotEmpty()) {
            mItems.addAll(upgradeOptions)
        } else {
            mItems.add(NoUpgradeOptions())
        }
        // add footer and spacer
        mItems.add(UpgradeFooter())
        // getDimension returns the spacer height already converted to pixels for this device.
        mItems.add(Spacer(resources.getDimension(R.dimen.view_report_spacer_height)))
        // The whole list has been replaced, so a full data-set change is signalled. The safe call
        // skips this if the adapter is null.
        mAdapter?.notifyDataSetChanged()
        showList()
    }

    /**
     * Switches from the loading or empty state to the list by hiding the progress bar and the text
     * view.
     */
    private fun showList() {
        mTextViewEmpty.visibility = View.GONE
        mProgressBar.visibility = View.GONE
        mRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Reverses showList: it hides the list and shows the progress bar along with the loading text.
     */
    private fun showProgress() {
        mRecyclerView.visibility = View.GONE
        mProgressBar.visibility = View.VISIBLE
        mTextViewEmpty.text = getString(R.string.loading)
        mTextViewEmpty.visibility = View.VISIBLE
    }

    companion object {
        private val LOG_TAG = UpgradeAccountActivity::class.java.simpleName
    }
}
