/*
 * Wraps the Disclaimer that Gson reads from the "disclaimer_text" key. Since the field is typed
 * Disclaimer, that key has to hold a JSON object rather than plain text.
 */
package com.elmetia.android.model.v4.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CartMetadata implements Serializable
{
    @SerializedName("disclaimer_text")
    private Disclaimer disclaimer;

    public Disclaimer getDisclaimer()
    {
        return disclaimer;
    }

    public void setDisclaimer(Disclaimer disclaimer)
    {
        this.disclaimer = disclaimer;
    }
}
