/*
 * Marked deprecated. Holds a relative's id and name parts, which Gson reads from "bvid", "First",
 * "Middle", "Last" and "Suffix". There are no setters, so only deserialization fills the fields,
 * and only the first, middle and last names have getters.
 */
package com.elmetia.android.model.v4.person;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class Relative implements Serializable
{
    @SerializedName("bvid")
    private String elmeTiaId;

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
}
