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
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The backend's vehicle records (data/vehicles.json: automobiles in the report's
 * model/v5/entity/Automobile shape plus their license_plate and state, and NHTSA-style complaints
 * by year, make and model) and the vehicle endpoints: the teaser (dd/v2/teaser/vin), the
 * make/model/trim selections (hk/dd/v2/selections), the complaints (hk/dd/v2/complaints) and the
 * vehicle part of a vehicle_report.
 */
final class Vehicles {

    private final List<JsonObject> automobiles = new ArrayList<>();
    private final List<JsonObject> complaints = new ArrayList<>();

    Vehicles(JsonObject data) {
        for (JsonElement element : data.getAsJsonArray("automobiles")) automobiles.add(element.getAsJsonObject());
        for (JsonElement element : data.getAsJsonArray("complaints")) complaints.add(element.getAsJsonObject());
    }

    /** Reads vehicles.json from the data directory (system property stubs.api.data). */
    static Vehicles load() {
        Path file = Paths.get(System.getProperty("stubs.api.data", "stubs/api/data")).resolve("vehicles.json");
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Vehicles(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** What a search (teaser parameters or a report's meta) is by: "vin", "plate" or "ymm". */
    static String searchBy(Map<String, String> query) {
        if (!blank(query.get("vin"))) return "vin";
        if (!blank(query.get("license_plate"))) return "plate";
        return "ymm";
    }

    /**
     * The automobiles a search matches: the VIN, or the plate (spaces ignored) in the state, or
     * the year, make and model; letters in any case.
     */
    List<JsonObject> match(Map<String, String> query) {
        List<JsonObject> found = new ArrayList<>();
        String by = searchBy(query);
        for (JsonObject car : automobiles) {
            boolean match = by.equals("vin") ? same(query.get("vin"), People.str(car, "vin"))
                    : by.equals("plate") ? same(plate(query.get("license_plate")), plate(People.str(car, "license_plate")))
                            && same(query.get("state"), People.str(car, "state"))
                    : same(query.get("year"), People.str(car, "year")) && same(query.get("make"), People.str(car, "make"))
                            && same(query.get("model"), People.str(car, "model"));
            if (match) found.add(car);
        }
        return found;
    }

    /** GET dd/v2/teaser/vin: how many automobiles match, and their year, make and model. */
    Reply teaser(Map<String, String> params) {
        if (blank(params.get("vin")) && blank(params.get("license_plate"))
                && (blank(params.get("year")) || blank(params.get("make")) || blank(params.get("model")))) {
            return Reply.error(400, "A VIN, a license plate and state, or a year, make and model is required.");
        }
        List<JsonObject> found = match(params);
        JsonArray teasers = new JsonArray();
        for (JsonObject car : found) {
            JsonObject teaser = new JsonObject();
            for (String key : new String[] {"year", "make", "model", "body_style"}) teaser.add(key, car.get(key));
            teasers.add(teaser);
        }
        JsonObject vehicles = new JsonObject();
        vehicles.addProperty("automobiles", found.size());
        vehicles.addProperty("aircraft", 0);
        vehicles.addProperty("watercraft", 0);
        JsonObject counts = new JsonObject();
        counts.add("vehicles", vehicles);
        JsonObject meta = Backend.meta(200, null);
        meta.add("counts", counts);
        meta.addProperty("search_by", searchBy(params));
        JsonObject body = new JsonObject();
        JsonObject entities = new JsonObject();
        entities.add("vehicles", vehicles(teasers));
        body.add("entities", entities);
        body.add("meta", meta);
        return Reply.json(200, body);
    }

    /**
     * GET hk/dd/v2/selections: every make of the records with its models and their trims (ids
     * numbered in order of first appearance, names sorted), the SelectionsResponse shape.
     */
    Reply selections() {
        Map<String, Map<String, List<String>>> tree = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (JsonObject car : automobiles) {
            String trim = People.str(car.getAsJsonObject("design"), "trim");
            List<String> trims = tree.computeIfAbsent(People.str(car, "make"), k -> new TreeMap<>(String.CASE_INSENSITIVE_ORDER))
                    .computeIfAbsent(People.str(car, "model"), k -> new ArrayList<>());
            if (!trim.isEmpty() && !trims.contains(trim)) trims.add(trim);
        }
        long makeId = 0, modelId = 0, trimId = 0;
        JsonArray makes = new JsonArray();
        for (Map.Entry<String, Map<String, List<String>>> make : tree.entrySet()) {
            JsonArray models = new JsonArray();
            for (Map.Entry<String, List<String>> model : make.getValue().entrySet()) {
                JsonArray trims = new JsonArray();
                for (String name : model.getValue()) trims.add(named(++trimId, name));
                JsonObject m = named(++modelId, model.getKey());
                m.add("trims", trims);
                models.add(m);
            }
            JsonObject m = named(++makeId, make.getKey());
            m.add("models", models);
            makes.add(m);
        }
        JsonObject selections = new JsonObject();
        selections.add("makes", makes);
        JsonObject body = new JsonObject();
        body.add("selections", selections);
        return Reply.json(200, body);
    }

    /** GET hk/dd/v2/complaints: the complaints filed for the year, make and model (case ignored). */
    Reply complaints(Map<String, String> params) {
        JsonArray found = new JsonArray();
        for (JsonObject complaint : complaints) {
            if (same(params.get("year"), People.str(complaint, "year")) && same(params.get("make"), People.str(complaint, "make"))
                    && same(params.get("model"), People.str(complaint, "model"))) {
                found.add(complaint);
            }
        }
        JsonObject body = new JsonObject();
        body.add("complaints", found);
        body.add("meta", Backend.meta(200, null));
        return Reply.json(200, body);
    }

    /**
     * The vehicle part of a vehicle_report: entities.vehicles with the first matching automobile,
     * and meta.search_by and meta.search_data (year, make, model), which the report's safety
     * section uses to ask for complaints.
     */
    void addReport(Map<String, String> reportMeta, JsonObject entities, JsonObject meta) {
        JsonArray cars = new JsonArray();
        List<JsonObject> found = match(reportMeta);
        if (!found.isEmpty()) cars.add(found.get(0));
        entities.add("vehicles", vehicles(cars));
        String by = searchBy(reportMeta);
        JsonObject searchData = new JsonObject();
        if (!found.isEmpty()) {
            for (String key : new String[] {"year", "make", "model"}) searchData.add(key, found.get(0).get(key));
        }
        searchData.addProperty("search_by", by);
        meta.addProperty("search_by", by);
        meta.add("search_data", searchData);
    }

    /** A model/v5/entity/person/Vehicles: the automobiles, and no aircraft or watercraft. */
    private static JsonObject vehicles(JsonArray automobiles) {
        JsonObject vehicles = new JsonObject();
        vehicles.add("automobiles", automobiles);
        vehicles.add("aircraft", new JsonArray());
        vehicles.add("watercraft", new JsonArray());
        return vehicles;
    }

    private static JsonObject named(long id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    private static String plate(String plate) {
        return plate == null ? "" : plate.replace(" ", "");
    }

    private static boolean same(String wanted, String value) {
        return !blank(wanted) && wanted.trim().toLowerCase(Locale.US).equals(value.trim().toLowerCase(Locale.US));
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
