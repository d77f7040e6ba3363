package com.elmetia.android.listener;

/**
 * Listener notified when additional items should be loaded.
 */
public interface OnLoadMoreListener {

    /**
     * Invoked when we want to load additional items.
     */
    void onLoadMore();
}
