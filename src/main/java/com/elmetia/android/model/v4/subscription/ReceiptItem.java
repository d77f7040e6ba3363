package com.elmetia.android.model.v4.subscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One line of a Receipt. Either field is null when its key is absent.
 */
public class ReceiptItem implements Serializable {

    private String description;

    @SerializedName("purchasable_type")
    private String purchasableType;

    public String getDescription() {
        return description;
    }

    public String getPurchasableType() {
        return purchasableType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPurchasableType(String purchasableType) {
        this.purchasableType = purchasableType;
    }
}
