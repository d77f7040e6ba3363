/*
 * Serializable holder of three untyped groups read from the JSON keys associates, neighbors and
 * relatives. Each is declared Object, so Gson fills it with whatever generic structure the JSON
 * holds, and callers must inspect and cast it.
 */
package com.elmetia.android.model.v4.report.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class Connections implements Serializable{

    @SerializedName("associates") private Object associates;
    @SerializedName("neighbors") private Object neighbors;
    @SerializedName("relatives") private Object relatives;

    public Object getAssociates() {
        return associates;
    }

    public Object getNeighbors() {
        return neighbors;
    }

    public Object getRelatives() {
        return relatives;
    }

    public void setAssociates(Object associates) {
        this.associates = associates;
    }

    public void setNeighbors(Object neighbors) {
        this.neighbors = neighbors;
    }

    public void setRelatives(Object relatives) {
        this.relatives = relatives;
    }
}
