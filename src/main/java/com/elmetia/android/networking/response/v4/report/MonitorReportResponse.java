package com.elmetia.android.networking.response.v4.report;

import com.elmetia.android.networking.response.v4.BaseResponse;

/**
 * Answer to turning report monitoring on or off. Callers read only the inherited meta status.
 */
public class MonitorReportResponse extends BaseResponse {
}
