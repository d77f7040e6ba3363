// Test hook of the Google Play Billing stand-in: the products and purchases the local store knows. App code never calls it.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class LocalBilling {

    private static final Map<String, ProductDetails> products = new LinkedHashMap<>();
    private static final Map<Purchase, String> purchases = new LinkedHashMap<>();
    private static final Set<String> acknowledgedTokens = new HashSet<>();
    private static Purchase flowPurchase;

    private LocalBilling() {
    }

    /**
     * Adds a product the store sells. A subscription gets one offer with the given token; a null
     * token leaves it without offers.
     */
    public static synchronized ProductDetails addProduct(String productId, String productType, String name,
                                                         String offerToken) {
        List<ProductDetails.SubscriptionOfferDetails> offers = null;
        if (offerToken != null) {
            offers = Collections.singletonList(new ProductDetails.SubscriptionOfferDetails(offerToken));
        }
        ProductDetails details = new ProductDetails(productId, productType, name, offers);
        products.put(key(productId, productType), details);
        return details;
    }

    /** Adds a purchase the user already owns; it shows in the purchase history of its type. */
    public static synchronized void addPurchase(String productType, Purchase purchase) {
        purchases.put(purchase, productType);
    }

    /** The next billing flow for a known product completes with this purchase (once). */
    public static synchronized void completeNextFlowWith(Purchase purchase) {
        flowPurchase = purchase;
    }

    /** Builds an unacknowledged purchase of one product, with a fresh order id and token. */
    public static Purchase newPurchase(String packageName, String productId) {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.local-" + UUID.randomUUID());
            json.put("packageName", packageName);
            json.put("productId", productId);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", UUID.randomUUID().toString());
            json.put("acknowledged", false);
            json.put("autoRenewing", true);
            return new Purchase(json.toString(), "local-signature");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void clear() {
        products.clear();
        purchases.clear();
        acknowledgedTokens.clear();
        flowPurchase = null;
    }

    static synchronized ProductDetails findProduct(String productId, String productType) {
        return products.get(key(productId, productType));
    }

    static synchronized List<Purchase> purchasesOfType(String productType) {
        List<Purchase> found = new ArrayList<>();
        for (Map.Entry<Purchase, String> entry : purchases.entrySet()) {
            if (entry.getValue().equals(productType)) {
                found.add(entry.getKey());
            }
        }
        return found;
    }

    static synchronized boolean owns(String productId) {
        for (Purchase purchase : purchases.keySet()) {
            if (purchase.getProducts().contains(productId)) {
                return true;
            }
        }
        return false;
    }

    static synchronized Purchase takeFlowPurchase() {
        Purchase purchase = flowPurchase;
        flowPurchase = null;
        return purchase;
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        for (Purchase purchase : purchases.keySet()) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                acknowledgedTokens.add(purchaseToken);
                return true;
            }
        }
        return false;
    }

    static synchronized boolean isAcknowledged(String purchaseToken) {
        return acknowledgedTokens.contains(purchaseToken);
    }

    private static String key(String productId, String productType) {
        return productType + "/" + productId;
    }
}
