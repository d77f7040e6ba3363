package com.elmetia.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The account screens' endpoints: account changes (PATCH/PUT {@code account.json}), receipts,
 * monitored reports and alert-me settings. They answer from the signed-in account's stored state,
 * seeded from {@code account_screens.json} in the data directory. A report's monitoring is the
 * {@code monitored} flag on {@link Backend.Report}; receipts and alert settings are kept per
 * account here. Everything runs under the Backend's lock.
 */
final class AccountScreens {

    private static final String[] ALERT_FLAGS = {"digest_enabled", "instant_enabled", "push_digest_enabled", "push_instant_enabled"};

    private final Backend backend;
    private final Map<Backend.Account, JsonArray> receipts = new IdentityHashMap<>();
    private final Map<Backend.Account, JsonObject> alertSettings = new IdentityHashMap<>();

    AccountScreens(Backend backend) {
        this.backend = backend;
        JsonObject seed = read();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("receipts").entrySet()) {
            receipts.put(backend.accounts.get(lower(e.getKey())), e.getValue().getAsJsonArray());
        }
        for (JsonElement permalink : seed.getAsJsonArray("monitors")) {
            backend.reports.get(permalink.getAsString()).monitored = true;
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("alert_me_settings").entrySet()) {
            alertSettings.put(backend.accounts.get(lower(e.getKey())), e.getValue().getAsJsonObject());
        }
    }

    // ---- account.json PATCH/PUT ----

    /**
     * Changes the e-mail ({@code account[email]}) and/or the password ({@code account[password]},
     * {@code account[password_confirmation]}) after checking {@code current_password}. The current
     * session stays; the next sign-in needs the new e-mail and password.
     */
    Reply updateAccount(Backend.Account account, Map<String, String> params) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        synchronized (backend) {
            if (!account.password.equals(params.get("current_password"))) {
                return Reply.error(400, "Current password is invalid");
            }
            String email = params.get("account[email]");
            String password = params.get("account[password]");
            String confirmation = params.get("account[password_confirmation]");
            boolean newEmail = email != null && !lower(email).equals(lower(account.email));
            List<String> errors = new ArrayList<>();
            if (newEmail && !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("Email is invalid");
            else if (newEmail && backend.accounts.containsKey(lower(email))) errors.add("Email has already been taken");
            if (password != null && password.length() < 6) errors.add("Password is too short (minimum is 6 characters)");
            else if (password != null && confirmation != null && !confirmation.equals(password)) {
                errors.add("Password confirmation doesn't match Password");
            }
            if (!errors.isEmpty()) return Reply.error(400, errors.toArray(new String[0]));

            if (newEmail) {
                String old = lower(account.email);
                String now = lower(email);
                backend.accounts.remove(old);
                backend.accounts.put(now, account);
                backend.sessions.replaceAll((id, owner) -> owner.equals(old) ? now : owner);
                for (Backend.Report report : backend.reports.values()) {
                    if (report.owner.equals(old)) report.owner = now;
                }
                account.email = email.trim();
            }
            if (password != null) account.password = password;
            return backend.account(account);
        }
    }

    // ---- receipts.json ----

    Reply receipts(Backend.Account account) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        synchronized (backend) {
            JsonObject body = new JsonObject();
            body.add("receipts", receipts.getOrDefault(account, new JsonArray()).deepCopy());
            body.add("meta", Backend.meta(200, account));
            return Reply.json(200, body);
        }
    }

    // ---- report monitors ----

    /** The account's monitored reports, newest first, in model/v4/report/MonitoredReport form. */
    Reply reportMonitors(Backend.Account account) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        synchronized (backend) {
            List<Backend.Report> monitored = new ArrayList<>();
            for (Backend.Report report : backend.reports.values()) {
                if (report.monitored && report.owner.equals(lower(account.email))) monitored.add(report);
            }
            monitored.sort((a, b) -> b.createdAt.compareTo(a.createdAt));
            JsonArray items = new JsonArray();
            for (Backend.Report report : monitored) items.add(monitor(report));
            JsonObject body = new JsonObject();
            body.add("report_monitors", items);
            body.add("meta", Backend.meta(200, account));
            return Reply.json(200, body);
        }
    }

    /**
     * Turns monitoring of one of the account's reports on ({@code monitor=true}, within the plan's
     * monitor limit) or off.
     */
    Reply setMonitor(Backend.Account account, String permalink, Map<String, String> params) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        synchronized (backend) {
            Backend.Report report = backend.reports.get(permalink);
            if (report == null || !report.owner.equals(lower(account.email))) return Reply.error(404, "Report not found.");
            boolean monitor = Boolean.parseBoolean(params.getOrDefault("monitor", "").trim());
            if (monitor && !report.monitored && monitorsUsed(backend, account) >= account.plan.get("monitor_limit").getAsInt()) {
                return Reply.error(422, "You have reached your plan's monitoring limit.");
            }
            report.monitored = monitor;
            JsonObject body = new JsonObject();
            body.addProperty("message", monitor ? "Monitoring enabled." : "Monitoring disabled.");
            body.add("meta", Backend.meta(200, account));
            return Reply.json(200, body);
        }
    }

    /** How many of the account's reports are monitored (caller holds the Backend's lock). */
    static int monitorsUsed(Backend backend, Backend.Account account) {
        int count = 0;
        for (Backend.Report report : backend.reports.values()) {
            if (report.monitored && report.owner.equals(lower(account.email))) count++;
        }
        return count;
    }

    private JsonObject monitor(Backend.Report report) {
        List<JsonObject> subjects = report.type.equals("detailed_person_report")
                ? (backend.people.get(report.meta.get("person_id")) == null ? List.of() : List.of(backend.people.get(report.meta.get("person_id"))))
                : backend.people.findByContact(report.meta.get("phone_number"), report.meta.get("email"));
        String name = report.meta.containsKey("phone_number") ? report.meta.get("phone_number")
                : report.meta.containsKey("email") ? report.meta.get("email")
                : report.meta.isEmpty() ? "" : report.meta.values().iterator().next();
        JsonObject metaData = new JsonObject();
        if (report.meta.containsKey("email")) metaData.addProperty("email", report.meta.get("email"));
        if (!subjects.isEmpty()) {
            JsonObject person = subjects.get(0);
            if (report.type.equals("detailed_person_report")) {
                name = String.join(" ", People.str(person, "first"), People.str(person, "middle"), People.str(person, "last"))
                        .replaceAll("\\s+", " ").trim();
            }
            JsonObject address = person.getAsJsonArray("addresses").get(0).getAsJsonObject();
            metaData.addProperty("location", People.str(address, "city") + ", " + People.str(address, "state"));
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", Long.parseLong(report.permalink.substring(0, 8), 16));
        item.addProperty("name", name);
        item.addProperty("report_permalink", report.permalink);
        item.addProperty("report_type", report.type);
        item.addProperty("state", "active");
        item.addProperty("changes", false);
        item.addProperty("next_update", day(firstOfNextMonth()));
        item.add("report_meta_data", metaData);
        return item;
    }

    // ---- alert_me_settings.json ----

    Reply alertMeSettings(Backend.Account account) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        synchronized (backend) {
            return settingsReply(account, settings(account));
        }
    }

    /** Stores each {@code alert_me_setting_updates[flag]} sent, and answers the stored settings. */
    Reply updateAlertMeSettings(Backend.Account account, Map<String, String> params) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        synchronized (backend) {
            JsonObject settings = settings(account);
            for (String flag : ALERT_FLAGS) {
                String value = params.get("alert_me_setting_updates[" + flag + "]");
                if (value != null) settings.addProperty(flag, Boolean.parseBoolean(value.trim()));
            }
            settings.addProperty("updated_at", timestamp(new Date()));
            return settingsReply(account, settings);
        }
    }

    /** The account's settings; an account without any starts with e-mail alerts on and push off. */
    private JsonObject settings(Backend.Account account) {
        return alertSettings.computeIfAbsent(account, a -> {
            JsonObject settings = new JsonObject();
            for (String flag : ALERT_FLAGS) settings.addProperty(flag, !flag.startsWith("push"));
            settings.addProperty("created_at", timestamp(new Date()));
            return settings;
        });
    }

    private Reply settingsReply(Backend.Account account, JsonObject settings) {
        JsonObject result = settings.deepCopy();
        result.addProperty("id", account.userCode.replaceAll("\\D", "").isEmpty() ? 1 : Long.parseLong(account.userCode.replaceAll("\\D", "")));
        if (!result.has("updated_at")) result.addProperty("updated_at", People.str(settings, "created_at"));
        // digests go out on Mondays
        Calendar next = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
        do next.add(Calendar.DAY_OF_MONTH, 1); while (next.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY);
        result.addProperty("next_digest_mailing_at", day(next.getTime()));
        JsonObject body = new JsonObject();
        body.add("result", result);
        body.add("meta", Backend.meta(200, account));
        return Reply.json(200, body);
    }

    // ---- helpers ----

    private static Date firstOfNextMonth() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, 1);
        return c.getTime();
    }

    /** The app's Gson date format. */
    private static String timestamp(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static String day(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static String lower(String value) {
        return value == null ? "" : value.trim().toLowerCase(Locale.US);
    }

    private static JsonObject read() {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("stubs.api.data", "stubs/api/data"),
                "account_screens.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read account_screens.json", e);
        }
    }
}
