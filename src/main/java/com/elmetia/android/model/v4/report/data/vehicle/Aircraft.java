/*
 * An empty Serializable type with only a no-argument constructor; it carries no data.
 */
package com.elmetia.android.model.v4.report.data.vehicle;

import java.io.Serializable;

@Deprecated
public class Aircraft implements Serializable {

    public Aircraft() {
    }

}
