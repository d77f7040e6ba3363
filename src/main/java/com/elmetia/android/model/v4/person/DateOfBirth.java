/*
 * Marked deprecated. Pairs an age from the key "Age" with a TeaserDate from "DOB". The two are
 * stored independently, so nothing keeps the age consistent with the date when either setter is
 * called.
 */
package com.elmetia.android.model.v4.person;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class DateOfBirth implements Serializable
{
    @SerializedName("Age")
    private int age;

    @SerializedName("DOB")
    private TeaserDate date;

    public int getAge()
    {
        return age;
    }

    public TeaserDate getDate()
    {
        return date;
    }

    public void setAge(int age)
    {
        this.age = age;
    }

    public void setDate(TeaserDate date)
    {
        this.date = date;
    }
}
