/*
 * Extends BaseResponse with a list of MonitoredReport items read from the JSON key
 * report_monitors; the list is null, not empty, when that key is absent.
 */
package com.elmetia.android.networking.response.v4.report;

import com.elmetia.android.model.v4.report.MonitoredReport;
import com.elmetia.android.networking.response.v4.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonitoredReportsResponse extends BaseResponse {

    @SerializedName("report_monitors")
    private List<MonitoredReport> reportMonitors;

    public List<MonitoredReport> getReportMonitors() {
        return reportMonitors;
    }

    public void setReportMonitors(List<MonitoredReport> reportMonitors) {
        this.reportMonitors = reportMonitors;
    }
}
