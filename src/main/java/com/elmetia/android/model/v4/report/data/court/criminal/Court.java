package com.elmetia.android.model.v4.report.data.court.criminal;

import java.io.Serializable;

/**
 * The court of a criminal offense. The app reads none of its parts, so it keeps none.
 */
@Deprecated
public class Court implements Serializable {
}
