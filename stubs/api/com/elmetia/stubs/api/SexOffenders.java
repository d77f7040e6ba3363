package com.elmetia.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The sex-offender search (data/sex_offenders.json): the places the address teaser resolves, and
 * the registered offenders with the coordinates of their residences. A sex_offender_report lists
 * the offenders living within {@value #RADIUS_MILES} miles of its address, nearest first.
 *
 * <p>The app resolves the typed address first with the property teaser
 * ({@code GET dd/teaser/property?address=...}, model/v4/report/property/Property), then creates
 * the report from the parcel address parts ({@code meta[address]}, {@code meta[city]},
 * {@code meta[state]}, {@code meta[zip_code]}).
 */
final class SexOffenders {

    static final double RADIUS_MILES = 5.0;

    private final List<JsonObject> places = new ArrayList<>();
    private final List<JsonObject> offenders = new ArrayList<>();

    /** Reads sex_offenders.json from the data directory (system property stubs.api.data). */
    SexOffenders() {
        Path file = Paths.get(System.getProperty("stubs.api.data", "stubs/api/data"), "sex_offenders.json");
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement place : data.getAsJsonArray("places")) places.add(place.getAsJsonObject());
        for (JsonElement offender : data.getAsJsonArray("offenders")) offenders.add(offender.getAsJsonObject());
    }

    /**
     * GET dd/teaser/property: the place whose street and city (or zip code) the free-form
     * {@code address} names, as a Property with its parcel address; {@code {}} when none does
     * (the app then says there are no results).
     */
    Reply propertyTeaser(Map<String, String> params) {
        String address = " " + normalize(params.get("address")) + " ";
        for (JsonObject place : places) {
            if (address.contains(" " + normalize(street(place)) + " ")
                    && (address.contains(" " + normalize(People.str(place, "city")) + " ")
                    || address.contains(" " + People.str(place, "zip_code") + " "))) {
                JsonObject parts = new JsonObject();
                parts.addProperty("house_number", People.str(place, "house_number"));
                parts.addProperty("street_name", People.str(place, "street_name"));
                parts.addProperty("street_type", People.str(place, "street_type"));
                parts.addProperty("city", People.str(place, "city"));
                parts.addProperty("state", People.str(place, "state"));
                parts.addProperty("zip_code", People.str(place, "zip_code"));
                JsonObject parcel = new JsonObject();
                parcel.addProperty("full", full(place));
                parcel.addProperty("latitude", People.str(place, "latitude"));
                parcel.addProperty("longitude", People.str(place, "longitude"));
                parcel.add("parts", parts);
                JsonObject property = new JsonObject();
                property.addProperty("_id", People.str(place, "id"));
                property.addProperty("state", People.str(place, "state"));
                property.add("parcel_address", parcel);
                return Reply.json(200, property);
            }
        }
        return Reply.json(200, new JsonObject());
    }

    /** For POST reports: the missing or unknown parameter of a sex_offender_report, else null. */
    String missing(Backend.Report report) {
        if (!report.type.equals("sex_offender_report")) return null;
        return place(report.meta) == null ? "meta[address]" : null;
    }

    /** For GET reports/{permalink}.json of a sex_offender_report: supporting.location and supporting.area. */
    void addSupporting(Backend.Report report, JsonObject supporting) {
        if (!report.type.equals("sex_offender_report")) return;
        JsonObject place = place(report.meta);
        if (place == null) return;
        JsonObject location = new JsonObject();
        location.addProperty("address", street(place));
        location.addProperty("city", People.str(place, "city"));
        location.addProperty("state", People.str(place, "state"));
        location.addProperty("country", "US");
        location.addProperty("latitude", place.get("latitude").getAsDouble());
        location.addProperty("longitude", place.get("longitude").getAsDouble());
        supporting.add("location", location);
        addArea(supporting);
    }

    /**
     * supporting.area of a report with a supporting.location (sex-offender and property reports):
     * the offenders living within {@value #RADIUS_MILES} miles of it, nearest first.
     */
    void addArea(JsonObject supporting) {
        JsonObject location = supporting.getAsJsonObject("location");
        if (location == null) return;
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject offender : offenders) {
            JsonObject home = offender.getAsJsonObject("residence");
            double miles = miles(location.get("latitude").getAsDouble(), location.get("longitude").getAsDouble(),
                    home.get("latitude").getAsDouble(), home.get("longitude").getAsDouble());
            if (miles <= RADIUS_MILES) near.add(entity(offender, Math.round(miles * 10) / 10.0));
        }
        near.sort(Comparator.comparingDouble(o -> o.getAsJsonArray("residences").get(0).getAsJsonObject().get("distance").getAsDouble()));
        JsonArray list = new JsonArray();
        near.forEach(list::add);
        JsonObject area = new JsonObject();
        area.add("sex_offenders", list);
        supporting.add("area", area);
    }

    /** The place a report's meta names: same street and zip code, or same street, city and state. */
    private JsonObject place(Map<String, String> meta) {
        String street = normalize(meta.get("address"));
        if (street.isEmpty()) return null;
        for (JsonObject place : places) {
            if (!normalize(street(place)).equals(street)) continue;
            if (People.str(place, "zip_code").equals(meta.getOrDefault("zip_code", "").trim())
                    || normalize(People.str(place, "city")).equals(normalize(meta.get("city")))
                    && normalize(People.str(place, "state")).equals(normalize(meta.get("state")))) {
                return place;
            }
        }
        return null;
    }

    /** One model/v5/entity/SexOffender, its first residence with the distance in miles. */
    private static JsonObject entity(JsonObject offender, double distance) {
        JsonObject entity = new JsonObject();
        entity.addProperty("id", People.str(offender, "id"));
        entity.add("name", name(People.str(offender, "first"), People.str(offender, "middle"), People.str(offender, "last")));
        JsonObject dob = new JsonObject();
        dob.add("date", date(People.str(offender, "dob")));
        JsonArray dobs = new JsonArray();
        dobs.add(dob);
        entity.add("dobs", dobs);
        JsonObject height = new JsonObject();
        height.addProperty("feet", offender.get("feet").getAsInt());
        height.addProperty("inches", offender.get("inches").getAsInt());
        JsonObject details = new JsonObject();
        details.addProperty("eye", People.str(offender, "eye"));
        details.addProperty("hair", People.str(offender, "hair"));
        details.addProperty("gender", People.str(offender, "gender"));
        details.addProperty("race", People.str(offender, "race"));
        details.addProperty("weight", offender.get("weight").getAsInt());
        details.add("height", height);
        entity.add("details", details);

        JsonObject home = offender.getAsJsonObject("residence");
        JsonObject residence = new JsonObject();
        residence.add("address", address(People.str(home, "full"), home.get("latitude").getAsDouble(), home.get("longitude").getAsDouble()));
        residence.addProperty("distance", distance);
        JsonArray residences = new JsonArray();
        residences.add(residence);
        entity.add("residences", residences);
        JsonArray workPlaces = new JsonArray();
        for (JsonElement work : offender.getAsJsonArray("work_places")) workPlaces.add(address(work.getAsString(), null, null));
        entity.add("work_places", workPlaces);
        entity.add("schools", new JsonArray());
        JsonArray aliases = new JsonArray();
        for (JsonElement alias : offender.getAsJsonArray("aliases")) {
            String[] words = alias.getAsString().split(" ", 2);
            aliases.add(name(words[0], "", words.length > 1 ? words[1] : ""));
        }
        entity.add("aliases", aliases);
        entity.add("marking", offender.getAsJsonArray("markings"));
        JsonArray charges = new JsonArray();
        for (JsonElement c : offender.getAsJsonArray("charges")) {
            JsonObject seed = c.getAsJsonObject();
            JsonObject victimAge = new JsonObject();
            victimAge.addProperty("years", seed.get("victim_age").getAsInt());
            JsonObject charge = new JsonObject();
            charge.addProperty("charge", People.str(seed, "charge"));
            charge.add("victim_age", victimAge);
            charge.add("conviction_date", date(People.str(seed, "conviction_date")));
            charge.addProperty("sentence", People.str(seed, "sentence"));
            charges.add(charge);
        }
        entity.add("charges", charges);
        entity.addProperty("conviction", charges.size());
        entity.addProperty("registration_type", People.str(offender, "registration_type"));
        return entity;
    }

    private static JsonObject name(String first, String middle, String last) {
        JsonObject parsed = new JsonObject();
        parsed.addProperty("first", first);
        parsed.addProperty("middle", middle);
        parsed.addProperty("last", last);
        JsonObject name = new JsonObject();
        name.addProperty("full", (first + " " + (middle.isEmpty() ? "" : middle + " ") + last).trim());
        name.add("parsed", parsed);
        return name;
    }

    private static JsonObject date(String full) {
        JsonObject date = new JsonObject();
        date.addProperty("full", full);
        return date;
    }

    private static JsonObject address(String full, Double latitude, Double longitude) {
        JsonObject address = new JsonObject();
        address.addProperty("full", full);
        if (latitude != null) {
            JsonObject geo = new JsonObject();
            geo.addProperty("latitude", latitude);
            geo.addProperty("longitude", longitude);
            address.add("geo", geo);
        }
        return address;
    }

    private static String street(JsonObject place) {
        return People.str(place, "house_number") + " " + People.str(place, "street_name") + " " + People.str(place, "street_type");
    }

    private static String full(JsonObject place) {
        return street(place) + ", " + People.str(place, "city") + ", " + People.str(place, "state") + " " + People.str(place, "zip_code");
    }

    /** Upper case, punctuation dropped, single spaces: "120 oak st., Austin TX" gives "120 OAK ST AUSTIN TX". */
    private static String normalize(String text) {
        return text == null ? "" : text.toUpperCase(Locale.US).replaceAll("[^A-Z0-9 ]", " ").trim().replaceAll(" +", " ");
    }

    /** Great-circle distance in miles. */
    private static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
