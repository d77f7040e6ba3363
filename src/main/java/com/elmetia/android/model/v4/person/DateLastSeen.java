/*
 * Marked deprecated. Keeps month and year as strings read from "Month" and "Year". There are no
 * setters, so values come only from Gson deserialization, and nothing checks their format.
 */
package com.elmetia.android.model.v4.person;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class DateLastSeen implements Serializable
{
    @SerializedName("Month")
    private String month;

    @SerializedName("Year")
    private String year;

    public String getMonth()
    {
        return month;
    }

    public String getYear()
    {
        return year;
    }
}
