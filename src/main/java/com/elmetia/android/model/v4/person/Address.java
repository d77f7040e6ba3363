/*
 * A postal address entry, marked deprecated, that Gson reads from capitalised JSON keys such as
 * "City" and "Zip5". getFullAddress builds its display string from city and state alone. The ZIP
 * fields, phone indicator and DateLastSeen are reachable only through their own getters.
 * DateLastSeen and the phone indicator have no setter, so only deserialization fills them.
 */
package com.elmetia.android.model.v4.person;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class Address implements Serializable
{
    @SerializedName("City")
    private String city;

    @SerializedName("DateLastSeen")
    private DateLastSeen dateLastSeen;

    @SerializedName("PhoneIndicator")
    private String phoneIndicator;

    @SerializedName("State")
    private String state;

    @SerializedName("Zip4")
    private String zip4;

    /**
     * The "Zip5" key fills zipCode, while "Zip4" fills zip4 separately. Neither of them appears in
     * getFullAddress.
     */
    @SerializedName("Zip5")
    private String zipCode;

    /**
     * Uppercases city and state using the default locale and joins them with ", ". City "Austin"
     * with state "tx" gives "AUSTIN, TX". An empty city with state "tx" gives ", TX", because the
     * separator is attached to the state. With neither value the result is "".
     */
    public String getFullAddress()
    {
        final StringBuilder addressStrBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(city))
        {
            addressStrBuilder.append(city.toUpperCase());
        }

        if (!TextUtils.isEmpty(state))
        {
            addressStrBuilder.append(", ");
            addressStrBuilder.append(state.toUpperCase());
        }

        return addressStrBuilder.toString();
    }

    public String getCity()
    {
        return city;
    }

    public DateLastSeen getDateLastSeen()
    {
        return this.dateLastSeen;
    }

    public String getPhoneIndicator()
    {
        return phoneIndicator;
    }

    public String getState()
    {
        return state;
    }

    public String getZip4()
    {
        return zip4;
    }

    public String getZipCode()
    {
        return zipCode;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public void setZip4(String zip4)
    {
        this.zip4 = zip4;
    }

    public void setZipCode(String zipCode)
    {
        this.zipCode = zipCode;
    }
}
