/*
 * Single-method contract for switching a drawer on or off by boolean.
 */
package com.elmetia.android.presenter;

public interface DrawerLocker {

    void setDrawerEnabled(boolean enabled);

}
