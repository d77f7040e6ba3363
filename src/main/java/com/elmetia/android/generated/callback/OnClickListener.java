/*
 * Adapts a Listener to Android's View.OnClickListener: each instance keeps one fixed source id,
 * and every click passes that id and the clicked view to the listener.
 */
package com.elmetia.android.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        // The id is fixed at construction, so one Listener can serve many views and tell them
        // apart by sourceId.
        mListener._internalCallbackOnClick(mSourceId, view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
