/*
 * Holds four independent staff role flags for the account. admin and staff are matched by field
 * name, and beta_tester and blacklister by annotation. Each is false when absent.
 */
package com.elmetia.android.model.v4.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Contains a list of staff related property flags related to the user's account.
 */
public class StaffInfo implements Serializable {

    private boolean admin;

    @SerializedName("beta_tester")
    private boolean betaTester;

    /**
     * The key blacklister maps to blackLister, so the accessors are isBlackLister and
     * setBlackLister, with a capital L.
     */
    @SerializedName("blacklister")
    private boolean blackLister;

    private boolean staff;

    public boolean isAdmin() {
        return admin;
    }

    public boolean isBetaTester() {
        return betaTester;
    }

    public boolean isBlackLister() {
        return blackLister;
    }

    public boolean isStaff() {
        return staff;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setBetaTester(boolean betaTester) {
        this.betaTester = betaTester;
    }

    public void setBlackLister(boolean blackLister) {
        this.blackLister = blackLister;
    }

    public void setStaff(boolean staff) {
        this.staff = staff;
    }
}
