/*
 * A person search record, marked deprecated, that Gson reads from JSON with nested lists of names,
 * addresses, dates of birth and death, and relatives. Besides plain accessors, it derives three
 * kinds of values. getFullName builds a display name from the first Name entry. getAgeToCompare
 * replaces a missing age with a high fixed value for comparisons. hasAge and isExactMatch turn the
 * JSON's numeric and string flags into booleans.
 */
package com.elmetia.android.model.v4.person;

import com.elmetia.android.utils.Utils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;

@Deprecated
public class Record implements Serializable
{
    /**
     * isExactMatch compares exactMatch against this value, so only "1" counts as an exact match.
     */
    private static final String TRUE_STRING = "1";
    /**
     * getAgeToCompare uses this value in place of a zero or negative age. Such records then
     * compare greater than any real age below 999.
     */
    private static final int UNKNOWN_AGE = 999;

    @SerializedName("Addresses")
    private List<Address> addresses;

    /**
     * This is 0 when the key is missing, and getAgeToCompare treats 0 as unknown.
     */
    @SerializedName("age")
    private int age;

    private String ageAsString;

    /**
     * Read from the key "bvid". Relative maps that same key to its own id field.
     */
    @SerializedName("bvid")
    private String elmeTiaId;

    @SerializedName("DOBs")
    private List<DateOfBirth> datesOfBirth;

    @SerializedName("DODs")
    private List<DateDeceased> datesOfDecease;

    @SerializedName("deadage")
    private int deadAge;

    @SerializedName("exactMatch")
    private String exactMatch;

    /**
     * Kept as the JSON's integer. hasAge treats only the value 1 as true.
     */
    @SerializedName("hasAge")
    private int hasAge;

    @SerializedName("hasDeadAge")
    private boolean hasDeadAge;

    @SerializedName("link")
    private String link;

    /**
     * This field is public, so callers can replace the list without going through setNames, and
     * getFullName reads whatever list is in place.
     */
    @SerializedName("Names")
    public List<Name> names;

    @SerializedName("Relatives")
    private List<Relative> relatives;

    /**
     * Returns the age wrapped in a BigInteger when it is positive; 0 or a negative age becomes
     * 999. For example, ages 42 and 0 give 42 and 999, so in an ascending comparison the record
     * without an age comes last.
     */
    public BigInteger getAgeToCompare()
    {
        if (this.age > 0)
        {
            return BigInteger.valueOf(this.age);
        }

        return BigInteger.valueOf(UNKNOWN_AGE);
    }

    /**
     * Uses only the first Name in the list and ignores any further entries. Each non-empty part is
     * passed through Utils.capitalize. The middle name, last name and suffix are each preceded by
     * a space, so an empty first name leaves a leading space. A null or empty list, or a null
     * first entry, gives "".
     */
    public String getFullName()
    {
        final StringBuilder nameStrBuilder = new StringBuilder();
        if (getNames() != null && !getNames().isEmpty())
        {
            final Name nameObj = getNames().get(0);
            if (nameObj != null)
            {
                if (nameObj.getFirstName() != null && nameObj.getFirstName().length() > 0)
                {
                    nameStrBuilder.append(Utils.capitalize(nameObj.getFirstName()));
                }
                if (nameObj.getMiddleName() != null && nameObj.getMiddleName().length() > 0)
                {
                    nameStrBuilder.append(" ");
                    nameStrBuilder.append(Utils.capitalize(nameObj.getMiddleName()));
                }
                if (nameObj.getLastName() != null && nameObj.getLastName().length() > 0)
                {
                    nameStrBuilder.append(" ");
                    nameStrBuilder.append(Utils.capitalize(nameObj.getLastName()));
                }
                if (nameObj.getSuffix() != null && nameObj.getSuffix().length() > 0)
                {
                    nameStrBuilder.append(" ");
                    nameStrBuilder.append(Utils.capitalize(nameObj.getSuffix()));
                }
            }
        }

        return nameStrBuilder.toString();
    }

    public List<Address> getAddresses()
    {
        return addresses;
    }

    public int getAge()
    {
        return age;
    }

    public String getElmeTiaId()
    {
        return elmeTiaId;
    }

    public List<DateOfBirth> getDatesOfBirth()
    {
        return datesOfBirth;
    }

    public List<DateDeceased> getDatesOfDecease()
    {
        return datesOfDecease;
    }

    public int getDeadAge()
    {
        return deadAge;
    }

    public String getLink()
    {
        return link;
    }

    public List<Name> getNames()
    {
        return names;
    }

    public List<Relative> getRelatives()
    {
        return relatives;
    }

    /**
     * Any value other than 1 gives false, including the 0 left by a missing key.
     */
    public boolean hasAge()
    {
        return hasAge == 1;
    }

    public boolean hasDeadAge()
    {
        return hasDeadAge;
    }

    /**
     * Compares exactMatch with "1", ignoring case. A null value, "0", "true" or any other string
     * gives false.
     */
    public boolean isExactMatch()
    {
        if (TRUE_STRING.equalsIgnoreCase(exactMatch))
        {
            return true;
        }

        return false;
    }

    public void setAddresses(List<Address> addresses)
    {
        this.addresses = addresses;
    }

    public void setAge(int age)
    {
        this.age = age;
    }

    public void setLink(String link)
    {
        this.link = link;
    }

    public void setNames(List<Name> names)
    {
        this.names = names;
    }
}
