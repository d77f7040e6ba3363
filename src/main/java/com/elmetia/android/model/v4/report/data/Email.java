package com.elmetia.android.model.v4.report.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class Email implements Serializable {

    /**
     * The JSON "address" becomes emailAddress. It may come masked with asterisks, such as
     * "*****@gmail.com".
     */
    @SerializedName("address")
    private String emailAddress;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
