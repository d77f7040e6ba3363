/*
 * Shows the signed-in account as a list: user info, subscription info, then a receipts header and
 * the receipts. Each onStart calls getGetAccount, which shows the spinner and fetches the account.
 * A status-200 answer rebuilds mList, sets a new adapter, shows the list and only then starts
 * getReceipts, whose callback appends to the same mList and sets a new adapter again.
 * showProgress, showList and showNoResults switch between the spinner, the list and the empty
 * text, and each leaves exactly one of them visible. Menu items send an analytics event, then open
 * help, password, email or settings screens or confirm logout.
 */
package com.elmetia.android.view.account

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.BVApplication
import com.elmetia.android.R
import com.elmetia.android.networking.RetroFitSingleton
import com.elmetia.android.networking.response.v4.account.AccountResponse
import com.elmetia.android.networking.response.v4.account.ReceiptsResponse
import com.elmetia.android.utils.NetworkUtils
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.BaseActivity
import com.elmetia.android.view.adapter.AccountDetailsAdapter
import com.elmetia.android.view.bean.SectionHeader
import com.google.android.gms.analytics.HitBuilders
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AccountDetailsActivity : BaseActivity() {

    /**
     * Shared by the account and receipts callbacks. A 200 account answer replaces it, and the
     * receipts answer later appends to that new list. For example, user info, a subscription and 3
     * receipts give 2 entries first, then 6: 2, one header and 3 receipts.
     */
    private var mList = ArrayList<Any>()
    /**
     * Never notified of changes. Each callback builds a new adapter over mList and sets it.
     */
    private var mAdapter: AccountDetailsAdapter? = null
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mTextViewEmpty: TextView

    companion object {
        private val TAG = AccountDetailsActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_details)

        // Must be set before onStart's requests run, because both failure handlers pass it to
        // NetworkUtils.handleFailure.
        mCoordinatorLayout = findViewById(R.id.coordinator_layout)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }

        mRecyclerView = findViewById(R.id.recycler_view)
        // Starts hidden with the empty text. The request started in onStart decides which view
        // shows.
        mRecyclerView.visibility = View.GONE

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mRecyclerView.layoutManager = linearLayoutManager
        mRecyclerView.itemAnimator = DefaultItemAnimator()

        mProgressBar = findViewById(android.R.id.progress)
        Utils.setCustomProgressBarColor(this, mProgressBar)
        mTextViewEmpty = findViewById(android.R.id.empty)
        mTextViewEmpty.visibility = View.GONE

        setHelpMessage(getString(R.string.help_account_details))

        val tracker = (application as BVApplication).tracker
        tracker!!.setScreenName(getString(R.string.ga_screen_name_account_details))
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.account_details, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        var optionSelected = true
        // The tracker is read for every item, but the !! only runs in the branches that send an
        // event, so a null tracker throws only there.
        val tracker = (application as BVApplication).tracker
        val itemId = item.itemId
        when (itemId) {
            android.R.id.home -> {
                // Home or up button pressed.

                // Inform Google Analytics.
                tracker!!.send(HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.ga_category_menu))
                        .setAction(getString(R.string.ga_action_click))
                        .setLabel(getString(R.string.ga_label_back_to_home))
                        .build())

                finish()
            }

            R.id.action_help -> {
                // Show the Help dialog.

                // Inform Google Analytics.
                tracker!!.send(HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.ga_category_menu))
                        .setAction(getString(R.string.ga_action_click))
                        .setLabel(getString(R.string.ga_label_help))
                        .build())

                showHelpDialog()
            }

            R.id.action_change_password -> {
                // Launch the Change Password screen.

                // Inform Google Analytics.
                tracker!!.send(HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.ga_category_menu))
                        .setAction(getString(R.string.ga_action_click))
                        .setLabel(getString(R.string.ga_label_change_password))
                        .build())

                launchChangePassword()
            }

            R.id.action_update_email -> {
                // Launch the email screen.

                // Inform Google Analytics.
                tracker!!.send(HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.ga_category_menu))
                        .setAction(getString(R.string.ga_action_click))
                        .setLabel(getString(R.string.ga_label_change_email))
                        .build())

                launchUpdateEmail()
            }

            R.id.action_settings -> {
                // Launch the general settings screen.

                // Inform Google Analytics.
                tracker!!.send(HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.ga_category_menu))
                        .setAction(getString(R.string.ga_action_click))
                        .setLabel(getString(R.string.ga_label_general_settings))
                        .build())

                launchGeneralSettings()
            }

            R.id.action_logout -> {
                // Confirm the logout.
                confirmLogout()
            }

            else -> optionSelected = super.onOptionsItemSelected(item)
        }

        return optionSelected
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the activity becomes visible again, so coming back from the password,
        // email or settings screens refetches the account and receipts and rebuilds the list from
        // scratch.
        getGetAccount()
    }

    /**
     * Shows progress and fetches the account. A null body or a meta status other than 200 shows
     * the empty text.
     */
    private fun getGetAccount() {
        showProgress()

        // The request runs asynchronously. Retrofit on Android delivers both callbacks on the main
        // thread, so they can change views directly.
        val call: Call<AccountResponse> = RetroFitSingleton.getInstance(applicationContext).elmeTiaService.account
        call.enqueue(object : Callback<AccountResponse> {
            override fun onResponse(call: Call<AccountResponse>, response: Response<AccountResponse>) {
                if (response.isSuccessful) {
                    val accountResponse = response.body()
                    if (accountResponse != null) {
                        val meta = accountResponse.meta
                        // The status comes from the meta object in the body, not from the HTTP
                        // code. A successful HTTP answer whose meta status is not 200 still shows
                        // the empty text.
                        when (meta.getStatus(TAG)) {
                            200 -> if (accountResponse.account != null) {
                                mList = ArrayList()
                                when (accountResponse.account != null) {
                                    true -> {
                                        // Save the result to the Utils.
                                        PermissionUtils.setAccount(applicationContext, accountResponse.account)

                                        if (accountResponse.account.userInfo != null) {
                                            val userInfo = accountResponse.account.userInfo
                                            if (accountResponse.account.staffInfo != null) {
                                                // Copies the staff flag onto the user info before it
                                                // is listed, so the adapter gets it from one object.
                                                // Without staffInfo, isStaff keeps the value it was
                                                // received with.
                                                userInfo.isStaff = accountResponse.account.staffInfo.isStaff
                                            }

                                            // User information, such as email and expiration.
                                            mList.add(userInfo)
                                        }

                                        if (accountResponse.account.subscriptionInfo != null) {
                                            // Subscription info.
                                            mList.add(accountResponse.account.subscriptionInfo)
                                        }

                                        // Request the receipts.
                                        getReceipts()
                                    }
                                    false -> {}
                                }

                                // Set the adapter and show the list.
                                mAdapter = AccountDetailsAdapter(mList)
                                mRecyclerView.adapter = mAdapter
                                // Runs even when mList is empty, that is, when the account has
                                // neither user nor subscription info. In that case an empty list
                                // shows instead of the empty text.
                                showList()
                            } else {
                                // Account not found. Update the UI.
                                mTextViewEmpty.text = getString(R.string.empty_account_details)
                                showNoResults()
                            }
                            else -> {
                                mTextViewEmpty.text = getString(R.string.empty_account_details)
                                showNoResults()
                            }
                        }
                    } else {
                        mTextViewEmpty.text = getString(R.string.empty_account_details)
                        showNoResults()
                    }
                } else {
                    // A failed HTTP answer always shows the empty text. A 401 also forces a logout
                    // after the UI update, and any other code is only logged.
                    when (response.code()) {
                        401 -> {
                            // If the client is unauthorized, they are logged out.
                            Utils.logWarning(TAG, "Client is unauthorized, will force log out.")

                            // Update the UI.
                            mTextViewEmpty.text = getString(R.string.empty_account_details)
                            showNoResults()

                            forceLogout()
                        }

                        else -> {
                            // Update the UI.
                            mTextViewEmpty.text = getString(R.string.empty_account_details)
                            showNoResults()

                            // Unknown error, just log it.
                            Utils.logError(TAG, "Error getting account information", null)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<AccountResponse>, t: Throwable) {
                // Show the results text.
                mTextViewEmpty.text = getString(R.string.empty_account_details)
                showNoResults()

                // Log the error and show the user a message.
                val request = call.request()
                NetworkUtils.handleFailure(request, applicationContext, mCoordinatorLayout,
                        "Error getting account information.", t)
            }
        })
    }

    /**
     * Only called from a status-200 account answer, after mList has been replaced. A meta status
     * other than 200 or a null receipts list changes nothing on screen. An HTTP error is only
     * logged.
     */
    private fun getReceipts() {
        val call: Call<ReceiptsResponse> = RetroFitSingleton.getInstance(applicationContext).elmeTiaService.receipts
        call.enqueue(object : Callback<ReceiptsResponse> {
            override
            fun onResponse(call: Call<ReceiptsResponse>, response: Response<ReceiptsResponse>) {
                if (response.isSuccessful) {
                    val receiptsResponse = response.body()
                    if (receiptsResponse != null) {
                        val meta = receiptsResponse.meta
                        when (meta.getStatus(TAG)) {
                            200 -> if (receiptsResponse.receipts != null) {
                                // The header is added only when there is at least one receipt, so
                                // an account without receipts gets no section title.
                                if (receiptsResponse.receipts.size > 0) {
                                    // Add title.
                                    mList.add(SectionHeader(getString(R.string.view_title_account_details_receipts)))

                                    // Add the receipts.
                                    for (receipt in receiptsResponse.receipts) {
                                        mList.add(receipt)
                                    }

                                    // Set the adapter.
                                    mAdapter = AccountDetailsAdapter(mList)
                                    // Builds a new adapter over the same mList, which now also
                                    // holds the header and receipts.
                                    mRecyclerView.adapter = mAdapter // Receipt(s) found.

                                    // Hide the no results text.
                                    mTextViewEmpty.visibility = View.GONE
                                } else {
                                    // No receipts found. Update the UI.
                                    mTextViewEmpty.text = getString(R.string.empty_receipts)

                                    // Show the no results text.
                                    mTextViewEmpty.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                } else {
                    // Unknown error, just log it.
                    Utils.logError(TAG, "Error getting receipts", null)
                }
            }

            override fun onFailure(call: Call<ReceiptsResponse>, t: Throwable) {
                // Log the error and show the user a message.
                val request = call.request()
                // Only reports the failure. The account entries already shown stay as they are.
                NetworkUtils.handleFailure(request, applicationContext, mCoordinatorLayout,
                        "Error getting receipts.", t)
            }
        })
    }

    private fun launchChangePassword() {
        // Launch the Change Password screen.
        val intent = Intent(this, ChangePasswordActivity::class.java)
        // When this screen returns, onStart reloads the account.
        startActivity(intent)
    }

    private fun launchUpdateEmail() {
        // Launch the Update Email screen.
        val intent = Intent(this, UpdateEmailActivity::class.java)
        startActivity(intent)
    }

    /**
     * Used after a 200 account answer, even if mList is empty.
     */
    private fun showList() {
        mTextViewEmpty.visibility = View.GONE
        mProgressBar.visibility = View.GONE
        mRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Callers set mTextViewEmpty's text before calling this, and this method only changes
     * visibility.
     */
    private fun showNoResults() {
        mTextViewEmpty.visibility = View.VISIBLE
        mProgressBar.visibility = View.GONE
        mRecyclerView.visibility = View.GONE
    }

    /**
     * Runs at the start of every account fetch, so the list is hidden while it reloads.
     */
    private fun showProgress() {
        mTextViewEmpty.visibility = View.GONE
        mProgressBar.visibility = View.VISIBLE
        mRecyclerView.visibility = View.GONE
    }

    override fun onBackPressed() {
        // Finishes directly instead of using the superclass's back handling.
        finish()
    }
}
