/*
 * Marks an empty final type as Serializable. It holds no data and cannot be subclassed.
 */
package com.elmetia.android.model.v5.entity.shared;

import java.io.Serializable;

public final class DateMetadata implements Serializable {
}
