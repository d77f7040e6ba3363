/*
 * Adds a ReportMonitoringSettingsResult payload under the key "result" to the inherited
 * BaseResponse fields, so errors, message and meta arrive alongside it.
 */
package com.elmetia.android.networking.response.v4.account;

import com.elmetia.android.model.v4.account.ReportMonitoringSettingsResult;
import com.elmetia.android.networking.response.v4.BaseResponse;

public class AlertMeSettingsResponse extends BaseResponse {

    private ReportMonitoringSettingsResult result;

    public ReportMonitoringSettingsResult getResult() {
        return result;
    }

    public void setResult(ReportMonitoringSettingsResult result) {
        this.result = result;
    }
}
