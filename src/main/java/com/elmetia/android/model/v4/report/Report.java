/*
 * Serializable container that groups a report's Person, Phone, Property and Social sections with a
 * monitoring flag read from the JSON key "alert_me". Each section stays null when the payload
 * omits it, and the class only stores and returns them.
 */
package com.elmetia.android.model.v4.report;

import com.elmetia.android.model.v4.report.email.Social;
import com.elmetia.android.model.v4.report.person.Person;
import com.elmetia.android.model.v4.report.phone.Phone;
import com.elmetia.android.model.v4.report.property.Property;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class Report implements Serializable{
    /**
     * No SerializedName on these four, so the field names themselves must match the JSON keys.
     */
    private Person person;
    private Phone phone;
    private Property property;
    private Social social;
    /**
     * Bound to "alert_me" despite the field name; a primitive, so it reads false when the key is
     * missing.
     */
    @SerializedName("alert_me") private boolean reportMonitoringEnabled;

    public Person getPerson() {
        return person;
    }

    public Phone getPhone() {
        return phone;
    }

    public Property getProperty() {
        return property;
    }

    public Social getSocial() {
        return social;
    }

    public boolean isReportMonitoringEnabled() {
        return reportMonitoringEnabled;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public void setPhone(Phone phone) {
        this.phone = phone;
    }

    public void setProperty(Property property) {
        this.property = property;
    }

    public void setReportMonitoringEnabled(boolean reportMonitoringEnabled) {
        this.reportMonitoringEnabled = reportMonitoringEnabled;
    }

    public void setSocial(Social social) {
        this.social = social;
    }
}
