/*
 * Holds the version numbers of the active privacy policy and terms of service, read from
 * active_privacy_policy_version and active_tos_version. Each is 0 when its key is absent.
 */
package com.elmetia.android.model.v4.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LegalDocumentInfo implements Serializable {

    @SerializedName("active_privacy_policy_version")
    private int privacy;

    @SerializedName("active_tos_version")
    private int tos;

    public int getPrivacy() {
        return privacy;
    }

    public int getTos() {
        return tos;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public void setTos(int tos) {
        this.tos = tos;
    }
}
