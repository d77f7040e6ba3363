/*
 * Holds one entry of Property's residents list: an id plus lists of names, phones and dates of
 * birth that Gson fills from JSON, with each accessor plainly reading or writing one field.
 */
package com.elmetia.android.model.v4.report.property;

import com.elmetia.android.model.v4.report.data.Name;
import com.elmetia.android.model.v4.report.data.Phone;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class Resident implements Serializable {

    private String id;
    private List<Name> names;
    private List<Phone> phones;
    /**
     * Read from the key dobs; dates stay strings in whatever format the payload used, and the list
     * is null when the key is missing.
     */
    @SerializedName("dobs")
    private List<String> datesOfBirth;

    public List<String> getDatesOfBirth() {
        return datesOfBirth;
    }

    public String getId() {
        return id;
    }

    public List<Name> getNames() {
        return names;
    }

    public List<Phone> getPhones() {
        return phones;
    }

    public void setDatesOfBirth(List<String> datesOfBirth) {
        this.datesOfBirth = datesOfBirth;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNames(List<Name> names) {
        this.names = names;
    }

    public void setPhones(List<Phone> phones) {
        this.phones = phones;
    }
}
