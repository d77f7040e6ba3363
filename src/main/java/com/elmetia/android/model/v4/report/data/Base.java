package com.elmetia.android.model.v4.report.data;

import java.io.Serializable;

/**
 * Common supertype of the v4 report entities. It is Serializable, so every subclass field type
 * must be serializable too.
 */
@Deprecated
public class Base implements Serializable {
}
