package com.elmetia.android.model.v4.report.data;

import java.io.Serializable;

/**
 * The "attended" range of an education entry. The app reads none of its parts, so it keeps none.
 */
@Deprecated
public class DateRange implements Serializable {
}
