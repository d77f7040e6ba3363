/*
 * Runs an upgrade screen in one of three modes inside a single layout: an auto-advancing benefits
 * slideshow for certain report types, a plan list with a feature carousel, or a trial offer.
 * onCreate picks the mode from the report-type extra, and the slideshow's runnable hands off to a
 * paywall once it runs out of slides. Both paywall modes connect mBillingClient first and fetch
 * plans from the backend only after setup reports OK. Row clicks, the first built row and
 * setupNewPaywallData write selectedUpgradeOption, which the continue buttons pass to purchase().
 */
package com.elmetia.android.view.paywall

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.elmetia.android.BVApplication
import com.elmetia.android.R
import com.elmetia.android.databinding.ActivityPaywallBinding
import com.elmetia.android.networking.RetroFitSingleton
import com.elmetia.android.networking.response.v5.subscription.SubscriptionOptionResponse
import com.elmetia.android.networking.response.v5.subscription.UpgradeOption
import com.elmetia.android.utils.ComplianceUtils
import com.elmetia.android.utils.NetworkUtils
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.PurchaseCapableActivity
import com.elmetia.android.view.login.SignInActivity
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import kotlin.math.roundToInt

import okhttp3.Request

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own View.OnClickListener, so both continue buttons and the login action are routed
 * through onClick by view id.
 */
class PaywallActivity : PurchaseCapableActivity(), View.OnClickListener {

    companion object {
        @JvmField
        val TAG: String = PaywallActivity::class.java.simpleName
        /**
         * Key of the report-type extra; onCreate reads it as null when there are no extras at all
         * and as "none" when extras exist without this key.
         */
        const val ARG_REPORT_TYPE = "ARG_REPORT_TYPE"
        /**
         * Key of a 1-based carousel slide number; showOldPaywall only jumps for the values 2 or 3.
         */
        const val ARG_PAGE_TO = "ARG_PAGE_TO"
    }

    /**
     * Assigned in onCreate before any other method runs; every show method and both row builders
     * reach their sections through it.
     */
    lateinit var binding: ActivityPaywallBinding

    /**
     * Zero-based page of the plan carousel; the page-change callback and pageTo write it, and
     * mRunnable reads it to choose the next slide.
     */
    private var mCurrentPosition = 0
    /**
     * Benefits slideshow position; subBenPageTo stores the 1-based slide number here while the
     * page-change callback stores the zero-based page, and subBenRunnable compares it with
     * subBenItemCount to decide when to stop.
     */
    private var subBenCurrentPosition = 0

    /**
     * Percentage last pushed to the benefits progress bar, computed as the page count times
     * subBenProgressStep.
     */
    private var subBenTotalProgress = 0
    /**
     * Whole percent per slide, 100 / subBenItemCount with integer division, e.g. 7 slides give 14
     * rather than 14.28.
     */
    private var subBenProgressStep = 0

    /**
     * Plan the continue buttons purchase; while it is null a click does nothing.
     */
    private var selectedUpgradeOption: UpgradeOption? = null
    /**
     * Carousel indicator dots in slide order; updateIndicators highlights the one whose index
     * equals the current page.
     */
    private var mIndicators: ArrayList<View> = ArrayList()
    /**
     * Both handlers run on the main looper, so their runnables may change views directly.
     */
    private val mHandlerPageSlider = Handler(Looper.getMainLooper())
    private val subBenHandlerPageSlider = Handler(Looper.getMainLooper())
    /**
     * Milliseconds between carousel steps; showOldPaywall replaces the 1500 default with the
     * remote paywall_page_delay value.
     */
    private var pageDelay: Long = 1500
    /**
     * Milliseconds between benefits slides; nothing reassigns it.
     */
    private var subBenPageDelay: Long = 1500
    /**
     * Every plan row added to upgradeOptionsLayout, dividers excluded, so
     * selectDeselectUpgradeOption can reset all rows before marking one.
     */
    private var upgradeOptionsArray: ArrayList<View> = ArrayList()
    /**
     * Slide count for the benefits pager; showSubBenefits overwrites it for known report types and
     * otherwise leaves 6.
     */
    private var subBenItemCount: Int = 6 // default value
    private var isShowingUpgradeOptions = false


