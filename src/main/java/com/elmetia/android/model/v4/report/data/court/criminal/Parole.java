package com.elmetia.android.model.v4.report.data.court.criminal;

import java.io.Serializable;

/**
 * One parole entry of a sentence. The app reads none of its parts, so it keeps none.
 */
@Deprecated
public class Parole implements Serializable {
}
