/*
 * Deprecated model of one upgrade choice: an integer amount, a name, and report_tier and
 * unique_key strings mapped by annotation. ReportResponse in this same set lists v5 UpgradeOption
 * items rather than this type.
 */
package com.elmetia.android.networking.response.v4;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class UpgradeOptions implements Serializable {

    /**
     * An int, so a missing key reads as 0; this class fixes no unit for the amount.
     */
    private int amount;
    private String name;
    @SerializedName("report_tier")
    private String reportTier;
    @SerializedName("unique_key")
    private String uniqueKey;

    public int getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public String getReportTier() {
        return reportTier;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReportTier(String reportTier) {
        this.reportTier = reportTier;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }
}
