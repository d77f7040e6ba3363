// Stand-in for Google Play Billing's BillingClient: a local store (see LocalBilling) that knows no product or purchase unless a test adds one.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        /** Pending purchases need no set-up in the local store. */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Play Billing's build also throws IllegalArgumentException when enablePendingPurchases
         * was never called; this stub skips that check, so a client built without it still works
         * here.
         */
        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    /** The local store is always reachable: the listener hears OK on the main thread. */
    public void startConnection(final BillingClientStateListener listener) {
        // Unlike Play Billing, which calls onBillingServiceDisconnected when the service
        // connection drops, this stub never calls it; the client stays connected until
        // endConnection.
        connected = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        connected = false;
    }

    public boolean isReady() {
        return connected;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
                                         final ProductDetailsResponseListener listener) {
        if (!connected) {
            final BillingResult notReady = disconnected();
            mainHandler.post(() -> listener.onProductDetailsResponse(notReady, new ArrayList<>()));
            return;
        }
        final List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            ProductDetails details = LocalBilling.findProduct(product.getProductId(), product.getProductType());
            if (details != null) {
                found.add(details);
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params,
                                          final PurchaseHistoryResponseListener listener) {
        if (!connected) {
            final BillingResult notReady = disconnected();
            mainHandler.post(() -> listener.onPurchaseHistoryResponse(notReady, null));
            return;
        }
        final List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase purchase : LocalBilling.purchasesOfType(params.getProductType())) {
            records.add(PurchaseHistoryRecord.of(purchase));
        }
        mainHandler.post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), records));
    }

    /**
     * There is no purchase screen here. The flow completes only with a purchase a test queued
     * through LocalBilling.completeNextFlowWith; otherwise the buyer is taken to have closed it.
     * Any result other than OK also goes to the PurchasesUpdatedListener, as with Play.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final BillingResult launch;
        List<Purchase> completed = null;
        if (!connected) {
            launch = disconnected();
        } else if (params.getProductDetailsParamsList().isEmpty()) {
            launch = result(BillingResponseCode.DEVELOPER_ERROR, "No product to buy.");
        } else {
            ProductDetails details = params.getProductDetailsParamsList().get(0).getProductDetails();
            if (LocalBilling.findProduct(details.getProductId(), details.getProductType()) == null) {
                launch = result(BillingResponseCode.ITEM_UNAVAILABLE, "Unknown product " + details.getProductId());
            } else if (LocalBilling.owns(details.getProductId())) {
                launch = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
            } else {
                launch = result(BillingResponseCode.OK, "");
                Purchase queued = LocalBilling.takeFlowPurchase();
                if (queued != null) {
                    LocalBilling.addPurchase(details.getProductType(), queued);
                    completed = new ArrayList<>();
                    completed.add(queued);
                }
            }
        }
        final BillingResult update;
        final List<Purchase> purchases = completed;
        if (launch.getResponseCode() != BillingResponseCode.OK) {
            update = launch;
        } else if (purchases != null) {
            update = launch;
        } else {
            update = result(BillingResponseCode.USER_CANCELED, "The purchase flow was closed.");
        }
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(update, purchases));
        return launch;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    final AcknowledgePurchaseResponseListener listener) {
        final BillingResult outcome;
        if (!connected) {
            outcome = disconnected();
        } else if (LocalBilling.acknowledge(params.getPurchaseToken())) {
            outcome = result(BillingResponseCode.OK, "");
        } else {
            outcome = result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has this token.");
        }
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(outcome));
    }
}
