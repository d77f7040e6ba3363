package com.elmetia.android.networking.response.v4.report;

import java.io.Serializable;

/**
 * The "locked_sections" object of a v4 report response. The app reads none of its parts, so it
 * keeps none.
 */
@Deprecated
public class LockedSections implements Serializable {
}
