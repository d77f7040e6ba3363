package com.elmetia.android.view.bean;

/**
 * A section on the home screen
 */
public final class ExploreSection {

}
