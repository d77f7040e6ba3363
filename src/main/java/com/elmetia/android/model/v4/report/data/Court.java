/*
 * Serializable court-record holder. Bankruptcy, civil and criminal are untyped Objects whose shape
 * is left to the caller, while family is a typed Family of divorces and marriages. With no
 * SerializedName here, the field names act as the JSON keys.
 */
package com.elmetia.android.model.v4.report.data;

import java.io.Serializable;

@Deprecated
public class Court implements Serializable{

    private Object bankruptcy;
    private Object civil;
    private Object criminal;
    private Family family;

    public Object getBankruptcy() {
        return bankruptcy;
    }

    public Object getCivil() {
        return civil;
    }

    public Object getCriminal() {
        return criminal;
    }

    public Family getFamily() {
        return family;
    }

    public void setBankruptcy(Object bankruptcy) {
        this.bankruptcy = bankruptcy;
    }

    public void setCivil(Object civil) {
        this.civil = civil;
    }

    public void setCriminal(Object criminal) {
        this.criminal = criminal;
    }

    public void setFamily(Family family) {
        this.family = family;
    }
}
