/*
 * Serializable holder for report bookkeeping values bound from the JSON keys query_id,
 * report_completion, report_id and response_time. All four are kept as strings exactly as
 * received, and the accessors do no parsing or validation.
 */
package com.elmetia.android.model.v4.report;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class ReportInformation implements Serializable{
    @SerializedName("query_id")
    private String queryId;

    /**
     * Stored as text; a caller that compares or computes with it must parse it first.
     */
    @SerializedName("report_completion")
    private String reportCompletion;

    @SerializedName("report_id")
    private String reportId;

    /**
     * Also text, so any numeric use needs conversion by the caller.
     */
    @SerializedName("response_time")
    private String responseTime;

    public String getQueryId() {
        return queryId;
    }

    public String getReportCompletion() {
        return reportCompletion;
    }

    public String getReportId() {
        return reportId;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    public void setReportCompletion(String reportCompletion) {
        this.reportCompletion = reportCompletion;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }
}
