/*
 * Response body listing receipts with the shared Meta block; because it does not extend
 * BaseResponse, an errors list in the JSON has no field to land in here.
 */
package com.elmetia.android.networking.response.v4.account;

import com.elmetia.android.model.v4.subscription.Receipt;
import com.elmetia.android.networking.response.v4.Meta;

import java.util.List;

public class ReceiptsResponse {

    private Meta meta;
    private List<Receipt> receipts;

    public Meta getMeta() {
        return meta;
    }

    public List<Receipt> getReceipts() {
        return receipts;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public void setReceipts(List<Receipt> receipts) {
        this.receipts = receipts;
    }
}