    /**
     * Requests the plan list from the backend and turns the answer into rows or error text. The
     * shown callers are the billing setup listeners after an OK code, so rows appear only once
     * billing is ready. Without a connection no request is sent; the network error goes to the
     * list area, the log and a snackbar.
     */
    private fun getSubscriptionOptions() {
        if (Utils.isConnected(this, null, mCoordinatorLayout)) {

            // Base request parameters come from Utils; the keys below are added on top of them.
            val params = Utils.createAnnotatedParameterMap(this@PaywallActivity)
            params["device_type"] = "google"
            // The remote flag and the local debug preference below together decide the two pricing
            // parameters.
            val showNewPricingPackageRC: Boolean =
                FirebaseRemoteConfig.getInstance().getBoolean("show_new_pricing")
            Log.d(TAG, "Show new pricing: $showNewPricingPackageRC")
            val planOptionsPackage = FirebaseRemoteConfig.getInstance().getString("plan_options")
            Log.d(TAG, "Plan options: $planOptionsPackage")

            // Get the debug shared preference value
            val localSharedPreferences =
                getSharedPreferences(packageName, MODE_PRIVATE)
            val showNewPricingPackageLocal: Boolean = localSharedPreferences.getBoolean(
                "preference_debug_show_new_pricing",
                false
            )
            Log.d(TAG, "Show New Pricing Local Toggle: $showNewPricingPackageLocal")
            // Example: both false sends show_new_pricing "false" with one fixed plan code; remote
            // true and local false sends "true" with the remote plan_options string; remote false
            // and local true sends "false" with the other fixed code.
            if (!showNewPricingPackageRC && !showNewPricingPackageLocal) {
                // Both variables are false, proceed with false parameters
                params["show_new_pricing"] = "false"
                params["plan_options"] = "bv_go_000"
            } else {
                // At least one variable is true, set parameters based on the variables
                params["show_new_pricing"] = showNewPricingPackageRC.toString()
                // Whenever the local debug toggle is on, its fixed plan code wins over the remote
                // plan_options string, whatever the remote flag says.
                if (showNewPricingPackageLocal) params["plan_options"] =
                    "bv_go_530" else params["plan_options"] = planOptionsPackage
            }
            // enqueue runs the call asynchronously, and Retrofit on Android delivers onResponse
            // and onFailure on the main thread, which is what lets these callbacks edit views.
            val call: Call<SubscriptionOptionResponse> =
                RetroFitSingleton.getInstance(applicationContext).getElmeTiaService()
                    .getSubscriptionOptions(params)
            call.enqueue(object : Callback<SubscriptionOptionResponse> {
                override fun onResponse(
                    call: Call<SubscriptionOptionResponse>,
                    response: Response<SubscriptionOptionResponse>
                ) {
                    // isSuccessful covers 2xx codes only; any other code ends in the generic
                    // unknown-error text.
                    if (response.isSuccessful) {
                        // Decides whether the upgrade-options error is shown at the end; it is
                        // cleared when a subscription object arrives or when the 401 branch forces
                        // a logout.
                        var shouldCallLogout = true
                        val subscriptionOptionResponse = response.body()
                        val meta = subscriptionOptionResponse?.meta
                        // Needs both a meta status of 200 and a non-null subscription; a
                        // subscription with null upgradeOptions adds no rows yet still suppresses
                        // the error, leaving the progress bar as it was.
                        if (meta != null && meta.getStatus(TAG) == 200) {
                            subscriptionOptionResponse?.subscription?.let {
                                val upgradeOptions = it.upgradeOptions
                                if (upgradeOptions != null) {
                                    insertUpgradeOptions(upgradeOptions)
                                }
                                shouldCallLogout = false
                            }
                        } else if (response.code() == 401) {
                            Utils.logWarning(TAG, "Client is unauthorized, will force log out.")
                            shouldCallLogout = false
                            forceLogout()
                        }
                        if (shouldCallLogout) {
                            Utils.logError(TAG, "Error getting subscription options", null)
                            showErrorMessage(R.string.upgrade_options_error, 0)
                        }
                    } else {
                        showErrorMessage(R.string.error_unknown, 0)
                    }
                }

                override fun onFailure(
                    call: Call<SubscriptionOptionResponse>,
                    t: Throwable
                ) {
                    // A transport failure with no response shows the network error text, then
                    // passes the request and throwable to NetworkUtils.handleFailure.
                    showErrorMessage(R.string.error_network, 0)
                    val request: Request = call.request()
                    NetworkUtils.handleFailure(
                        request,
                        getApplicationContext(),
                        mCoordinatorLayout,
                        "Error getting subscription options.",
                        t
                    )
                }
            })
        } else {
            // Offline: the message is set in the list area and is also logged and shown as a
            // snackbar on mCoordinatorLayout.
            showErrorMessage(R.string.error_network, 0)
            val message: String = getString(R.string.error_network)
            Utils.logError(TAG, message, null)
            Utils.showSnackBarWithError(mCoordinatorLayout, message, mCoordinatorLayout)

        }
    }

    /**
     * Builds a single non-clickable plan row from the limited-option layout and makes it the
     * selection outright. getPurchaseHistory calls it right after showOldPaywall(true), so the
     * visibility changes at the end override the billing-unavailable message that call just set.
     * name!! and amount!! throw on a missing field, and the catch turns that into the
     * unknown-error text.
     */
    private fun insertUpgradeOption(selectedUpgradeOption: UpgradeOption) {

        try {
            val layoutInflater = LayoutInflater.from(this)

            // inflate the views
            val newView = layoutInflater.inflate(R.layout.view_paywall_option_limited, null)

            val newViewLayout = newView as ConstraintLayout
            val textViewPlanName = newViewLayout.findViewById<TextView>(R.id.textViewPlanName)
            val textViewPrice = newViewLayout.findViewById<TextView>(R.id.textViewPrice)

            // manage views
            textViewPlanName.text = selectedUpgradeOption.name!!
            // We show this value in dollars.
            textViewPrice.text =
                getString(R.string.dollar_amount, Utils.toDollarAmount(selectedUpgradeOption.amount!!))

            // Assigns the activity field, not the parameter of the same name, so the continue
            // button purchases this plan.
            this@PaywallActivity.selectedUpgradeOption = selectedUpgradeOption


            binding.paywallInclude.upgradeOptionsLayout.addView(
                newViewLayout,
                android.widget.LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )

            // Resets the container height to WRAP_CONTENT and requests a layout so it grows to fit
            // the new row.
            val layoutParams = binding.paywallInclude.upgradeOptionsLayout.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.paywallInclude.upgradeOptionsLayout.layoutParams = layoutParams
            binding.paywallInclude.upgradeOptionsLayout.requestLayout()

            upgradeOptionsArray.add(newViewLayout)

            // Reveals the list and hides the empty text and spinner, undoing any earlier
            // showErrorMessage.
            binding.paywallInclude.upgradeOptionsLayout.visibility = View.VISIBLE
            binding.paywallInclude.textViewEmpty.visibility = View.GONE
            binding.paywallInclude.progressBar.visibility = View.GONE

        } catch (e: Exception) {
            Utils.logError(TAG, "Error showing upgrade option", e)
            showErrorMessage(R.string.error_unknown, 0)
        }

    }

