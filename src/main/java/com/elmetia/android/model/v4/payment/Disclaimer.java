/*
 * Holds the details of a purchase disclaimer as Gson reads them: support phone, formatted first
 * billing date, three links, plan amount, renewal period, a unique name and a recurring flag.
 * Several field names differ from their JSON keys. For example, membershipAgreementLink comes from
 * "membership_link" and tosLink from "web_tos_link", so renaming a field has to keep its
 * annotation. Every accessor reads or writes its field directly.
 */
package com.elmetia.android.model.v4.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Disclaimer implements Serializable
{
    @SerializedName("customer_service_phone")
    private String customerServicePhone;

    /**
     * The value arrives already formatted, so it is kept as a string and never parsed into a date.
     */
    @SerializedName("first_billing_date_formatted")
    private String firstBillingDate;

    @SerializedName("membership_link")
    private String membershipAgreementLink;

    /**
     * This is an int, so Gson accepts only whole numbers here. A JSON value with a fractional
     * part, such as 9.99, fails deserialization instead of being rounded.
     */
    @SerializedName("plan_amount")
    private int planAmount;

    /**
     * This count is paired with planRenewalPeriodType, a free string that nothing in this class
     * checks.
     */
    @SerializedName("plan_renewal_period")
    private int planRenewalPeriod;

    @SerializedName("plan_renewal_period_type")
    private String planRenewalPeriodType;

    @SerializedName("privacy_policy_link")
    private String privacyPolicyLink;

    @SerializedName("web_tos_link")
    private String tosLink;

    @SerializedName("unique_name")
    private String uniqueName;

    /**
     * There is no annotation, so this is read from the key "recurring" and is false when the key
     * is absent.
     */
    private boolean recurring;

    public String getCustomerServicePhone()
    {
        return customerServicePhone;
    }

    public String getFirstBillingDate()
    {
        return firstBillingDate;
    }

    public String getMembershipAgreementLink()
    {
        return membershipAgreementLink;
    }

    public int getPlanAmount()
    {
        return planAmount;
    }

    public int getPlanRenewalPeriod()
    {
        return planRenewalPeriod;
    }

    public String getPlanRenewalPeriodType()
    {
        return planRenewalPeriodType;
    }

    public String getPrivacyPolicyLink()
    {
        return privacyPolicyLink;
    }

    public String getTosLink()
    {
        return tosLink;
    }

    public String getUniqueName()
    {
        return uniqueName;
    }

    public boolean isRecurring()
    {
        return recurring;
    }

    public void setCustomerServicePhone(String customerServicePhone)
    {
        this.customerServicePhone = customerServicePhone;
    }

    public void setFirstBillingDate(String firstBillingDate)
    {
        this.firstBillingDate = firstBillingDate;
    }

    public void setMembershipAgreementLink(String membershipAgreementLink)
    {
        this.membershipAgreementLink = membershipAgreementLink;
    }

    public void setPlanAmount(int planAmount)
    {
        this.planAmount = planAmount;
    }

    public void setPlanRenewalPeriod(int planRenewalPeriod)
    {
        this.planRenewalPeriod = planRenewalPeriod;
    }

    public void setPlanRenewalPeriodType(String planRenewalPeriodType)
    {
        this.planRenewalPeriodType = planRenewalPeriodType;
    }

    public void setPrivacyPolicyLink(String privacyPolicyLink)
    {
        this.privacyPolicyLink = privacyPolicyLink;
    }

    public void setRecurring(boolean recurring)
    {
        this.recurring = recurring;
    }

    public void setTosLink(String tosLink)
    {
        this.tosLink = tosLink;
    }

    public void setUniqueName(String uniqueName)
    {
        this.uniqueName = uniqueName;
    }
}
