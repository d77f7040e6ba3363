package com.elmetia.android.vehicle.ui;

/**
 * Has one abstract method, so a lambda or method reference can implement it.
 */
public interface PlateSearchFabButtonClick {
  /**
   * The plate search button was clicked.
   */
  void onPlateSearchFabClicked();
}
