package com.elmetia.android.model.v4.report.data.court.criminal;

import java.io.Serializable;

/**
 * The "details" object of a criminal record. The app reads none of its parts, so it keeps none.
 */
@Deprecated
public class Details implements Serializable {

    public Details() {
    }
}
