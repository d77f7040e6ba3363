package com.elmetia.android.vehicle.ui;

/**
 * Has one abstract method, so a lambda or method reference can implement it.
 */
public interface VinSearchFabButtonClick {
  /**
   * the VIN search fab button was clicked as part of the VIN search item.
   */
  void onVinSearchFabClicked();
}
