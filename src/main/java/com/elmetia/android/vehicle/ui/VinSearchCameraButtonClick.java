package com.elmetia.android.vehicle.ui;

/**
 * Has one abstract method, so a lambda or method reference can implement it.
 */
public interface VinSearchCameraButtonClick {
  /**
   * The VIN search camera button was clicked.
   */
  void onVinSearchCameraFabClicked();
}
