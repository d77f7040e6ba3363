package com.elmetia.android.vehicle.ui;

/**
 * Has one abstract method, so a lambda or method reference can implement it.
 */
public interface YearMakeModelSearchFabButtonClick {
  /**
   * the year make model search fab button was clicked as part of the year make model search item.
   */
  void onYearMakeModelSearchFabClicked();
}
