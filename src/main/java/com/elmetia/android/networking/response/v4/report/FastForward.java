/*
 * Holds one string read from the JSON key mobile_free_people_search, exposed under the Java name
 * subscriptionPlanName; it is null when that key is missing.
 */
package com.elmetia.android.networking.response.v4.report;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FastForward implements Serializable {

    @SerializedName("mobile_free_people_search")
    private String subscriptionPlanName;

    public String getSubscriptionPlanName() {
        return subscriptionPlanName;
    }

    public void setSubscriptionPlanName(String subscriptionPlanName) {
        this.subscriptionPlanName = subscriptionPlanName;
    }
}
