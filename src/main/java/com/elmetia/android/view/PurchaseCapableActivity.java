/*
 * Runs subscription purchases through the billing client and confirms them with the app's payment
 * web service. purchase() stores the chosen UpgradeOption, queries product details for its SKU and
 * launches the billing flow. The client then calls onPurchasesUpdated, which reads that stored
 * option back, so purchase() must run first. Each unacknowledged purchase of a recurring option
 * goes to processGooglePayment, which posts the purchase fields to the server and acknowledges the
 * purchase only after the server reports a successful checkout. Then the account is refreshed; if
 * there is no account, login or sign-up opens and this activity finishes.
 */
package com.elmetia.android.view;

import android.os.Bundle;
import android.util.Base64;

import com.android.billingclient.api.Purchase;
import com.elmetia.android.BVApplication;
import com.elmetia.android.R;
import com.elmetia.android.networking.RetroFitSingleton;
import com.elmetia.android.networking.response.v4.payment.PaymentResponse;
import com.elmetia.android.networking.response.v5.subscription.UpgradeOption;
import com.elmetia.android.utils.NetworkUtils;
import com.elmetia.android.utils.PermissionUtils;
import com.elmetia.android.utils.TrackUtils;
import com.elmetia.android.utils.Utils;

import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity that has access to Google in-app purchasing.
 */
