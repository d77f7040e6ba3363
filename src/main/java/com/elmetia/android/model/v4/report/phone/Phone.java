/*
 * Models the result of a phone lookup: carrier, dialable form, type, spam score and coordinates,
 * plus the people, businesses, addresses, emails, images, comments and links tied to the number.
 * Gson fills the fields from JSON, and each accessor passes values through unchanged. Scores and
 * coordinates stay strings, so callers parse them when needed.
 */
package com.elmetia.android.model.v4.report.phone;

import com.elmetia.android.model.v4.report.BaseReportEntity;
import com.elmetia.android.model.v4.report.data.Address;
import com.elmetia.android.model.v4.report.data.Business;
import com.elmetia.android.model.v4.report.data.Comment;
import com.elmetia.android.model.v4.report.data.Email;
import com.elmetia.android.model.v4.report.data.Image;
import com.elmetia.android.model.v4.report.data.Name;
import com.elmetia.android.model.v4.report.data.SocialNetwork;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Deprecated
public class Phone extends BaseReportEntity {

    /**
     * Under Gson's default field naming, fields without an annotation, like this one, are matched
     * to a JSON key equal to the field name.
     */
    private List<Address> addresses;
    private List<Business> businesses;
    @SerializedName("bvids")
    private List<String> bvIds;
    private String carrier;
    private List<Comment> comments;
    private String dialable;
    /**
     * Typed Object, so Gson keeps the raw JSON value (a map, list, string, number or boolean), and
     * callers check its type before casting.
     */
    @SerializedName("educations")
    private Object education;
    /**
     * Package-private, like images and socialNetworks, so code in this package can reach it
     * without the accessors.
     */
    @SerializedName("emails")
    List<Email> emails;
    @SerializedName("images")
    List<Image> images;
    /**
     * Latitude and longitude are kept as text; nothing here converts them or checks their range.
     */
    private String latitude;
    private String longitude;
    private List<Name> names;
    private String p;
    /**
     * Written with its full package name because this class is itself named Phone, and the simple
     * name would refer to this class rather than the data type.
     */
    private List<com.elmetia.android.model.v4.report.data.Phone> phones;
    @SerializedName("jobs")
    private Object professionalExperience;
    /**
     * Filled from the JSON key urls, not social as in the email report's Social class.
     */
    @SerializedName("urls")
    List<SocialNetwork> socialNetworks;
    /**
     * Kept as the raw string from spam_score, with no numeric range enforced.
     */
    @SerializedName("spam_score")
    private String spamScore;
    private String type;

    public Phone() {
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public List<Business> getBusinesses() {
        return businesses;
    }

    public List<String> getBvIds() {
        return bvIds;
    }

    public String getCarrier() {
        return carrier;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public String getDialable() {
        return dialable;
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

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public List<Name> getNames() {
        return names;
    }

    public String getP() {
        return p;
    }

    public List<com.elmetia.android.model.v4.report.data.Phone> getPhones() {
        return phones;
    }

    public Object getProfessionalExperience() {
        return professionalExperience;
    }

    public List<SocialNetwork> getSocialNetworks() {
        return socialNetworks;
    }

    public String getSpamScore() {
        return spamScore;
    }

    public String getType() {
        return type;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public void setBusinesses(List<Business> businesses) {
        this.businesses = businesses;
    }

    public void setBvIds(List<String> bvIds) {
        this.bvIds = bvIds;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setDialable(String dialable) {
        this.dialable = dialable;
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

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNames(List<Name> names) {
        this.names = names;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setPhones(List<com.elmetia.android.model.v4.report.data.Phone> phones) {
        this.phones = phones;
    }

    public void setProfessionalExperience(Object professionalExperience) {
        this.professionalExperience = professionalExperience;
    }

    public void setSocialNetworks(List<SocialNetwork> socialNetworks) {
        this.socialNetworks = socialNetworks;
    }

    public void setSpamScore(String spamScore) {
        this.spamScore = spamScore;
    }

    public void setType(String type) {
        this.type = type;
    }
}
