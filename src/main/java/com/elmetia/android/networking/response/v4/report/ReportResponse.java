/*
 * Deprecated response that extends BaseResponse with a RecentReport, a LockedSections block from
 * the key locked_sections and a list of upgrade options from the key upgrade_options. The options
 * are v5 UpgradeOption items rather than the deprecated v4 UpgradeOptions class, so the v4 and v5
 * models meet here.
 */
package com.elmetia.android.networking.response.v4.report;

import com.elmetia.android.model.v4.report.RecentReport;
import com.elmetia.android.networking.response.v4.BaseResponse;
import com.elmetia.android.networking.response.v5.subscription.UpgradeOption;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Deprecated
public class ReportResponse extends BaseResponse {

    @SerializedName("locked_sections")
    private LockedSections lockedSections;
    private RecentReport report;
    /**
     * Null when upgrade_options is absent; an empty JSON array gives an empty list instead.
     */
    @SerializedName("upgrade_options")
    private List<UpgradeOption> upgradeOptions;

    public LockedSections getLockedSections() {
        return lockedSections;
    }

    public RecentReport getReport() {
        return report;
    }

    public List<UpgradeOption> getUpgradeOptions() {
        return upgradeOptions;
    }

    public void setLockedSections(LockedSections lockedSections) {
        this.lockedSections = lockedSections;
    }

    public void setReport(RecentReport report) {
        this.report = report;
    }

    public void setUpgradeOptions(List<UpgradeOption> upgradeOptions) {
        this.upgradeOptions = upgradeOptions;
    }
}