public class PurchaseCapableActivity extends BaseActivity implements PurchasesUpdatedListener {
    private static final String LOG_TAG = "PurchaseCapableActivity";
    /**
     * Built in onCreate and ended in onDestroy. It is shared by purchase(), the acknowledgement
     * after a confirmed payment, and getBillingClient(), and is protected so subclasses can reach
     * it.
     */
    protected com.android.billingclient.api.BillingClient mBillingClient;
    /**
     * Written by purchase() before the billing flow starts and read in onPurchasesUpdated to
     * decide whether a purchase is processed. It stays null until purchase() or setUpgradeOption()
     * runs; in that case incoming purchases are only logged.
     */
    protected UpgradeOption mUpgradeOption;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this activity as the PurchasesUpdatedListener, so the result of every flow
        // launched with this client arrives in onPurchasesUpdated.
        mBillingClient = com.android.billingclient.api.BillingClient
                .newBuilder(this)
                .enablePendingPurchases()
                .setListener(this).build();
    }

    @Override
    protected void onDestroy() {
        // Releases the billing connection before the base class tears the activity down.
        // mBillingClient is set in onCreate, which always runs before this.
        mBillingClient.endConnection();
        super.onDestroy();
    }

    @Override
    public void onPurchasesUpdated(final com.android.billingclient.api.BillingResult billingResult,
                                   final List<Purchase> purchases) {
        // Purchases are handled only for response code 0 with a non-null list. A code of 0 with a
        // null list falls to the switch, which has no case for 0, so it reaches default and shows
        // the generic error.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (final Purchase purchase : purchases) {
                // Already acknowledged purchases are skipped, so a purchase confirmed and
                // acknowledged earlier is not posted to the server again when it reappears in a
                // later update.
                if (!purchase.isAcknowledged()) {
                    final UpgradeOption upgradeOption;

                    // An exception from one purchase is logged and the loop continues with the
                    // next purchase, so one bad entry does not stop the rest.
                    try {
                        upgradeOption = getUpgradeOption();
                        if (upgradeOption != null) {
                            // Only recurring purchases are processed here
                            if (upgradeOption.isRecurring()) {
                                // Options whose isRecurring() is false get no handling in this
                                // method.
                                processGooglePayment(upgradeOption, purchase);

                            }

                        } else {
                            Utils.logError(LOG_TAG, "Upgrade option not set", null);
                        }
                    } catch (final Exception e) {
                        Utils.logError(
                                LOG_TAG,
                                "An error occurred while purchasing In-App product or subscription",
                                e);
                    }
                }
            }
        } else {
            // Every non-zero code lands here, as does 0 with a null list. The default label sits
            // between cases, but every case ends in break, so its position does not change where
            // -1, 2 or -2 go.
            switch (billingResult.getResponseCode()) {
                case 1:
                    Utils.logError(LOG_TAG, "In-app purchase cancelled by user", null);
                    Utils.showSnackBarWithError(mCoordinatorLayout,
                            getString(R.string.upgrade_cancelled_by_user), null);
                    break;
                case 3:
                    Utils.logError(LOG_TAG, "This billing API version is not supported for the type requested", null);
                    Utils.showSnackBarWithError(mCoordinatorLayout,
                            getString(R.string.upgrade_no_billing_service), null);
                    break;
                case 4:
                    Utils.logError(LOG_TAG, "Requested PARAMETER_SKU is not available for purchase", null);
                    Utils.showSnackBarWithError(mCoordinatorLayout,
                            getString(R.string.upgrade_product_not_available), null);
                    break;
                // Codes 5, 6, -1 and -2 are only logged; the user sees no message for them.
                case 5:
                    Utils.logError(LOG_TAG, "Invalid arguments provided to the API", null);
                    break;
                case 6:
                    Utils.logError(LOG_TAG, "Fatal error during the API action", null);
                    break;
                case 7:
                    Utils.logError(LOG_TAG, "Failure to purchase since item is already owned", null);
                    Utils.showSnackBarWithError(mCoordinatorLayout,
                            "Failure to purchase since item is already owned", null);
                    break;
                case 8:
                    Utils.logError(LOG_TAG, "Failure to consume since item is not owned", null);
                    Utils.showSnackBarWithError(mCoordinatorLayout,
                            "Failure to consume since item is not owned", null);
                    break;
                default:
                    Utils.logError(LOG_TAG, "An error occurred while purchasing an in-app product or subscription", null);
                    Utils.showSnackBarWithError(mCoordinatorLayout,
                            "An error occurred while purchasing an in-app product or subscription",
                            null);
                    break;
                case -1:
                    Utils.logError(LOG_TAG, "Billing service disconnected", null);
                    break;
                case 2:
                    Utils.logError(LOG_TAG, "The network connection is down", null);
                    Utils.showSnackBarWithError(mCoordinatorLayout,
                            getString(R.string.error_network), null);
                    break;
                case -2:
                    Utils.logError(LOG_TAG, "Feature not supported", null);
                    break;
            }
        }
    }

    /**
     * Navigates to the account creation screen after a purchase is made,
     * but no account exists.
     */
    private void navigateToCreateAccount() {
        Utils.launchLoginOrSignUpActivity(PurchaseCapableActivity.this,
                0,
                false,
                "none");

        // Finishing removes this activity, so returning from the login or sign-up screen does not
        // land back here. This also runs from processGooglePayment when no account exists, after
        // the purchase is stored as pending.
        finish();
    }

    /**
     * Perform post-processing after a purchase: refresh the account if one exists,
     * otherwise navigate to account creation.
     */
    private void actionAfterPurchase() {
        // Two different account checks are in play: processGooglePayment tests getAccount for null
        // before posting, while this step asks userHasAccount and refreshes only when that is
        // true.
        if (PermissionUtils.userHasAccount(PurchaseCapableActivity.this)) {
            refreshAccountAfterPurchase();
        } else {
            navigateToCreateAccount();
        }
    }

    /**
     * Process the Google payment.
     *
     * @param upgradeOption The upgrade option selected, may be null if not selected.
     * @param purchase      The {@link Purchase} object containing information about
     *                      the purchase.
     */
    private void processGooglePayment(final UpgradeOption upgradeOption,
                                      final Purchase purchase) {
        // If no account exists, then we should create an account.
        if (PermissionUtils.getAccount(PurchaseCapableActivity.this) != null) {
            // Both onResponse and onFailure hide the dialog as their first step, so it stays up
            // for the whole round trip and is removed whatever the outcome.
            showProgressDialog(getString(R.string.please_wait),
                    getString(R.string.processing_payment), true);

            // Starts from the app's common annotated parameters and adds the purchase fields sent
            // to the payment endpoint.
            final Map<String, String> map = Utils.createAnnotatedParameterMap(this);
            map.put("order_id", purchase.getOrderId());
            map.put("package_name", purchase.getPackageName());
            // Only the first product ID is sent, even when the purchase lists more than one.
            map.put("product_id", (String) purchase.getProducts().get(0));
            // Fixed to "subscription", matching the rule in onPurchasesUpdated that only recurring
            // options reach this method.
            map.put("product_type", "subscription");
            map.put("purchase_time", String.valueOf(purchase.getPurchaseTime()));
            map.put("purchase_state", String.valueOf(0));
            map.put("purchase_token", purchase.getPurchaseToken());
            // The original purchase JSON is Base64-encoded with NO_WRAP, so the value is a single
            // line with no line breaks. getBytes() uses the platform's default charset.
            map.put("data",
                    Base64.encodeToString(purchase.getOriginalJson().toString().getBytes(), Base64.NO_WRAP));
            map.put("signature", purchase.getSignature());

            // Kept in a final local so the asynchronous callback can pass the order ID to purchase
            // tracking.
            final String orderIdForTracking = purchase.getOrderId();

            // The request is enqueued rather than executed, so this method returns at once. On
            // Android, Retrofit delivers the callbacks on the main thread, which lets them touch
            // the dialog and snackbars.
            RetroFitSingleton.getInstance(getApplicationContext())
                    .getElmeTiaService()
                    .processGooglePayment(map)
                    .enqueue(new retrofit2.Callback<PaymentResponse>() {

                        @Override
                        public void onResponse(final Call<PaymentResponse> call,
                                               final Response<PaymentResponse> response) {
                            hideProgressDialog();
                            // A non-2xx HTTP reply shows a generic purchase error. A 2xx reply
                            // whose body or meta is null shows the null-response error. Otherwise
                            // the status inside meta picks the branch.
                            if (response.isSuccessful()) {
                                final PaymentResponse paymentResponse = response.body();
                                if (paymentResponse != null && paymentResponse.getMeta() != null) {
                                    final int status = paymentResponse.getMeta().getStatus(LOG_TAG);
                                    // Status 200 acts only when the checkout response reports
                                    // success. The purchase is then tracked if an option was
                                    // given, the thank-you message is shown, the purchase is
                                    // acknowledged, and post-purchase navigation runs.
                                    if (status == 200) {
                                        if (paymentResponse.getCheckoutResponse().isSuccessful()) {
                                            // Track the purchase.
                                            if (upgradeOption != null) {
                                                final String pageCategoryTitle = String.valueOf(getTitle());
                                                TrackUtils.trackPurchase((BVApplication) getApplication(),
                                                        PurchaseCapableActivity.this,
                                                        pageCategoryTitle,
                                                        upgradeOption,
                                                        orderIdForTracking);
                                            }

                                            Utils.showSnackBarWithMessage(PurchaseCapableActivity.this.mCoordinatorLayout,
                                                    getString(R.string.message_thank_you_for_purchase),
                                                    null);

                                            // Acknowledge the purchase.
                                            Utils.acknowledgePurchase(purchase, mBillingClient);

                                            // Comes last because it may finish the activity or
                                            // launch the sign-up screen once the message and
                                            // acknowledgement have been issued.
                                            actionAfterPurchase();
                                        }
                                    } else if (status == 400) {
                                        Utils.logError(LOG_TAG, Utils.parseErrors("Error confirming payment",
                                                status, paymentResponse.getErrors()),
                                                null);

                                        // A 400 is logged but not shown to the user. If meta still
                                        // reports the subscription state "Active", compared
                                        // case-insensitively, post-purchase navigation runs as
                                        // after a success. It does so without tracking, the
                                        // thank-you message or acknowledgement from this method.
                                        if (paymentResponse.getMeta().getSubscriptionState() != null &&
                                                paymentResponse.getMeta().getSubscriptionState().equalsIgnoreCase("Active")) {
                                            actionAfterPurchase();
                                        }
                                    } else {
                                        // Any other status, for example 500, is logged and shown
                                        // to the user with the server's parsed errors.
                                        final String errorMessage = Utils.parseErrors("Error confirming payment", status,
                                                paymentResponse.getErrors());
                                        Utils.logError(LOG_TAG, errorMessage, null);
                                        Utils.showSnackBarWithError(mCoordinatorLayout,
                                                errorMessage, null);
                                    }
                                } else {
                                    Utils.logError(LOG_TAG, "Error confirming payment. Payment response or meta is null", null);
                                    Utils.showSnackBarWithError(mCoordinatorLayout,
                                            "Error confirming payment. Payment response or meta is null", null);
                                }
                            } else {
                                Utils.logError(LOG_TAG, "Error confirming payment", null);
                                Utils.showSnackBarWithError(mCoordinatorLayout,
                                        getString(R.string.error_purchasing), null);
                            }
                        }

                        @Override
                        public void onFailure(final Call<PaymentResponse> call,
                                              final Throwable t) {
                            hideProgressDialog();
                            // Transport failures, such as a timeout, go to
                            // NetworkUtils.handleFailure along with the request, context, layout
                            // and a message prefix.
                            NetworkUtils.handleFailure(call.request(),
                                    getApplicationContext(), mCoordinatorLayout,
                                    "Error confirming payment.", t);
                        }
                    });
        } else {
            // Store the purchase and navigate to create the account.
            Utils.storePendingSubscription(getApplicationContext(), purchase);
            // The purchase is stored as pending before leaving. On this path no server call is
            // made and nothing is acknowledged here.
            navigateToCreateAccount();
        }
    }

    /**
     * Completes the purchase of a premium product.
     *
     * @param upgradeOption The upgrade option or product containing the Google SKU.
     */
    public void purchase(final UpgradeOption upgradeOption) {
        // Must come first, because onPurchasesUpdated reads this option to decide whether to
        // process the result. upgradeOption must be non-null, since its SKU is read on the next
        // line.
        setUpgradeOption(upgradeOption);
        final String googlePlayStoreSKU = upgradeOption.getGooglePlayStoreSKU();

        //  Build the subscription product query.
        final List<com.android.billingclient.api.QueryProductDetailsParams.Product> skuList = new ArrayList<>();
        // Exactly one product is queried, typed "subs", so only subscription details for the
        // option's SKU are requested.
        skuList.add(com.android.billingclient.api.QueryProductDetailsParams.Product.newBuilder()
                .setProductId(googlePlayStoreSKU)
                .setProductType("subs")
                .build());
        final com.android.billingclient.api.QueryProductDetailsParams skuDetailsParams = com.android.billingclient.api.QueryProductDetailsParams.newBuilder()
                .setProductList(skuList)
                .build();

        //  Query the product details, then launch the purchase flow.
        mBillingClient.queryProductDetailsAsync(skuDetailsParams, (billingResult, skuDetailsList) -> {
            // Each details entry is turned into launch params. When getSubscriptionOfferDetails() is
            // non-null, only the offer token of its first element is added.
            final List<com.android.billingclient.api.BillingFlowParams.ProductDetailsParams> productParamsList = new ArrayList<>();
                    for (final com.android.billingclient.api.ProductDetails skuDetails
                            : (List<com.android.billingclient.api.ProductDetails>) skuDetailsList) {
                        if (skuDetails.getSubscriptionOfferDetails() != null) {
                            productParamsList.add(com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(skuDetails)
                                    .setOfferToken(((com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) skuDetails.getSubscriptionOfferDetails().get(0)).getOfferToken()).build());
                        } else {
                            productParamsList.add(com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(skuDetails).build());
                        }
                    }

                    //  Launch the purchase flow
                    final com.android.billingclient.api.BillingFlowParams subsPurchase = com.android.billingclient.api.BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productParamsList)
                            .build();
            // The flow is launched from inside the query callback, so it starts only after the
            // details return. Its outcome arrives later through onPurchasesUpdated, not through a
            // value returned here.
            mBillingClient.launchBillingFlow(PurchaseCapableActivity.this , subsPurchase);
        });
    }

    /**
     * Returns the Google billing client.
     *
     * @return the client responsible for billing inquiries.
     */
    public com.android.billingclient.api.BillingClient getBillingClient() {
        // Returns the client built in onCreate; it is null before onCreate runs.
        return mBillingClient;
    }

    /**
     * Returns the upgrade option.
     *
     * @return the selected upgrade option.
     */
    public UpgradeOption getUpgradeOption() {
        // Read by onPurchasesUpdated for every unacknowledged purchase. It returns null before any
        // purchase() or setUpgradeOption() call.
        return mUpgradeOption;
    }

    /**
     * Sets the upgrade option.
     *
     * @param upgradeOption the selected upgrade option.
     */
    public void setUpgradeOption(final UpgradeOption upgradeOption) {
        // Overwrites any earlier option. The latest value applies to the next purchase update,
        // even if that update comes from a flow started with an earlier option.
        mUpgradeOption = upgradeOption;
    }
}
