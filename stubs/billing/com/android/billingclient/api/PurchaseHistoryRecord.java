// Stand-in for Google Play Billing's PurchaseHistoryRecord: a past purchase, read from its purchase JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class PurchaseHistoryRecord {

    private final String originalJson;
    private final String signature;
    private final JSONObject parsedJson;

    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.parsedJson = new JSONObject(jsonPurchaseInfo);
    }

    static PurchaseHistoryRecord of(Purchase purchase) {
        try {
            return new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature());
        } catch (JSONException e) {
            // The purchase was read from this same JSON, so it parses again.
            throw new IllegalStateException(e);
        }
    }

    public List<String> getProducts() {
        return Purchase.productsOf(parsedJson);
    }

    public long getPurchaseTime() {
        return parsedJson.optLong("purchaseTime");
    }

    public String getPurchaseToken() {
        return parsedJson.optString("token", parsedJson.optString("purchaseToken"));
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public String toString() {
        return "PurchaseHistoryRecord. Json: " + originalJson;
    }
}
