/*
 * Models a person in a report: names, addresses, ages, contacts, court and connection data, plus
 * several loosely typed sections held as Object. Gson fills the fields from the annotated JSON
 * keys and plain accessors expose them. Three methods add logic: addAddress creates the address
 * list on demand, getId replaces the stored id with the first bvids entry, and isCompany infers a
 * company from the first name record. isCompany reads the id field directly, so its answer can
 * change after getId has run.
 */
package com.elmetia.android.model.v4.report.person;

import com.elmetia.android.model.v4.report.BaseReportEntity;
import com.elmetia.android.model.v4.report.data.Address;
import com.elmetia.android.model.v4.report.data.Connections;
import com.elmetia.android.model.v4.report.data.Court;
import com.elmetia.android.model.v4.report.data.Email;
import com.elmetia.android.model.v4.report.data.Name;
import com.elmetia.android.model.v4.report.data.Phone;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class Person extends BaseReportEntity {

    @SerializedName("addresses")
    private List<Address> addresses;
    @SerializedName("ages")
    private List<String> ages;
    /**
     * Read from the JSON key bvids; when this list is non-empty, its first element becomes the id
     * returned by getId.
     */
    @SerializedName("bvids")
    private List<String> elmeTiaIds;
    private Connections connections;
    @SerializedName("courts")
    private Court court;
    /**
     * Object-typed sections such as this one keep whatever raw structure Gson builds from the JSON
     * value, so callers must inspect the runtime type before use.
     */
    @SerializedName("dobs")
    private Object dateOfBirth;
    @SerializedName("dods")
    private List<String> dateOfDecease;
    @SerializedName("educations")
    private Object education;
    @SerializedName("emails")
    private List<Email> emails;
    private Object filling;
    /**
     * Read through hideAge() and changed only by setHideAge or by Gson.
     */
    private boolean hideAge;
    private String id;
    @SerializedName("images")
    private Object images;
    @SerializedName("imposters")
    private Object imposters;
    private boolean isCompany;
    @SerializedName("last_cohabitate")
    private String lastCohabitate;
    private Object licence;
    @SerializedName("names")
    private List<Name> names;
    @SerializedName("phones")
    private List<Phone> phones;
    @SerializedName("jobs")
    private Object professionalExperience;
    @SerializedName("social")
    private Object socialNetworks;
    private Object vehicles;

    public Person() {
    }

    /**
     * Creates an ArrayList the first time an address is added, so it works right after
     * construction or when the JSON had no addresses key. A list supplied through setAddresses is
     * appended to in place, so that list must be modifiable.
     */
    public void addAddress(Address address) {
        if (this.addresses == null) {
            this.addresses = new ArrayList<>();
        }

        this.addresses.add(address);
    }

    /**
     * Each call overwrites the id field with elmeTiaIds.get(0) whenever that list is non-empty, so
     * a value passed to setId survives only while no bvids are present. Example: with ids
     * ["a1","b2"] and setId("x"), getId returns "a1" and the field now holds "a1".
     */
    public String getId() {
        if (getElmeTiaIds() != null && !getElmeTiaIds().isEmpty() && getElmeTiaIds().size() > 0) {
            this.id = this.elmeTiaIds.get(0);
        }

        return id;
    }

    /**
     * Takes the first and last name from the first Name's parts, and each defaults to an empty
     * string when there is no name or no parts. A non-null id field yields false at once;
     * otherwise the result is true when either part is empty. Example: no names and no id gives
     * true, first "Ann" with last "" gives true, and any id set gives false.
     */
    public boolean isCompany() {
        String firstName = "";
        String lastName = "";

        if (getNames() != null && getNames().size() > 0) {
            Name name = getNames().get(0);
            if (name.getParts() != null) {
                firstName = name.getParts().getFirstName();
                lastName = name.getParts().getLastName();
            }
        }

        // Uses the field, not getId(), so an id taken from bvids counts here only after getId has
        // stored it.
        if (id != null) {
            return false;
        }

        return firstName.isEmpty() || lastName.isEmpty();
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public List<String> getAges() {
        return ages;
    }

    public List<String> getElmeTiaIds() {
        return elmeTiaIds;
    }

    public Connections getConnections() {
        return connections;
    }

    public Court getCourt() {
        return court;
    }

    public Object getDateOfBirth() {
        return dateOfBirth;
    }

    public List<String> getDateOfDecease() {
        return dateOfDecease;
    }

    public Object getEducation() {
        return education;
    }

    public List<Email> getEmails() {
        return emails;
    }

    public Object getFilling() {
        return filling;
    }

    public Object getImages() {
        return images;
    }

    public Object getImposters() {
        return imposters;
    }

    public String getLastCohabitate() {
        return lastCohabitate;
    }

    public Object getLicence() {
        return licence;
    }

    public List<Name> getNames() {
        return names;
    }

    public List<Phone> getPhones() {
        return phones;
    }

    public Object getProfessionalExperience() {
        return professionalExperience;
    }

    public Object getSocialNetworks() {
        return socialNetworks;
    }

    public Object getVehicles() {
        return vehicles;
    }

    public boolean hideAge() {
        return hideAge;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public void setAges(List<String> ages) {
        this.ages = ages;
    }

    public void setElmeTiaIds(List<String> elmeTiaIds) {
        this.elmeTiaIds = elmeTiaIds;
    }

    public void setConnections(Connections connections) {
        this.connections = connections;
    }

    public void setCourt(Court court) {
        this.court = court;
    }

    public void setDateOfBirth(Object dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDateOfDecease(List<String> dateOfDecease) {
        this.dateOfDecease = dateOfDecease;
    }

    public void setEducation(Object education) {
        this.education = education;
    }

    public void setEmails(List<Email> emails) {
        this.emails = emails;
    }

    public void setFilling(Object filling) {
        this.filling = filling;
    }

    public void setHideAge(boolean hideAge) {
        this.hideAge = hideAge;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(Object images) {
        this.images = images;
    }

    public void setImposters(Object imposters) {
        this.imposters = imposters;
    }

    public void setLastCohabitate(String lastCohabitate) {
        this.lastCohabitate = lastCohabitate;
    }

    public void setLicence(Object licence) {
        this.licence = licence;
    }

    public void setNames(List<Name> names) {
        this.names = names;
    }

    public void setPhones(List<Phone> phones) {
        this.phones = phones;
    }

    public void setProfessionalExperience(Object professionalExperience) {
        this.professionalExperience = professionalExperience;
    }

    public void setVehicles(Object vehicles) {
        this.vehicles = vehicles;
    }
}
