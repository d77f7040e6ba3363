/*
 * Serializable pair of lists, divorces and marriages, read from keys with the same names. The
 * getters return the stored ArrayList itself, so edits through it change this object. Either list
 * is null when its key is absent.
 */
package com.elmetia.android.model.v4.report.data;

import com.elmetia.android.model.v4.report.data.court.marriage.Divorce;
import com.elmetia.android.model.v4.report.data.court.marriage.Marriage;

import java.io.Serializable;
import java.util.ArrayList;

@Deprecated
public class Family implements Serializable {

    private ArrayList<Divorce> divorces;
    private ArrayList<Marriage> marriages;

    public ArrayList<Divorce> getDivorces() {
        return divorces;
    }

    public ArrayList<Marriage> getMarriages() {
        return marriages;
    }

    public void setDivorces(ArrayList<Divorce> divorces) {
        this.divorces = divorces;
    }

    public void setMarriages(ArrayList<Marriage> marriages) {
        this.marriages = marriages;
    }
}
