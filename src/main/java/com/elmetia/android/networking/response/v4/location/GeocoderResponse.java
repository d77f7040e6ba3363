package com.elmetia.android.networking.response.v4.location;

import java.io.Serializable;

/**
 * Response of the geocode call. The app reads none of its parts, so it keeps none.
 */
public class GeocoderResponse implements Serializable {
}
