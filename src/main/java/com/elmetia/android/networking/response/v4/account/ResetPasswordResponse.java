/*
 * Pairs an Account model with the shared Meta block, the same shape as AccountResponse without its
 * updates field; it does not extend BaseResponse.
 */
package com.elmetia.android.networking.response.v4.account;

import com.elmetia.android.model.v4.account.Account;
import com.elmetia.android.networking.response.v4.Meta;

public class ResetPasswordResponse {

    private Account account;
    private Meta meta;

    public Account getAccount() {
        return account;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