    /**
     * Appends one row per option in list order, each preceded by a divider. The first option is
     * the baseline: it becomes the default selection, and its price times its period is kept in
     * monthlyPrice for every later row's savings. Amounts are integer cents. A null amount, or a
     * later option with a renewal period of 0 (integer division by zero), throws, and the catch
     * replaces the list with the unknown-error text while rows already added stay in
     * upgradeOptionsArray.
     */
    private fun insertUpgradeOptions(upgradeOptions: List<UpgradeOption>){
        var index = 0
        // Written by the row at index 0 before any later row reads it; an empty list adds no rows
        // but the end of the try still hides the spinner and the empty text.
        var monthlyPrice = 0
        var format: String

        try {
            // we need to enumerate upgrade options and the identified monthly price
            for (upgradeOption in upgradeOptions) {
                val layoutInflater = LayoutInflater.from(this)
                val newView = layoutInflater.inflate(R.layout.view_paywall_option_unlimited, null)

                // manage views
                val newViewLayout = newView as ConstraintLayout
                val textViewPlanTitle = newViewLayout.findViewById<TextView>(R.id.textViewPlanTitle)
                val textViewBillingPeriod =
                    newViewLayout.findViewById<TextView>(R.id.textViewBillingPeriod)
                val textViewPrice = newViewLayout.findViewById<TextView>(R.id.textViewPrice)
                val textViewPriceRegular =
                    newViewLayout.findViewById<TextView>(R.id.textViewPriceRegular)
                val textViewPriceBreakdown = newViewLayout.findViewById<TextView>(
                    R.id.textViewPriceBreakdown
                )
                val textViewOffer = newViewLayout.findViewById<TextView>(R.id.textViewOffer)
                val imageViewFakeRadioButton =
                    newViewLayout.findViewById<ImageView>(R.id.imageViewFakeRadioButton)
                // amount!! throws for a missing price, ending the whole loop in the catch.
                val upgradeOptionPrice: Int = upgradeOption.amount!!

                val upgradeOptionRenewalPeriod = upgradeOption.renewalPeriod
                // The period's text form feeds both plan titles and, for later rows, the toInt
                // that picks the billing-period label.
                var upgradeOptionRenewalPeriodText =
                    upgradeOptionRenewalPeriod.toString()

                // We show this value in dollars.
                textViewPrice.text =
                    getString(R.string.dollar_amount, Utils.toDollarAmount(upgradeOptionPrice))

                // unique actions for the first element
                if (index == 0) {
                    // First row: no offer badge and a title in the selected colour because it
                    // starts as the selection; its radio and background keep whatever the layout
                    // defines.
                    textViewOffer.visibility = View.GONE
                    textViewPlanTitle.setTextColor(
                        ContextCompat.getColor(
                            textViewPlanTitle.context,
                            R.color.upgrade_option_v4_title_selected
                        )
                    )
                    textViewPlanTitle.text = getString(
                        R.string.upgrade_v3_term_singular,
                        upgradeOptionRenewalPeriodText
                    )
                    textViewBillingPeriod.text = getString(
                        R.string.paywall_period_monthly
                    )

                    // we save this value as the price of the monthly plan
                    // it will only be calculated if there are more than one value
                    monthlyPrice = upgradeOptionPrice*upgradeOptionRenewalPeriod

                    // we should also set this upgrade option as the default one (current)
                    selectedUpgradeOption = upgradeOption

                } else {

                    // we should calculate the price breakdown
                    val priceBreakDownPerMonth: Double =
                        upgradeOptionPrice / upgradeOptionRenewalPeriod / 100.0
                    // Worked example in cents: a first option of 3999 for 1 month gives
                    // monthlyPrice 3999; an option of 8997 for 3 months gives 8997 / 3 = 2999, so
                    // the breakdown shows 29.99 per month and save is (3999 - 2999) * 100.0 / 3999
                    // ≈ 25.006, rounded to 25. Both per-month values use integer division, so
                    // cents are truncated before the conversion to Double.
                    val save =
                        (monthlyPrice - upgradeOptionPrice / upgradeOptionRenewalPeriod) * 100.0 / monthlyPrice
                    val savePercentage: Int = save.roundToInt()

                    textViewPlanTitle.text = getString(
                        R.string.upgrade_option_term_plural,
                        upgradeOptionRenewalPeriodText
                    )

                    // bill period
                    val renewalPeriodNumber: Int = upgradeOptionRenewalPeriodText.toInt()
                    // Only 3 and 6 months get a label here; any other period keeps the layout's
                    // own text in textViewBillingPeriod.
                    when (renewalPeriodNumber) {
                        3 -> textViewBillingPeriod.text =
                            getString(R.string.paywall_period_quarterly)

                        6 -> textViewBillingPeriod.text =
                            getString(R.string.paywall_period_half_yearly)
                    }

                    // savePercentage
                    textViewOffer.text = getString(R.string.paywall_offer, savePercentage)
                    textViewOffer.visibility = View.VISIBLE

                    // The struck-through regular price is always the first option's monthlyPrice,
                    // not scaled to this row's period.
                    textViewPriceRegular.text =
                        getString(
                            R.string.dollar_amount,
                            Utils.toDollarAmount(monthlyPrice)
                        )
                    textViewPriceRegular.paintFlags =
                        textViewPriceRegular.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    textViewPriceRegular.visibility = View.VISIBLE

                    format = getString(
                        R.string.upgrade_option_price_breakdown,
                        priceBreakDownPerMonth
                    )
                    textViewPriceBreakdown.text = format
                    textViewPriceBreakdown.visibility = View.VISIBLE

                    // Later rows start with the unselected look, matching the first row being the
                    // default selection.
                    imageViewFakeRadioButton.background = AppCompatResources.getDrawable(
                        newViewLayout.getContext(), R.drawable.ic_paywall_option_fake_radio_button_unselected
                    )

                    newViewLayout.background = AppCompatResources.getDrawable(
                        newViewLayout.getContext(), R.drawable.shape_background_paywall_option_unselected
                    )

                }

                // Each listener captures its own upgradeOption, stores it as the selection, then
                // restyles every row so that only the clicked one looks selected.
                val callback: (View) -> Unit = { v -> // save this upgrade option
                    selectedUpgradeOption = upgradeOption
                    selectDeselectUpgradeOption(v)
                }

                // add a divider
                val divider: View = View(binding.paywallInclude.upgradeOptionsLayout.context)
                // getDimension returns pixels as a float; toInt truncates it for the divider
                // height.
                val dpWidth = resources.getDimension(
                    R.dimen.paywall_option_divider
                )
                divider.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dpWidth.toInt()
                    )

                // add the views
                binding.paywallInclude.upgradeOptionsLayout.addView(divider)
                newViewLayout.setOnClickListener(callback)
                binding.paywallInclude.upgradeOptionsLayout.addView(
                    newViewLayout,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
                // Only rows go into upgradeOptionsArray, so selectDeselectUpgradeOption never
                // tries to restyle a divider.
                upgradeOptionsArray.add(newViewLayout)

                // increment the index
                index++

            }

            binding.paywallInclude.upgradeOptionsLayout.visibility = View.VISIBLE
            binding.paywallInclude.textViewEmpty.visibility = View.GONE
            binding.paywallInclude.progressBar.visibility = View.GONE
        } catch (e: Exception) {
            Utils.logError(TAG, "Error showing upgrade options", e)
            showErrorMessage(R.string.error_unknown, 0)
        }
    }

