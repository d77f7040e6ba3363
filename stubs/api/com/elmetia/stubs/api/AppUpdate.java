package com.elmetia.stubs.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/**
 * The app release the backend knows (data/app_update.json), added as {@code updates} (the key AccountResponse reads) to the
 * account.json answer: is_required when the request's {@code app_version} is below
 * {@code min_version}, is_optional when it is only below {@code current_version} (neither without an app_version). The system
 * properties {@code stubs.api.current_version} and {@code stubs.api.min_version}, read on each
 * request, stand for a newer release.
 */
final class AppUpdate {

    private final JsonObject release;

    AppUpdate() {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("stubs.api.data", "stubs/api/data"))
                .resolve("app_update.json"), StandardCharsets.UTF_8)) {
            this.release = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Adds the update info to a successful account answer; other answers pass unchanged. */
    Reply addTo(Reply reply, Map<String, String> params) {
        if (reply.status != 200 || !reply.body.has("account")) return reply;
        String current = System.getProperty("stubs.api.current_version", People.str(release, "current_version"));
        String min = System.getProperty("stubs.api.min_version", People.str(release, "min_version"));
        String version = params.getOrDefault("app_version", "");
        boolean required = !version.isEmpty() && compare(version, min) < 0;
        JsonObject update = new JsonObject();
        update.addProperty("current_version", current);
        update.addProperty("min_version", min);
        update.addProperty("market_url", People.str(release, "market_url"));
        update.addProperty("is_required", required);
        update.addProperty("is_optional", !version.isEmpty() && !required && compare(version, current) < 0);
        reply.body.add("updates", update);
        return reply;
    }

    /** Compares dotted versions part by part as numbers ("3.03.50" &lt; "3.04.00"); a missing part counts as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
