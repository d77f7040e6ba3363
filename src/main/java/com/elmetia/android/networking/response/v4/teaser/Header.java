/*
 * Gson-mapped header of a teaser search reply, binding the capitalised JSON keys Status and
 * TransactionId.
 */
package com.elmetia.android.networking.response.v4.teaser;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Header implements Serializable {

    @SerializedName("Status")
    private int status;

    @SerializedName("TransactionId")
    private String transactionId;

    public Header() {
    }

    /**
     * Needs the caller's log tag only to write a debug line with the status; the value itself is
     * returned unchanged.
     */
    public int getStatus(String logTag) {
        Log.d(logTag, "BV Teaser People Search Header status code: " + status);
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
