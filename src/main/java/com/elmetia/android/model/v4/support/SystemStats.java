/*
 * Carries timing for a server request: start and end times plus a duration in whole milliseconds
 * from duration_ms. The three values are stored independently, so nothing here checks that the
 * duration equals the span between the two times.
 */
package com.elmetia.android.model.v4.support;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class SystemStats implements Serializable {

    @SerializedName("duration_ms")
    private int duration;

    @SerializedName("end_time")
    private Date endTime;

    @SerializedName("start_time")
    private Date startTime;

    public int getDuration() {
        return duration;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }
}
