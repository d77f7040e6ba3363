/*
 * Deprecated Gson deserializer that reads a millisecond, zone-offset timestamp string as a Date,
 * yielding null on any parse failure.
 */
package com.elmetia.android.networking.serialization;

import com.elmetia.android.utils.Utils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@Deprecated
public class DateDeserializer implements JsonDeserializer<Date> {

    private static final String LOG_TAG = "DateDeserializer";

    @Override
    public Date deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        // New SimpleDateFormat per call, as that class is not thread-safe; input without
        // milliseconds or an offset such as +0000 fails.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(element.getAsString());
        } catch (Exception exception) {
            Utils.logError(LOG_TAG, "Failed to parse Date due", exception);
            // Failures are logged and give null instead of a JsonParseException.
            return null;
        }
    }

}
