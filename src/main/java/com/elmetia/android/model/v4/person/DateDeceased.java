/*
 * Marked deprecated. Holds a date of death as a TeaserDate from the key "DOD" and an age at death
 * from "DeadAge". The age has no setter, so only deserialization sets it, and it stays 0 when the
 * key is missing.
 */
package com.elmetia.android.model.v4.person;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class DateDeceased implements Serializable
{
    @SerializedName("DOD")
    private TeaserDate date;

    @SerializedName("DeadAge")
    private int deadAge;

    public TeaserDate getDate()
    {
        return date;
    }

    public int getDeadAge()
    {
        return deadAge;
    }

    public void setDate(TeaserDate date)
    {
        this.date = date;
    }
}
