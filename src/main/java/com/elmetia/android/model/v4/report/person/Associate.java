/*
 * Describes a person linked to a report subject: names, addresses, ages, birth and death dates, an
 * id and a last-cohabitation value, on top of the fields of Base. All values are kept as the
 * strings or lists read from JSON, with no parsing, and the accessors pass them through unchanged.
 */
package com.elmetia.android.model.v4.report.person;

import com.elmetia.android.model.v4.report.data.Address;
import com.elmetia.android.model.v4.report.data.Base;
import com.elmetia.android.model.v4.report.data.Name;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Deprecated
public class Associate extends Base {

    private List<Address> addresses;
    /**
     * Ages are strings, one per source value, not numbers, and nothing here checks them against
     * datesOfBirth.
     */
    private List<String> ages;
    /**
     * Maps the JSON keys dods and dobs; both lists hold dates as raw strings in whatever format
     * the source used.
     */
    @SerializedName("dods")
    private List<String> datesDeceased;
    @SerializedName("dobs")
    private List<String> datesOfBirth;
    private String id;
    @SerializedName("last_cohabitate")
    private String lastCohabitate;
    private List<Name> names;

    public Associate() {
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public List<String> getAges() {
        return ages;
    }

    public List<String> getDatesDeceased() {
        return datesDeceased;
    }

    public List<String> getDatesOfBirth() {
        return datesOfBirth;
    }

    public String getId() {
        return id;
    }

    public String getLastCohabitate() {
        return lastCohabitate;
    }

    public List<Name> getNames() {
        return names;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public void setAges(List<String> ages) {
        this.ages = ages;
    }

    public void setDatesDeceased(List<String> datesDeceased) {
        this.datesDeceased = datesDeceased;
    }

    public void setDatesOfBirth(List<String> datesOfBirth) {
        this.datesOfBirth = datesOfBirth;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastCohabitate(String lastCohabitate) {
        this.lastCohabitate = lastCohabitate;
    }

    public void setNames(List<Name> names) {
        this.names = names;
    }
}