    /**
     * Opens the sign-in flow on its login tab; reached from the login action that is shown to
     * users without an account.
     */
    private fun navigateToLogin() {
        Utils.launchLoginOrSignUpActivity(this, SignInActivity.TAB_INDEX_LOGIN, false, "none")
    }

    /**
     * Transition the ViewPager to a given slide
     *
     * @param nextPage The target slide index
     */
    private fun pageTo(nextPage: Int) {
        // Converts the 1-based slide number to a zero-based page, e.g. pageTo(3) selects page 2;
        // numbers outside 1..4 are ignored. mCurrentPosition is written here as well as by the
        // page-change callback.
        var pageIndicator = nextPage - 1
        if (pageIndicator in 0..3) {
            mCurrentPosition = pageIndicator
            binding.paywallInclude.viewPager.setCurrentItem(pageIndicator, true)
        }
    }

    /**
     * Runs in two passes: every row in upgradeOptionsArray is reset to the unselected radio, title
     * colour and background, then v alone gets the selected versions, so exactly one row ends up
     * marked. Each row must contain imageViewFakeRadioButton and textViewPlanTitle, or the
     * non-null assignments throw.
     */
    private fun selectDeselectUpgradeOption(v: View) {
        for (view in upgradeOptionsArray) {
            val context = view.context

            val imageViewFakeRadioButton: ImageView =
                view.findViewById(R.id.imageViewFakeRadioButton)
            val textViewPlanTitle: TextView =
                view.findViewById(R.id.textViewPlanTitle)
            imageViewFakeRadioButton.background = AppCompatResources.getDrawable(
                context, R.drawable.ic_paywall_option_fake_radio_button_unselected
            )
            textViewPlanTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.upgrade_option_v4_title_unselected
                )
            )
            view.background = AppCompatResources.getDrawable(
                context, R.drawable.shape_background_paywall_option_unselected
            )
            view.isSelected = false
        }

        val imageViewFakeRadioButton: ImageView =
            v.findViewById(R.id.imageViewFakeRadioButton)
        val textViewPlanTitle: TextView =
            v.findViewById(R.id.textViewPlanTitle)
        imageViewFakeRadioButton.background = AppCompatResources.getDrawable(
            v.context, R.drawable.ic_paywall_option_fake_radio_button_selected
        )
        textViewPlanTitle.setTextColor(
            ContextCompat.getColor(
                v.context,
                R.color.upgrade_option_v4_title_selected
            )
        )
        v.background = AppCompatResources.getDrawable(
            v.context, R.drawable.shape_background_paywall_option_selected
        )
        v.isSelected = true
    }

    /**
     * Logs a GA click event, then opens a chooser for a mail compose intent to the remote-config
     * email_customer_support address, with a subject and a body built by Utils. Any exception
     * while building or starting the intent is only logged, and the screen stays as it is.
     */
    private fun sendCSEmail(){
        TrackUtils.sendGAEvent(
            this,
            getString(R.string.ga_category_button),
            getString(R.string.ga_action_click),
            getString(R.string.ga_label_send_message_cs),
            null,
            null
        )
        try {
            val emailCS = FirebaseRemoteConfig.getInstance().getString("email_customer_support")
            val recipients = arrayOf(emailCS)
            val emailSubject: String = getString(R.string.support_email_subject)
            val emailBodyText: String = Utils.getCustomerSupportEmailText(
                this@PaywallActivity,
                getString(R.string.content_description_no_upgrade_options)
            )
            // ACTION_SENDTO with a bare mailto: URI targets apps that handle mailto; recipients,
            // subject and body travel as extras.
            var intent = Intent(Intent.ACTION_SENDTO)
            intent.type = "message/rfc822"
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, recipients)
            intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            intent.putExtra(Intent.EXTRA_TEXT, emailBodyText)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(Intent.createChooser(intent, getString(R.string.support_create_chooser_title)))
        } catch (e: java.lang.Exception) {
            Utils.logError(TAG, "An error has occurred while trying to send Costumer Support email", e)
        }
    }

    /**
     * Fills the trial paywall from one option and reveals it, replacing the spinner that
     * showNewPaywall started. Amounts are cents divided by 100, and missing trial fields count as
     * 0. Example: trialAmount 99 and amount 2999 give 0.99 and 29.99; 0.99 / 29.99 * 100 ≈ 3.30,
     * so savePercentage is (100 - 3.30).toInt() = 96, truncated rather than rounded.
     */
    private fun setupNewPaywallData(selectedUpgradeOption: UpgradeOption) {
        try {
            binding.paywallUpgradeTrial.progressBarTrial.visibility = View.GONE
            this@PaywallActivity.selectedUpgradeOption = selectedUpgradeOption
            binding.paywallUpgradeTrial.subscriptionPlanData.visibility = View.VISIBLE
            binding.paywallUpgradeTrial.imageTop.visibility = View.VISIBLE
            val trialPeriod = selectedUpgradeOption.trialInfo?.trialPeriod ?: 0
            val introductoryPrice = (selectedUpgradeOption.trialInfo?.trialAmount?.toDouble() ?: 0.0) / 100
            val realPrice = (selectedUpgradeOption.amount?.toDouble() ?: 0.0) / 100
            val savePercentage: Int = (((100.0 - ((introductoryPrice / realPrice) * 100.0))).toInt())
            val reportLimit = selectedUpgradeOption.monthlyReportLimit
            binding.paywallUpgradeTrial.textDiscountedPrice.text =
                getString(R.string.try_label_text, trialPeriod, introductoryPrice)
            binding.paywallUpgradeTrial.textDiscountPercentage.text =
                getString(R.string.discount_percentage_label, savePercentage)
            binding.paywallUpgradeTrial.textSubscriptionBenefitsTrial.text =
                getString(R.string.text_subscription_benefits_trial, introductoryPrice)
            binding.paywallUpgradeTrial.realPriceText.text =
                getString(R.string.real_price_text, realPrice, trialPeriod)
            // The format arguments go in this order: trial period, report limit, trial period
            // again, real price, report limit again.
            binding.paywallUpgradeTrial.subscriptionTermsText.text = getString(
                R.string.subscription_trial_terms,
                trialPeriod,
                reportLimit,
                trialPeriod,
                realPrice,
                reportLimit
            )
            ComplianceUtils.linkifyDisclaimerPlayStore(
                binding.paywallUpgradeTrial.subscriptionTermsText,
                this
            )
        } catch (e: java.lang.Exception) {
            Utils.logError(TAG, "Error showing upgrade option", e)
            showErrorMessage(R.string.error_unknown, 0)
        }
    }

    /**
     * Swaps the plan list for a message: the spinner is hidden, the list goes INVISIBLE and keeps
     * its space, and the text appears in textViewEmpty. With code 0 the resource text is used as
     * is; any other code becomes its format argument, e.g. a billing response code. Only
     * paywallInclude views change, so the trial and error sections are untouched.
     */
    private fun showErrorMessage(resId: Int, code: Int) {

        binding.paywallInclude.progressBar.visibility = View.GONE
        binding.paywallInclude.upgradeOptionsLayout.visibility = View.INVISIBLE
        binding.paywallInclude.textViewEmpty.setText(resId)

        if (code != 0) {
            binding.paywallInclude.textViewEmpty.text = getString(resId, code)
        }

        binding.paywallInclude.textViewEmpty.visibility = View.VISIBLE

    }

    /**
     * Shows the trial section with its data hidden and its spinner running until
     * setupNewPaywallData fills it, and wires the policy, terms and continue clicks. Billing setup
     * OK leads to getSubscriptionOptions. A disconnect, BILLING_UNAVAILABLE or no network switches
     * to the error section through showPaymentError, while a timeout or any other code only sets
     * the paywallInclude message.
     */
    private fun showNewPaywall(){

        val ab = supportActionBar
        ab?.setTitle(getString(R.string.title_activity_upgrade))
        binding.titleTextView.visibility = View.GONE
        binding.subBenefitsInclude.root.visibility = View.GONE
        binding.paywallUpgradeTrial.root.visibility = View.VISIBLE
        binding.paywallUpgradeTrial.subscriptionPlanData.visibility = View.GONE
        binding.paywallUpgradeTrial.imageTop.visibility = View.GONE
        binding.paywallUpgradeTrial.progressBarTrial.visibility = View.VISIBLE
        binding.paywallUpgradeTrial.privacyPolicy.setOnClickListener {
            ComplianceUtils.ppClick(
                this
            )
        }
        binding.paywallUpgradeTrial.terms.setOnClickListener { ComplianceUtils.tosClick(this) }

        // click to continue
        binding.paywallUpgradeTrial.buttonContinueNewPaywall.setOnClickListener(this)

        // Check if user is logged in or not
        if (!PermissionUtils.userHasAccount(this) || PermissionUtils.getAccount(this) == null) {
            // The login shortcut appears when there is no account or getAccount returns null.
            binding.loginAction.setOnClickListener(this)
            binding.loginAction.visibility = View.VISIBLE
        }

        if (Utils.isConnected(this, mCoordinatorLayout, mAnchorView)) {
            // Start set up
            mBillingClient.startConnection(object : BillingClientStateListener {

                override fun onBillingServiceDisconnected() {
                    showErrorMessage(R.string.upgrade_billing_unavailable, 0)
                    binding.paywallUpgradeTrial.progressBarTrial.visibility = View.GONE
                    showPaymentError()
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    val responseCode = billingResult.responseCode
                    when (responseCode) {
                        BillingResponseCode.OK -> {
                            getSubscriptionOptions()
                        }

                        BillingResponseCode.SERVICE_TIMEOUT -> {
                            Log.w(TAG, "Billing service timeout")
                            showErrorMessage(R.string.upgrade_billing_timeout, 0)
                        }

                        BillingResponseCode.BILLING_UNAVAILABLE -> {
                            Log.w(TAG, "Billing unavailable")
                            showErrorMessage(R.string.upgrade_billing_unavailable, 0)
                            binding.paywallUpgradeTrial.progressBarTrial.visibility = View.GONE
                            showPaymentError()
                        }

                        else -> {
                            Utils.logWarning(
                                TAG,
                                "Billing service setup failed. Response code: " + billingResult.responseCode
                            )
                            showErrorMessage(R.string.upgrade_billing_error_unknown, billingResult.responseCode)
                        }
                    }
                }
            })
        } else {
            showErrorMessage(R.string.upgrade_billing_unavailable, 0)
            binding.paywallUpgradeTrial.progressBarTrial.visibility = View.GONE
            showPaymentError()
        }
    }

    /**
     * Shows the plan-list section with a three-page carousel, its indicators and the auto-slide
     * runnable, then starts billing setup. With fallbackToExisting true, billing and the plan
     * fetch are skipped and the billing-unavailable message is set, leaving the caller to add a
     * row. Each call appends three indicators to mIndicators and registers another page callback.
     */
    private fun showOldPaywall(fallbackToExisting: Boolean = false){

        // Make sure top title is hidden
        binding.titleTextView.visibility = View.GONE

        val ab = this.supportActionBar
        ab?.setTitle(getString(R.string.title_activity_upgrade))

        binding.subBenefitsInclude.root.visibility = View.GONE
        binding.paywallInclude.root.visibility = View.VISIBLE
        binding.paywallUpgradeTrial.upgradeOptionTrialContainer
            .visibility = View.GONE
        // Built for 3 pages, matching the three indicators and the three slide texts in
        // updateIndicators.
        val viewPagerAdapter = PaywallViewPagerAdapter(this, 3)
        binding.paywallInclude.viewPager.setAdapter(viewPagerAdapter)
        binding.paywallInclude.viewPager.setPageTransformer(MarginPageTransformer(20))
        val indicator1: ImageView = findViewById(R.id.image_view_indicator_1)
        val indicator2: ImageView = findViewById(R.id.image_view_indicator_2)
        val indicator3: ImageView = findViewById(R.id.image_view_indicator_3)
        mIndicators.add(indicator1)
        mIndicators.add(indicator2)
        mIndicators.add(indicator3)
        // Keeps mCurrentPosition in step with both swipes and programmatic scrolls, and refreshes
        // the dots and texts.
        val viewPagerCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                this@PaywallActivity.mCurrentPosition = position
                updateIndicators(position)
                super.onPageSelected(position)
            }
        }
        binding.paywallInclude.viewPager.registerOnPageChangeCallback(viewPagerCallback)
        // Configure auto-sliding
        pageDelay = FirebaseRemoteConfig.getInstance().getLong("paywall_page_delay")

        // click to continue
        binding.paywallInclude.buttonContinue.setOnClickListener(this)

        // With fallbackToExisting set, the else branch runs even when online, which is why it logs
        // billing as unavailable.
        if (Utils.isConnected(this, mCoordinatorLayout, mAnchorView) && !fallbackToExisting) {
            // Start set up
            mBillingClient.startConnection(object : BillingClientStateListener {

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    val responseCode = billingResult.responseCode
                    when (responseCode) {
                        BillingResponseCode.OK -> {
                            getSubscriptionOptions()
                        }

                        BillingResponseCode.SERVICE_TIMEOUT -> {
                            Log.w(TAG, "Billing service timeout")
                            showErrorMessage(R.string.upgrade_billing_timeout, 0)
                        }

                        BillingResponseCode.BILLING_UNAVAILABLE -> {
                            Log.w(TAG, "Billing unavailable")
                            showErrorMessage(R.string.upgrade_billing_unavailable, 0)
                        }

                        else -> {
                            Utils.logWarning(
                                TAG,
                                "Billing service setup failed. Response code: " + billingResult.responseCode
                            )
                            showErrorMessage(R.string.upgrade_billing_error_unknown, billingResult.responseCode)
                        }
                    }
                }

                override fun onBillingServiceDisconnected() {
                    Log.w(TAG, "Billing service disconnected")
                    showErrorMessage(R.string.upgrade_billing_unavailable, 0)
                }
            })
        } else {
            Log.w(TAG, "Billing unavailable")
            showErrorMessage(R.string.upgrade_billing_unavailable, 0)
        }

        // Defaults to 1, the first slide; only 2 or 3 move the carousel, e.g. 2 selects page 1.
        val pageTo: Int = intent.getIntExtra(ARG_PAGE_TO, 1)
        if (pageTo in 2..3) {
            pageTo(pageTo)
        }

        val disclaimerTextView: TextView = binding.paywallInclude.disclaimerTextView
        ComplianceUtils.linkifyDisclaimer(disclaimerTextView, this)

        // Check if user is logged in or not
        if (!PermissionUtils.userHasAccount(this) || PermissionUtils.getAccount(this) == null) {
            binding.loginAction.setOnClickListener(this)
            binding.loginAction.visibility = View.VISIBLE
        }
        // Starts auto-sliding after pageDelay; from then on mRunnable reposts itself.
        mHandlerPageSlider.postDelayed(mRunnable, pageDelay)
        isShowingUpgradeOptions = true

    }

    /**
     * Hides the trial, plan-list, title and benefits sections and shows only the error section,
     * whose button opens the support email. The trial path calls it when billing cannot be used.
     */
    private fun showPaymentError(){
        binding.paywallUpgradeTrial.root.visibility = View.GONE
        binding.paywallInclude.root.visibility = View.GONE
        binding.titleTextView.visibility = View.GONE
        binding.subBenefitsInclude.root.visibility = View.GONE
        binding.paywallError.root.visibility = View.VISIBLE
        binding.paywallError.ctaButton.setOnClickListener{
            sendCSEmail()
        }
    }

    /**
     * Shows the benefits slideshow for a report type and starts subBenRunnable, which is what
     * moves the pager because swiping is disabled. The slide count per type also sets the progress
     * step; unknown types keep the current subBenItemCount. The action bar title is cleared and
     * titleTextView is shown instead.
     */
    private fun showSubBenefits(reportType: String){
        // First, we make sure that the master view isn't shown
        binding.paywallInclude.root.visibility = View.GONE
        binding.subBenefitsInclude.root.visibility = View.VISIBLE

        // Clear the title of the action bar
        val ab = supportActionBar
        ab?.setTitle("")

        // we will show a subtitle below the action bar indicating the user why this feature is locked
        binding.titleTextView.visibility = View.VISIBLE

        when (reportType) {
            "social_network_report" -> {
                subBenItemCount = 5
            }
            "reverse_phone_report" -> {
                subBenItemCount = 6
            }

            "detailed_person_report" -> {
                subBenItemCount = 7
            }

            "property_report" -> {
                subBenItemCount = 5
            }
            "username_report" -> {
                subBenItemCount = 4
            }
            "sex_offender_report" -> {
                subBenItemCount = 4
            }
            "vehicle_report" -> {
                subBenItemCount = 5
            }
        }

        // Calculate the progress step
        subBenProgressStep = (100 / subBenItemCount)
        Log.d(TAG, "Progress bar step $subBenProgressStep")

        val viewPagerAdapter =
            SubscriptionBenefitsPagerAdapter(
                this, subBenItemCount, reportType
            )
        binding.subBenefitsInclude.subBenViewPager.setAdapter(viewPagerAdapter)
        binding.subBenefitsInclude.subBenViewPager.setPageTransformer(MarginPageTransformer(0))
        // With user input disabled, only subBenPageTo can move this pager.
        binding.subBenefitsInclude.subBenViewPager.setUserInputEnabled(false)
        val viewPagerCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Counts the slides seen, starting at 1 for the first page; each selection past
            // position 0 adds one. Example with 6 slides (step 16): after pages 1 and 2 are
            // selected, page is 3 and the bar shows 48.
            var page: Int = 1

            override fun onPageSelected(position: Int) {
                this@PaywallActivity.subBenCurrentPosition = position
                if (position > 0) page++
                Log.d(TAG, "Page $page")
                subBenTotalProgress = (page * subBenProgressStep)
                Log.d(TAG, "Setting progress bar to $subBenTotalProgress")
                binding.subBenefitsInclude.subBenProgressBar.progress = subBenTotalProgress
                binding.subBenefitsInclude.subBenProgressBar.animate()
                super.onPageSelected(position)
            }
        }
        binding.subBenefitsInclude.subBenViewPager.registerOnPageChangeCallback(viewPagerCallback)
        subBenHandlerPageSlider.postDelayed(subBenRunnable, subBenPageDelay)
    }

    /**
     * Tracks the click and calls purchase with the current selection; while nothing is selected,
     * e.g. before plans load, the click does nothing.
     */
    private fun startGooglePlayFlow() {
        Log.d(TAG, "upgrade option selected $selectedUpgradeOption")

        selectedUpgradeOption?.let {
            TrackUtils.trackUpgradeOptionClicked(this, it, this)
            // Initiate purchase
            purchase(selectedUpgradeOption)
        }
    }

    /**
     * Transition the ViewPager to a given slide for subscription benefits screen
     *
     * @param nextPage The target slide index
     */
    private fun subBenPageTo(nextPage: Int) {
        // Maps the 1-based slide number to a zero-based page and records the slide number itself,
        // e.g. subBenPageTo(2) selects page 1 and stores 2. Numbers outside 1..subBenItemCount+1
        // are ignored.
        val pageIndicator = nextPage - 1
        if (pageIndicator in 0..subBenItemCount) {
            this.subBenCurrentPosition = pageIndicator + 1
            binding.subBenefitsInclude.subBenViewPager.setCurrentItem(pageIndicator, true)
        }
    }

    /**
     * Update the selected state of the indicator icons for the associated ViewPager's current slide
     *
     * @param position The current slide position
     */
    private fun updateIndicators(position: Int) {
        // Marks the dot at position as selected and all others as unselected, then sets the title
        // and subtitle for pages 0, 1 and 2. Page 2 uses the paywall_slide_4 strings, and any
        // other position only updates the dots.
        val size = mIndicators.size
        for (i in 0 until size) {
            val indicator: View = mIndicators.get(i)
            indicator.setBackgroundResource(
                if (i == position) R.drawable.ic_slide_indicator_selected else R.drawable.ic_slide_indicator_unselected
            )
        }
        when (position) {
            0 -> {
                binding.paywallInclude.textViewTitle.text =
                    getString(R.string.paywall_slide_1_title)
                binding.paywallInclude.textViewSubtitle.text =
                    getString(R.string.paywall_slide_1_subtitle)
            }

            1 -> {
                binding.paywallInclude.textViewTitle.text =
                    getString(R.string.paywall_slide_2_title)
                binding.paywallInclude.textViewSubtitle.text =
                    getString(R.string.paywall_slide_2_subtitle)
            }

            2 -> {
                binding.paywallInclude.textViewTitle.text =
                    getString(R.string.paywall_slide_4_title)
                binding.paywallInclude.textViewSubtitle.text =
                    getString(R.string.paywall_slide_4_subtitle)
            }

            else -> {}
        }
    }

    // Other SKUs available on ProductType.SUBS OR ProductType.INAPP.
    // Subscriptions should be fetched on ProductType.SUBS.
    fun getPurchaseHistory(upgradeOption: UpgradeOption, fallbackPlan: UpgradeOption){
        // Picks the paywall content from the user's subscription purchase history. Any past record
        // shows the plan-list paywall with fallbackPlan alone, unless the
        // preference_ignore_purchase_history debug preference is on; otherwise the trial paywall
        // is filled from upgradeOption. A non-OK billing result does nothing. View work is posted
        // through runOnUiThread, which runs it at once if already on the main thread.
        val params = QueryPurchaseHistoryParams.newBuilder().setProductType(ProductType.SUBS).build()
        mBillingClient.queryPurchaseHistoryAsync(params) { billingResult: BillingResult, mutableList: MutableList<PurchaseHistoryRecord?>? ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                val size = mutableList?.size ?: 0
                val listSizeMessage = String.format("List size is %d", size)
                Log.i(TAG, listSizeMessage)

                val localSharedPreferences =
                    getSharedPreferences(packageName, MODE_PRIVATE)
                val ignorePurchaseHistory = localSharedPreferences.getBoolean(
                    "preference_ignore_purchase_history",
                    false
                )
                if (!mutableList.isNullOrEmpty() && ignorePurchaseHistory == false) {
                    this@PaywallActivity.runOnUiThread {
                        // Order matters: showOldPaywall(true) leaves the billing-unavailable
                        // message, and insertUpgradeOption then reveals the list and hides that
                        // message.
                        showOldPaywall(true)
                        insertUpgradeOption(fallbackPlan)
                    }

                } else {
                    this@PaywallActivity.runOnUiThread {
                        setupNewPaywallData(upgradeOption)
                    }
                }

            }
        }
    }


    /**
     * Reports RESULT_CANCELED to the caller before the default back handling finishes the
     * activity.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        // A null view makes v!! throw; ids other than the three below are ignored.
        val id = v!!.id
        if (id == R.id.buttonContinue) {
            this@PaywallActivity.startGooglePlayFlow()
        } else if (id == R.id.buttonContinueNewPaywall) {
            this@PaywallActivity.startGooglePlayFlow()
        } else if (id == R.id.loginAction) {
            navigateToLogin()
        }
    }

    /**
     * Carousel auto-slider posted on mHandlerPageSlider; each run passes a slide number chosen
     * from mCurrentPosition to pageTo, then reposts itself after pageDelay.
     */
    private val mRunnable = object : Runnable {
        override fun run() {
            when (mCurrentPosition) {
                0 -> {
                    pageTo(1)
                }

                1 -> {
                    pageTo(2)
                }

                2 -> {
                    pageTo(3)
                    mHandlerPageSlider.removeCallbacks(this)
                }
            }
            mHandlerPageSlider.postDelayed(this, pageDelay)
        }
    }

    /**
     * Moves the benefits pager on by one slide every subBenPageDelay while subBenCurrentPosition
     * is at most subBenItemCount. After that it stops reposting and switches to a paywall by the
     * same rule as onCreate: the trial paywall for the variation_new variant when the user has no
     * usable account, and the plan-list paywall otherwise.
     */
    private val subBenRunnable = object : Runnable {
        override fun run() {
            if (subBenCurrentPosition <= subBenItemCount) {
                subBenPageTo(subBenCurrentPosition + 1)
                subBenHandlerPageSlider.postDelayed(this, subBenPageDelay)
            } else {
                subBenHandlerPageSlider.removeCallbacks(this)
                if(FirebaseRemoteConfig.getInstance().getString("android_paywall_variant") == "variation_new"){
                    if(!PermissionUtils.userHasAccount(this@PaywallActivity) || PermissionUtils.getAccount(
                            this@PaywallActivity
                        ) == null){
                        showNewPaywall()
                    } else {
                        showOldPaywall()
                    }
                } else {
                    showOldPaywall()
                }
            }
        }
    }

    /**
     * Inflates the binding and sets the first carousel texts before any mode starts, then sets up
     * mCoordinatorLayout and the toolbar, which the mode methods use for connectivity messages and
     * titles. The report-type extra then chooses between the benefits slideshow and a paywall.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaywallBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        setTitle(R.string.title_activity_sub_benefits)
        binding.paywallInclude.textViewTitle.text = getString(R.string.paywall_slide_1_title)
        binding.paywallInclude.textViewSubtitle.text = getString(R.string.paywall_slide_1_subtitle)
        setActionAfterPurchase(ACTION_AFTER_PURCHASE_FINISH)

        // Must be assigned before showNewPaywall or showOldPaywall run, since both pass it to
        // Utils.isConnected.
        mCoordinatorLayout = findViewById(R.id.coordinator_layout)

        // Get the toolbar and set it as the action bar
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Set up home back button on nav bar
        val actionBar = this.supportActionBar
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }


        setHelpMessage(getString(R.string.help_account_upgrade))

        // No extras gives null, and extras without the key give "none"; both land in the paywall
        // branch below.
        val reportType =
            if (intent.extras != null) intent.extras!!.getString(ARG_REPORT_TYPE, "none") else null
        when (reportType) {
            // These values skip the slideshow; the trial paywall additionally needs the
            // variation_new remote variant and no usable account, and every other case gets the
            // plan-list paywall.
            null, "", "none", "null", "dark_web_report", "unclaimed_money_report" -> {
                if(FirebaseRemoteConfig.getInstance().getString("android_paywall_variant") == "variation_new"){
                    if(!PermissionUtils.userHasAccount(this@PaywallActivity) || PermissionUtils.getAccount(
                            this@PaywallActivity
                        ) == null){
                        showNewPaywall()
                    } else {
                        showOldPaywall()
                    }
                } else {
                    showOldPaywall()
                }
            }
            else -> {
                // Any other report type shows the subscription benefits first.
                showSubBenefits(reportType)
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.account_upgrade, menu)
        return true
    }

    /**
     * Sends a GA menu event, then handles Home as back (which also sets RESULT_CANCELED) or Help
     * as the help dialog. The tracker is unwrapped with !!, so a null tracker throws on those two
     * items; any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val tracker: Tracker? = (application as com.elmetia.android.BVApplication).getTracker()
        val id = item.itemId
        if (id == android.R.id.home) {
            run {
                // this is where we log the event
                tracker!!.send(
                    HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.ga_category_menu))
                        .setAction(
                            getString(R.string.ga_action_click)
                        )
                        .setLabel(
                            getString(
                                R.string.ga_label_back_to_home
                            )
                        )
                        .build()
                )

                // Respond to the action bar's Up/Home button by calling the Android OS back button
                onBackPressed()
                return true
            }
        } else if (id == R.id.action_help) {
            tracker!!.send(
                HitBuilders.EventBuilder()
                    .setCategory(getString(R.string.ga_category_menu))
                    .setAction(
                        getString(R.string.ga_action_click)
                    )
                    .setLabel(
                        getString(
                            R.string.ga_label_help
                        )
                    )
                    .build()
            )
            showHelpDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
