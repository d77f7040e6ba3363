/*
 * Holds an account's profile and status flags as Gson reads them from JSON. Each @SerializedName
 * gives the JSON key for its field, and the unannotated fields (email, fullName, password,
 * isStaff) are read from keys spelled like the field names. Every getter returns its field
 * unchanged except getFullName, which falls back to joining first and last name. Every setter
 * simply overwrites its field. Because the class is Serializable, an instance can also be written
 * with standard Java serialization.
 */
package com.elmetia.android.model.v4.account;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable
{
    @SerializedName("design_name")
    private String designName;

    @SerializedName("design_version")
    private String designVersion;

    private String email;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("friends_and_family")
    private boolean isFriendsAndFamily;

    /**
     * This field has no annotation, so Gson fills it from a key named "fullName". When that key is
     * missing or the value is empty, getFullName builds the name from firstName and lastName
     * instead.
     */
    private String fullName;

    @SerializedName("has_connected_vehicles")
    private boolean hasConnectedVehicles;

    @SerializedName("hide_person_video")
    private boolean hidePersonVideo;

    @SerializedName("hide_property_video")
    private boolean hidePropertyVideo;

    @SerializedName("invite_count")
    private int inviteCount;

    /**
     * Gson converts the JSON value to a Date during deserialization, so the value's format has to
     * match the date handling of the Gson instance in use.
     */
    @SerializedName("join_date")
    private Date joinDate;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("noncompliant")
    private boolean nonCompliant;

    @SerializedName("optout_deleted")
    private boolean optOutDeleted;

    @SerializedName("optout_options")
    private boolean optOutOptions;

    /**
     * There is no annotation, so the value comes from a key named "password". It is kept as the
     * plain string received and returned unchanged by getPassword.
     */
    private String password;

    @SerializedName("pp_version_bad")
    private boolean privacyPolicyVersionBad;

    @SerializedName("recycling_date")
    private String recyclingDate;

    @SerializedName("seat_status")
    private String seatStatus;

    @SerializedName("is_self_searcher")
    private boolean isSelfSearcher;

    /**
     * The key includes the literal question mark, so the JSON has to use "shut_down?" exactly. A
     * key of "shut_down" would leave this field false.
     */
    @SerializedName("shut_down?")
    private boolean isShutdown;

    @SerializedName("signup_type")
    private String signupType;

    /**
     * This field is not annotated, so it is read from a key named "isStaff" and stays false when
     * that key is absent.
     */
    private boolean isStaff;

    @SerializedName("tos_pending")
    private boolean isTOSPending;

    @SerializedName("tos_version_bad")
    private boolean tosVersionBad;

    @SerializedName("user_code")
    private String userCode;

    @SerializedName("user_in_recycling")
    private boolean userInRecycling;

    public String getDesignName()
    {
        return designName;
    }

    public String getDesignVersion()
    {
        return designVersion;
    }

    public String getEmail()
    {
        return email;
    }

    public String getFirstName()
    {
        return firstName;
    }

    /**
     * Returns fullName whenever it is non-null and non-empty. Otherwise it builds the name from
     * firstName and lastName, skipping any part that is null or empty. For example, first "Ann"
     * and last "Lee" give "Ann Lee". Only last "Lee" gives " Lee", and neither part gives "".
     */
    public String getFullName()
    {
        // The test is isEmpty, not a trim. A whitespace-only fullName such as "  " is therefore
        // returned as it is, and the fallback is skipped.
        if (this.fullName != null && !this.fullName.isEmpty())
        {
            return this.fullName;
        }

        final StringBuilder fullNameStrBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(this.firstName))
        {
            fullNameStrBuilder.append(this.firstName);
        }

        // The separating space is appended together with the last name. This is why it still
        // appears when no first name was written before it.
        if (!TextUtils.isEmpty(this.lastName))
        {
            fullNameStrBuilder.append(" ");
            fullNameStrBuilder.append(this.lastName);
        }

        return fullNameStrBuilder.toString();
    }

    public int getInviteCount()
    {
        return inviteCount;
    }

    public Date getJoinDate()
    {
        return joinDate;
    }

    public String getLastName()
    {
        return lastName;
    }

    public String getPassword()
    {
        return password;
    }

    public String getRecyclingDate()
    {
        return recyclingDate;
    }

    public String getSeatStatus()
    {
        return seatStatus;
    }

    public String getSignupType()
    {
        return signupType;
    }

    public String getUserCode()
    {
        return userCode;
    }

    public boolean isFriendsAndFamily()
    {
        return isFriendsAndFamily;
    }

    public boolean isHasConnectedVehicles()
    {
        return hasConnectedVehicles;
    }

    public boolean isHidePersonVideo()
    {
        return hidePersonVideo;
    }

    public boolean isHidePropertyVideo()
    {
        return hidePropertyVideo;
    }

    public boolean isNonCompliant()
    {
        return nonCompliant;
    }

    public boolean isOptOutDeleted()
    {
        return optOutDeleted;
    }

    public boolean isOptOutOptions()
    {
        return optOutOptions;
    }

    public boolean isPrivacyPolicyVersionBad()
    {
        return privacyPolicyVersionBad;
    }

    public boolean isSelfSearcher()
    {
        return isSelfSearcher;
    }

    public boolean isShutdown()
    {
        return isShutdown;
    }

    public boolean isStaff()
    {
        return isStaff;
    }

    public boolean isTOSPending()
    {
        return isTOSPending;
    }

    public boolean isTosVersionBad()
    {
        return tosVersionBad;
    }

    public boolean isUserInRecycling()
    {
        return userInRecycling;
    }

    public void setDesignName(String designName)
    {
        this.designName = designName;
    }

    public void setDesignVersion(String designVersion)
    {
        this.designVersion = designVersion;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    /**
     * The value only reaches getFullName when fullName is null or empty.
     */
    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public void setFriendsAndFamily(boolean friendsAndFamily)
    {
        isFriendsAndFamily = friendsAndFamily;
    }

    /**
     * A non-empty value set here takes priority over first and last name in getFullName. Setting
     * null or "" brings back the fallback that joins those two parts.
     */
    public void setFullName(String fullName)
    {
        this.fullName = fullName;
    }

    public void setHasConnectedVehicles(boolean hasConnectedVehicles)
    {
        this.hasConnectedVehicles = hasConnectedVehicles;
    }

    public void setHidePersonVideo(boolean hidePersonVideo)
    {
        this.hidePersonVideo = hidePersonVideo;
    }

    public void setHidePropertyVideo(boolean hidePropertyVideo)
    {
        this.hidePropertyVideo = hidePropertyVideo;
    }

    public void setInviteCount(int inviteCount)
    {
        this.inviteCount = inviteCount;
    }

    public void setJoinDate(Date joinDate)
    {
        this.joinDate = joinDate;
    }

    /**
     * As with the first name, this value only reaches getFullName when fullName is null or empty.
     */
    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public void setNonCompliant(boolean nonCompliant)
    {
        this.nonCompliant = nonCompliant;
    }

    public void setOptOutDeleted(boolean optOutDeleted)
    {
        this.optOutDeleted = optOutDeleted;
    }

    public void setOptOutOptions(boolean optOutOptions)
    {
        this.optOutOptions = optOutOptions;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public void setPrivacyPolicyVersionBad(boolean privacyPolicyVersionBad)
    {
        this.privacyPolicyVersionBad = privacyPolicyVersionBad;
    }

    public void setRecyclingDate(String recyclingDate)
    {
        this.recyclingDate = recyclingDate;
    }

    public void setSeatStatus(String seatStatus)
    {
        this.seatStatus = seatStatus;
    }

    public void setSelfSearcher(boolean selfSearcher)
    {
        isSelfSearcher = selfSearcher;
    }

    public void setShutdown(boolean shutdown)
    {
        isShutdown = shutdown;
    }

    public void setSignupType(String signupType)
    {
        this.signupType = signupType;
    }

    public void setStaff(boolean staff)
    {
        isStaff = staff;
    }

    public void setTOSPending(boolean TOSPending)
    {
        isTOSPending = TOSPending;
    }

    public void setTosVersionBad(boolean tosVersionBad)
    {
        this.tosVersionBad = tosVersionBad;
    }

    public void setUserCode(String userCode)
    {
        this.userCode = userCode;
    }

    public void setUserInRecycling(boolean userInRecycling)
    {
        this.userInRecycling = userInRecycling;
    }
}
