/*
 * Describes one party to a marriage or divorce record: address, age, birth state, identifier, date
 * of birth, name, party type and marital history. Gson fills it from a nested object whose
 * snake_case keys are named in @SerializedName. Address, age and name follow their field names.
 */
package com.elmetia.android.model.v4.report.data.court.marriage;

import com.elmetia.android.model.v4.report.data.Address;
import com.elmetia.android.model.v4.report.data.Name;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class Partner implements Serializable {

    private Address address;

    private String age;

    @SerializedName("birth_state")
    private String birthSate;

    @SerializedName("bvid")
    private String bvId;

    /**
     * Read from "dob" and kept as text, while age sits in its own field. Nothing here derives one
     * from the other, so the two may disagree.
     */
    @SerializedName("dob")
    private String dateOfBirth;

    private Name name;

    @SerializedName("party_type")
    private String partyType;

    @SerializedName("party_type_code")
    private String partyTypeCode;

    /**
     * Has package visibility, unlike the other fields, so classes in this package can read or set
     * it without the accessors. Gson maps it the same way as the private fields.
     */
    @SerializedName("previous_marital_status")
    String previousMaritalStatus;

    @SerializedName("times_married")
    private String timesMarried;

    public Address getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public String getBirthSate() {
        return birthSate;
    }

    public String getBvId() {
        return bvId;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public Name getName() {
        return name;
    }

    public String getPartyType() {
        return partyType;
    }

    public String getPartyTypeCode() {
        return partyTypeCode;
    }

    public String getPreviousMaritalStatus() {
        return previousMaritalStatus;
    }

    public String getTimesMarried() {
        return timesMarried;
    }

    /**
     * Keeps the passed Address itself, not a copy.
     */
    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBirthSate(String birthSate) {
        this.birthSate = birthSate;
    }

    public void setBvId(String bvId) {
        this.bvId = bvId;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public void setPartyType(String partyType) {
        this.partyType = partyType;
    }

    public void setPartyTypeCode(String partyTypeCode) {
        this.partyTypeCode = partyTypeCode;
    }

    public void setPreviousMaritalStatus(String previousMaritalStatus) {
        this.previousMaritalStatus = previousMaritalStatus;
    }

    public void setTimesMarried(String timesMarried) {
        this.timesMarried = timesMarried;
    }
}
