/*
 * Models one sex offender record as Gson maps it from JSON. It holds nested lists of names,
 * charges, markings and home, school and work addresses, plus physical traits kept as unparsed
 * Strings. Getters and setters only store and hand back the references they are given, so a list
 * returned here is the same object the record holds. DistanceComparator orders records by the
 * distance carried on the first home address, nearest first, and is the only code here that reads
 * inside the nested objects.
 */
package com.elmetia.android.model.v4.report.sexoffender;

import com.elmetia.android.model.v4.report.data.Address;
import com.elmetia.android.model.v4.report.data.Name;
import com.elmetia.android.utils.Utils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

@Deprecated
public class SexOffender implements Serializable {

    private List<Name> aliases;
    private List<Charge> charges;
    private String conviction;

    /**
     * The JSON key is dobs and holds a list, so one record can carry several birth dates as
     * unparsed Strings.
     */
    @SerializedName("dobs")
    private List<String> datesOfBirth;

    @SerializedName("eye")
    private String eyeColor;

    private String gender;

    private String hair;

    private String height;

    /**
     * These three address lists have package-private access, unlike the other fields, so classes
     * in this package can reach them directly. Gson fills them from home_addresses,
     * school_addresses and work_addresses.
     */
    @SerializedName("home_addresses")
    List<Address> homeAddresses;

    /**
     * The JSON key photo holds the image location, stored as given and not checked as a URL.
     */
    @SerializedName("photo")
    private String imageURL;

    private List<Marking> markings;

    @SerializedName("name")
    private Name name;

    /**
     * The key is offenderid with no separator, unlike the snake_case keys elsewhere in this class.
     */
    @SerializedName("offenderid")
    private String offenderId;

    private String race;

    @SerializedName("school_addresses")
    List<Address> schoolAddresses;

    private String weight;

    @SerializedName("work_addresses")
    List<Address> workAddresses;

    public List<Name> getAliases() {
        return aliases;
    }

    public List<Charge> getCharges() {
        return charges;
    }

    public String getConviction() {
        return conviction;
    }

    public List<String> getDatesOfBirth() {
        return datesOfBirth;
    }

    public String getEyeColor() {
        return eyeColor;
    }

    public String getGender() {
        return gender;
    }

    public String getHair() {
        return hair;
    }

    public String getHeight() {
        return height;
    }

    public List<Address> getHomeAddresses() {
        return homeAddresses;
    }

    public String getImageURL() {
        return imageURL;
    }

    public List<Marking> getMarkings() {
        return markings;
    }

    public Name getName() {
        return name;
    }

    public String getOffenderId() {
        return offenderId;
    }

    public String getRace() {
        return race;
    }

    public List<Address> getSchoolAddresses() {
        return schoolAddresses;
    }

    public String getWeight() {
        return weight;
    }

    public List<Address> getWorkAddresses() {
        return workAddresses;
    }

    public void setAliases(List<Name> aliases) {
        this.aliases = aliases;
    }

    public void setCharges(List<Charge> charges) {
        this.charges = charges;
    }

    public void setConviction(String conviction) {
        this.conviction = conviction;
    }

    public void setDatesOfBirth(List<String> datesOfBirth) {
        this.datesOfBirth = datesOfBirth;
    }

    public void setEyeColor(String eyeColor) {
        this.eyeColor = eyeColor;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHair(String hair) {
        this.hair = hair;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHomeAddresses(List<Address> homeAddresses) {
        this.homeAddresses = homeAddresses;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setMarkings(List<Marking> markings) {
        this.markings = markings;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public void setOffenderId(String offenderId) {
        this.offenderId = offenderId;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public void setSchoolAddresses(List<Address> schoolAddresses) {
        this.schoolAddresses = schoolAddresses;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWorkAddresses(List<Address> workAddresses) {
        this.workAddresses = workAddresses;
    }

    /**
     * Orders records by ascending distance of their first home address. It keeps no state, so one
     * instance can be reused across sorts.
     */
    public static class DistanceComparator implements Comparator<SexOffender> {

        private static final String LOG_TAG = DistanceComparator.class.getSimpleName();

        @Override
        public int compare(SexOffender left, SexOffender right) {
            // Both distances start at 0. A record with no home address list, a null first address
            // or an unparseable distance therefore sorts as if at distance 0, ahead of every
            // record with a positive distance.
            float rightDistance = 0.0f;
            float leftDistance = 0.0f;

            try {
                // Only the first home address counts, and later addresses in the list are ignored
                // even if nearer.
                if (left.getHomeAddresses() != null && left.getHomeAddresses().get(0) != null) {
                    leftDistance = Float.valueOf(left.getHomeAddresses().get(0).getDistance());
                }
            } catch (NumberFormatException e) {
                Utils.logWarning(LOG_TAG, e.getMessage());
            }

            try {
                if (right.getHomeAddresses() != null && right.getHomeAddresses().get(0) != null) {
                    rightDistance = Float.valueOf(right.getHomeAddresses().get(0).getDistance());
                }
            } catch (NumberFormatException e) {
                Utils.logWarning(LOG_TAG, e.getMessage());
            }

            // The result stays 0 when the distances are equal, so a stable sort keeps such records
            // in their existing order.
            int result = 0;

            // Worked case: left 1.5 and right 3.2 gives rightDistance > leftDistance, so -1 puts
            // left first. Swapping the two gives 1.
            if (rightDistance > leftDistance) {
                result = -1;
            } else if (rightDistance < leftDistance) {
                result = 1;
            }

            new StringBuilder()
                    .append("Sex offender comparison result for ").append(leftDistance)
                    .append(" VS ").append(rightDistance).append(": ").append(result);
            return result;
        }
    }
}
