/*
 * Holds one purchase receipt as Gson reads it: an amount, the creation time from created_at, an
 * id, the purchased items and the payment method. Values are stored exactly as given. amount is a
 * plain int with no unit or currency attached here.
 */
package com.elmetia.android.model.v4.subscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Receipt implements Serializable {

    private int amount;

    /**
     * When parsed by the Gson built in RetroFitSingleton for BVService, this value must match
     * yyyy-MM-dd'T'HH:mm:ss.SSSZ, with milliseconds and a numeric zone offset such as +0000.
     */
    @SerializedName("created_at")
    private Date createdAt;

    private String id;

    private List<ReceiptItem> items;

    private String method;

    public int getAmount() {
        return amount;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public List<ReceiptItem> getItems() {
        return items;
    }

    public String getMethod() {
        return method;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItems(List<ReceiptItem> items) {
        this.items = items;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
