/*
 * Holds one prison stay within a sentence: admission date, scheduled release date and type, all as
 * raw strings. The two dates come from the snake_case keys named in @SerializedName, while type
 * matches its field name. No ordering between the two dates is checked here.
 */
package com.elmetia.android.model.v4.report.data.court.criminal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class Prison implements Serializable {

    @SerializedName("admitted_date")
    private String admittedDate;

    @SerializedName("scheduled_release_date")
    private String scheduledReleaseDate;

    private String type;

    public String getAdmittedDate() {
        return admittedDate;
    }

    public String getScheduledReleaseDate() {
        return scheduledReleaseDate;
    }

    public String getType() {
        return type;
    }

    public void setAdmittedDate(String admittedDate) {
        this.admittedDate = admittedDate;
    }

    public void setScheduledReleaseDate(String scheduledReleaseDate) {
        this.scheduledReleaseDate = scheduledReleaseDate;
    }

    public void setType(String type) {
        this.type = type;
    }
}
