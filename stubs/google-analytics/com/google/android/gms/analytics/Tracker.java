// Stand-in for Google Analytics' Tracker: merges its own fields (screen name, tracking id) into each hit and records the hit in memory.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private static final String TAG = "GAv4";
    private static final List<Map<String, String>> sentHits = new ArrayList<>();

    private final Map<String, String> fields = new HashMap<>();

    Tracker(String trackingId) {
        fields.put("&tid", trackingId);
    }

    public void set(String key, String value) {
        synchronized (fields) {
            if (value == null) {
                fields.remove(key);
            } else {
                fields.put(key, value);
            }
        }
    }

    public String get(String key) {
        synchronized (fields) {
            return fields.get(key);
        }
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    /** Records the hit: the tracker's fields, overridden by the hit's own. */
    public void send(Map<String, String> params) {
        Map<String, String> hit;
        synchronized (fields) {
            hit = new HashMap<>(fields);
        }
        hit.putAll(params);
        synchronized (sentHits) {
            sentHits.add(hit);
        }
        Log.d(TAG, "Hit: " + hit);
    }

    /** Test hook: every hit sent by any tracker so far, oldest first. */
    public static List<Map<String, String>> getSentHits() {
        synchronized (sentHits) {
            return new ArrayList<>(sentHits);
        }
    }

    /** Test hook: forgets the recorded hits. */
    public static void clearSentHits() {
        synchronized (sentHits) {
            sentHits.clear();
        }
    }
}
