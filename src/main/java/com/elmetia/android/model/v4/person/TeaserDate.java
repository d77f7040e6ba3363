package com.elmetia.android.model.v4.person;

import java.io.Serializable;

/**
 * The date object under the teaser keys "DOB" and "DOD". The app reads none of its parts, so it
 * keeps none; only its presence is carried.
 */
@Deprecated
public class TeaserDate implements Serializable
{
}
