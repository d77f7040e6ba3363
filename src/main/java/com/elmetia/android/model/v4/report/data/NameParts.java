/*
 * Holds a first and last name read from the keys first_name and last_name, with plain getters and
 * setters; either name is null when its key is absent.
 */
package com.elmetia.android.model.v4.report.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class NameParts implements Serializable {

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
