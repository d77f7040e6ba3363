/*
 * Gson-mapped report entity that adds the JSON "report_info" object, read into a
 * ReportInformation, to whatever Base holds. Its getter and setter only read and write that one
 * field.
 */
package com.elmetia.android.model.v4.report;

import com.elmetia.android.model.v4.report.data.Base;
import com.google.gson.annotations.SerializedName;

@Deprecated
public class BaseReportEntity extends Base{

    @SerializedName("report_info")
    private ReportInformation reportInformation;

    public ReportInformation getReportInformation() {
        return reportInformation;
    }

    public void setReportInformation(ReportInformation reportInformation) {
        this.reportInformation = reportInformation;
    }
}
