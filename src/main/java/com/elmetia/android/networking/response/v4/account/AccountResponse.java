/*
 * Response body pairing the Account model and the shared Meta block with an Update object read
 * from the plural JSON key "updates". It does not extend BaseResponse, so it has no errors or
 * message fields.
 */
package com.elmetia.android.networking.response.v4.account;

import com.elmetia.android.model.v4.account.Account;
import com.elmetia.android.model.v4.account.Update;
import com.elmetia.android.networking.response.v4.Meta;
import com.google.gson.annotations.SerializedName;

public class AccountResponse {

    private Account account;
    private Meta meta;
    @SerializedName("updates")
    private Update update;

    public Account getAccount() {
        return account;
    }

    public Meta getMeta() {
        return meta;
    }

    public Update getUpdate() {
        return update;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public void setUpdate(Update update) {
        this.update = update;
    }
}
