package com.elmetia.android.model.v4.person;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One name of a teaser record, read from the capitalized keys "First", "Middle", "Last" and
 * "Suffix". There are no setters, so values come only from deserialization.
 */
@Deprecated
public class Name implements Serializable
{
    @SerializedName("First")
    private String firstName;

    @SerializedName("Last")
    private String lastName;

    @SerializedName("Middle")
    private String middleName;

    @SerializedName("Suffix")
    private String suffix;

    public String getFirstName()
    {
        return firstName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public String getMiddleName()
    {
        return middleName;
    }

    public String getSuffix()
    {
        return suffix;
    }
}
