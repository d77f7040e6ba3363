/*
 * Groups an account, a results String and timing data from the system_stats key into one
 * Gson-mapped object. It is not Serializable, so it cannot go through Java serialization as the
 * other models here can.
 */
package com.elmetia.android.model.v4.support;

import com.elmetia.android.model.v4.account.Account;
import com.google.gson.annotations.SerializedName;

public class Result {

    private Account account;

    private String results;

    @SerializedName("system_stats")
    private SystemStats systemStats;

    public Account getAccount() {
        return account;
    }

    public String getResults() {
        return results;
    }

    public SystemStats getSystemStats() {
        return systemStats;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setResults(String results) {
        this.results = results;
    }

    public void setSystemStats(SystemStats systemStats) {
        this.systemStats = systemStats;
    }
}
