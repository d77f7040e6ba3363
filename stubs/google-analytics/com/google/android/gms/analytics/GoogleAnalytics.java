// Stand-in for Google Analytics (play-services-analytics): hands out trackers that keep their hits in memory (see Tracker.getSentHits) instead of sending them.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GoogleAnalytics {

    private static final String TAG = "GAv4";
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public synchronized Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    public void reportActivityStart(Activity activity) {
        Log.d(TAG, "Activity started: " + activity.getClass().getCanonicalName());
    }

    public void reportActivityStop(Activity activity) {
        Log.d(TAG, "Activity stopped: " + activity.getClass().getCanonicalName());
    }
}
