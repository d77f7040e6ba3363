/*
 * Carries the contact data gathered for this kind of report entity: addresses, names, emails,
 * phones, images, social network links and identifier strings. Gson fills the fields from the JSON
 * keys named in the annotations. Every getter and setter passes its field through unchanged, so
 * lists are shared with the caller and stay null when a key is absent. Education and job entries
 * are typed Object and keep whatever structure Gson produced for them.
 */
package com.elmetia.android.model.v4.report.email;

import com.elmetia.android.model.v4.report.BaseReportEntity;
import com.elmetia.android.model.v4.report.data.Address;
import com.elmetia.android.model.v4.report.data.Email;
import com.elmetia.android.model.v4.report.data.Image;
import com.elmetia.android.model.v4.report.data.Name;
import com.elmetia.android.model.v4.report.data.Phone;
import com.elmetia.android.model.v4.report.data.SocialNetwork;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Deprecated
public class Social extends BaseReportEntity {

    @SerializedName("addresses")
    private List<Address> addresses;
    @SerializedName("bvids")
    private List<String> bvIds;
    /**
     * Typed Object, so Gson stores the raw JSON value (a map, list, string, number or boolean)
     * rather than a model class, and callers must check the runtime type before casting.
     */
    @SerializedName("educations")
    private Object education;
    /**
     * Has no access modifier, like images, names and socialNetworks, so classes in this package
     * can read or replace it without the setter.
     */
    @SerializedName("emails")
    List<Email> emails;
    @SerializedName("images")
    List<Image> images;
    @SerializedName("names")
    List<Name> names;
    @SerializedName("phones")
    private List<Phone> phones;
    @SerializedName("jobs")
    private Object professionalExperience;
    @SerializedName("social")
    List<SocialNetwork> socialNetworks;

    public Social() {
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public List<String> getBvIds() {
        return bvIds;
    }

    public Object getEducation() {
        return education;
    }

    public List<Email> getEmails() {
        return emails;
    }

    public List<Image> getImages() {
        return images;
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

    public List<SocialNetwork> getSocialNetworks() {
        return socialNetworks;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public void setBvIds(List<String> bvIds) {
        this.bvIds = bvIds;
    }

    public void setEducation(Object education) {
        this.education = education;
    }

    public void setEmails(List<Email> emails) {
        this.emails = emails;
    }

    public void setImages(List<Image> images) {
        this.images = images;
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

    public void setSocialNetworks(List<SocialNetwork> socialNetworks) {
        this.socialNetworks = socialNetworks;
    }
}
