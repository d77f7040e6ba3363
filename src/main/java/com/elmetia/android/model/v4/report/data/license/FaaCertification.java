package com.elmetia.android.model.v4.report.data.license;

import java.io.Serializable;

/**
 * One certification of an FAA license. The app reads none of its parts, so it keeps none.
 */
@Deprecated
public class FaaCertification implements Serializable {
}
