package com.elmetia.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The dark-web report (darkweb/ in the app): the backend's breach records (data/breaches.json),
 * each naming the e-mail addresses found in it. An account's dark-web report is a report of type
 * {@value #TYPE} about the account's own e-mail, made the first time the account lists that type;
 * it holds the breaches that name that e-mail. {@code hk/dd/v2/darkweb/breaches/all} answers every
 * breach record, in the same shape.
 */
final class DarkWeb {

    static final String TYPE = "dark_web_report";

    private final Backend backend;
    private final List<JsonObject> breaches = new ArrayList<>();

    DarkWeb(Backend backend, JsonArray records) {
        this.backend = backend;
        for (JsonElement element : records) breaches.add(element.getAsJsonObject());
    }

    /** Called by Backend.listReports (holding its lock) when the dark-web type is listed. */
    void addReportIfMissing(Backend.Account account) {
        String owner = account.email.toLowerCase(Locale.US);
        for (Backend.Report report : backend.reports.values()) {
            if (report.owner.equals(owner) && report.type.equals(TYPE)) return;
        }
        Backend.Report report = new Backend.Report();
        report.permalink = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        report.owner = owner;
        report.type = TYPE;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss 'UTC'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        report.createdAt = format.format(new Date());
        report.meta.put("email", account.email);
        backend.reports.put(report.permalink, report);
    }

    /** The darkweb/data/model/DarkWebReportResponse of a stored dark-web report: the breaches naming its e-mail. */
    JsonObject report(Backend.Report report, Backend.Account account) {
        String email = report.meta.get("email");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject breach : breaches) {
            for (JsonElement e : breach.getAsJsonArray("emails")) {
                if (e.getAsString().equalsIgnoreCase(email)) found.add(breach);
            }
        }
        JsonObject interaction = new JsonObject();
        interaction.addProperty("opened", "true");
        interaction.addProperty("opened_at", report.openedAt);
        JsonObject meta = Backend.meta(200, account);
        meta.addProperty("permalink", report.permalink);
        meta.addProperty("created_at", report.createdAt);
        JsonObject body = supporting(email, found);
        body.add("interaction", interaction);
        body.add("meta", meta);
        return body;
    }

    /** hk/dd/v2/darkweb/breaches/all: every breach record. */
    Reply allBreaches() {
        return Reply.json(200, supporting("", breaches));
    }

    /** {"supporting": {"emails": [{address, meta: {counts}, breaches}]}} */
    private static JsonObject supporting(String address, List<JsonObject> records) {
        JsonArray list = new JsonArray();
        for (JsonObject record : records) list.add(breach(record));
        JsonObject counts = new JsonObject();
        counts.addProperty("breaches", records.size());
        counts.addProperty("pastes", 0);
        JsonObject meta = new JsonObject();
        meta.add("counts", counts);
        JsonObject email = new JsonObject();
        email.addProperty("address", address);
        email.add("meta", meta);
        email.add("breaches", list);
        JsonArray emails = new JsonArray();
        emails.add(email);
        JsonObject supporting = new JsonObject();
        supporting.add("emails", emails);
        JsonObject body = new JsonObject();
        body.add("supporting", supporting);
        return body;
    }

    /** One darkweb/data/model/Breach: the record without its e-mail list, dates as {full, parsed}. */
    private static JsonObject breach(JsonObject record) {
        JsonObject breach = new JsonObject();
        for (Map.Entry<String, JsonElement> field : record.entrySet()) {
            String key = field.getKey();
            if (key.equals("emails")) continue;
            breach.add(key, key.endsWith("_date") ? date(field.getValue().getAsString()) : field.getValue());
        }
        return breach;
    }

    private static JsonObject date(String full) {
        String[] parts = full.split("-");
        JsonObject parsed = new JsonObject();
        parsed.addProperty("year", Integer.parseInt(parts[0]));
        parsed.addProperty("month", Integer.parseInt(parts[1]));
        parsed.addProperty("day", Integer.parseInt(parts[2]));
        JsonObject date = new JsonObject();
        date.addProperty("full", full);
        date.add("parsed", parsed);
        return date;
    }
}
