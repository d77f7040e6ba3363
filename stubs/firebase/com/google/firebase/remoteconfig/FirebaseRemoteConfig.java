// Stand-in for Firebase Remote Config: there is no server, so each value is the default the app set (empty, false or 0 without one).
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (defaults) {
            for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * Reads an XML defaults file of the form
     * {@code <defaultsMap><entry><key>k</key><value>v</value></entry></defaultsMap>}.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context = ActivityThread.currentApplication();
        Map<String, Object> parsed = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            parsed.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
                event = parser.next();
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return setDefaultsAsync(parsed);
    }

    /** Nothing is fetched, so nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        String value = valueOf(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    public boolean getBoolean(String key) {
        String value = valueOf(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_BOOLEAN;
        }
        if (TRUE_REGEX.matcher(value).matches()) {
            return true;
        }
        if (FALSE_REGEX.matcher(value).matches()) {
            return false;
        }
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public long getLong(String key) {
        String value = valueOf(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_LONG;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public double getDouble(String key) {
        String value = valueOf(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_DOUBLE;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_DOUBLE;
        }
    }

    private String valueOf(String key) {
        synchronized (defaults) {
            return defaults.get(key);
        }
    }
}
