/*
 * Serializable holder for a session-create reply, pairing an Account with the shared Meta block
 * through plain getters and setters; neither field carries a SerializedName annotation.
 */
package com.elmetia.android.networking.response.v4.session;

import com.elmetia.android.model.v4.account.Account;
import com.elmetia.android.networking.response.v4.Meta;

import java.io.Serializable;

public class SessionCreateResponse implements Serializable {

    private Account account;

    private Meta meta;

    public SessionCreateResponse() {
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
