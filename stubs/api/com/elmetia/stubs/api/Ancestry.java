package com.elmetia.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

/**
 * The name-ancestry endpoints (ancestry/ in the app) from the backend's name records
 * (data/names.json): given names with their births by year and gender, and surnames.
 * {@code ss/fluff_names/search} ({@code fn}, {@code ln}) answers the records of that given name
 * and surname; {@code ss/name_birth_stats/search} ({@code first_name}) answers, per gender, the
 * name's births in each year, its share of the births of all recorded names that year and its
 * rank among them.
 */
final class Ancestry {

    private final JsonArray years;
    private final JsonArray names;
    private final JsonArray surnames;

    Ancestry(JsonObject data) {
        years = data.getAsJsonArray("years");
        names = data.getAsJsonArray("names");
        surnames = data.getAsJsonArray("surnames");
    }

    /** ancestry/data/model/NameAncestryResponse: {"names": [AncestryName], "surnames": [AncestryName]}. */
    Reply search(Map<String, String> params) {
        JsonObject body = new JsonObject();
        body.add("names", matching(names, params.get("fn"), false));
        body.add("surnames", matching(surnames, params.get("ln"), true));
        return Reply.json(200, body);
    }

    /** ancestry/data/model/ChartDataResponse: {"male": [AncestryData], "female": [AncestryData]}. */
    Reply birthStats(Map<String, String> params) {
        JsonObject record = null;
        for (JsonElement element : names) {
            if (People.str(element.getAsJsonObject(), "name").equalsIgnoreCase(text(params.get("first_name")))) {
                record = element.getAsJsonObject();
            }
        }
        JsonObject body = new JsonObject();
        for (String gender : new String[] {"male", "female"}) {
            JsonArray points = new JsonArray();
            for (int y = 0; record != null && y < years.size(); y++) {
                long births = births(record, gender, y);
                if (births == 0) continue;
                long all = 0;
                int rank = 1;
                for (JsonElement other : names) {
                    long count = births(other.getAsJsonObject(), gender, y);
                    all += count;
                    if (count > births) rank++;
                }
                JsonObject point = new JsonObject();
                point.addProperty("year", years.get(y).getAsInt());
                point.addProperty("totalBirths", births);
                point.addProperty("percentTotal", Math.round(births * 10000.0 / all) / 100.0);
                point.addProperty("rank", rank);
                points.add(point);
            }
            body.add(gender, points);
        }
        return Reply.json(200, body);
    }

    private static long births(JsonObject record, String gender, int year) {
        return record.getAsJsonObject("births").getAsJsonArray(gender).get(year).getAsLong();
    }

    private static JsonArray matching(JsonArray records, String name, boolean surname) {
        JsonArray found = new JsonArray();
        for (JsonElement element : records) {
            JsonObject record = element.getAsJsonObject();
            if (!People.str(record, "name").equalsIgnoreCase(text(name))) continue;
            JsonObject out = new JsonObject();
            out.addProperty("id", People.str(record, "id"));
            out.addProperty("name", People.str(record, "name"));
            out.addProperty("nameplain", People.str(record, "name").toLowerCase(Locale.US));
            out.addProperty("namecode", People.str(record, "id"));
            out.addProperty("gender", People.str(record, "gender"));
            out.addProperty("usages", People.str(record, "usages"));
            out.addProperty("description", People.str(record, "description"));
            out.addProperty("is_surname", surname);
            out.add("ref_names", new JsonArray());
            found.add(out);
        }
        return found;
    }

    private static String text(String value) {
        return value == null ? "" : value.trim();
    }
}
