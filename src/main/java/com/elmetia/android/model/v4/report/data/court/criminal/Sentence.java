/*
 * Pairs a sentence's parole entries with its prison stays. Either list stays null when absent, and
 * both are stored and returned by reference rather than copied.
 */
package com.elmetia.android.model.v4.report.data.court.criminal;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class Sentence implements Serializable {

    private List<Parole> parole;

    private List<Prison> prison;

    public List<Parole> getParole() {
        return parole;
    }

    public List<Prison> getPrison() {
        return prison;
    }

    public void setParole(List<Parole> parole) {
        this.parole = parole;
    }

    public void setPrison(List<Prison> prison) {
        this.prison = prison;
    }
}
