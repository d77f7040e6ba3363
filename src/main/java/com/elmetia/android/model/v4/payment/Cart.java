/*
 * A billing cart as Gson reads it from JSON. The billing date and total amount billed are kept as
 * strings, alongside the list of Product entries and a CartMetadata that carries the Disclaimer.
 * Each getter returns its field's reference and each setter stores the given reference, with no
 * checks.
 */
package com.elmetia.android.model.v4.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Cart implements Serializable
{
    @SerializedName("billing_date")
    private String billingDate;

    @SerializedName("cart_metadata")
    private CartMetadata cartMetadata;

    /**
     * This field is unannotated, so it is read from the key "products". The list is returned by
     * reference, so changes made through getProducts change this cart.
     */
    private List<Product> products;

    @SerializedName("total_amount_billed")
    private String totalAmountBilled;

    public String getBillingDate()
    {
        return billingDate;
    }

    public CartMetadata getCartMetadata()
    {
        return cartMetadata;
    }

    public List<Product> getProducts()
    {
        return products;
    }

    public String getTotalAmountBilled()
    {
        return totalAmountBilled;
    }

    public void setBillingDate(String billingDate)
    {
        this.billingDate = billingDate;
    }

    public void setCartMetadata(CartMetadata cartMetadata)
    {
        this.cartMetadata = cartMetadata;
    }

    public void setProducts(List<Product> products)
    {
        this.products = products;
    }

    public void setTotalAmountBilled(String totalAmountBilled)
    {
        this.totalAmountBilled = totalAmountBilled;
    }
}
