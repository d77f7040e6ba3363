/*
 * Keeps one process-wide last click time in a static field, read and written through INSTANCE
 * without synchronization.
 */
package com.elmetia.android.view.adapter;

public final class LastClickTimeSingleton {
    private static long lastClickTime;
    public static final LastClickTimeSingleton INSTANCE = new LastClickTimeSingleton();

    private LastClickTimeSingleton() { }

    public final long getLastClickTime() {
        return lastClickTime;
    }

    public final void setLastClickTime(long clickTime) {
        lastClickTime = clickTime;
    }
}
