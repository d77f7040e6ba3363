package com.elmetia.stubs.api;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Claiming a report as the user's own and monitoring it (alert me), as the identity hub and the
 * sex-offender report call them. The state is kept on the report: its tag ("self" for the user's
 * own person, phone, e-mail, username or vehicle; "home", "work" or "school" for a location; none
 * when unclaimed) and its alert-me flag. {@code reports.json?report_type=claimed} lists the reports
 * tagged "self".
 */
final class ClaimedReports {

    private ClaimedReports() {
    }

    /** PATCH reports/{permalink}.json with {@code tag}: an empty tag unclaims. */
    static Reply claim(Backend backend, Backend.Account account, String permalink, Map<String, String> params) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        synchronized (backend) {
            Backend.Report report = own(backend, account, permalink);
            if (report == null) return Reply.error(404, "Report not found.");
            String tag = params.getOrDefault("tag", "").trim();
            report.tag = tag.isEmpty() ? null : tag;
            JsonObject body = new JsonObject();
            body.addProperty("message", report.tag == null ? "Report unclaimed." : "Report claimed.");
            body.add("meta", Backend.meta(200, account));
            return Reply.json(200, body);
        }
    }

    /**
     * PATCH report_monitors/{permalink}.json with {@code monitor} true or false. Turning it on is
     * refused (422) once the plan's monitor_limit reports are monitored.
     */
    static Reply monitor(Backend backend, Backend.Account account, String permalink, Map<String, String> params) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        synchronized (backend) {
            Backend.Report report = own(backend, account, permalink);
            if (report == null) return Reply.error(404, "Report not found.");
            boolean monitor = Boolean.parseBoolean(params.getOrDefault("monitor", "false").trim());
            if (monitor && !report.alertMe && monitored(backend, account) >= account.plan.get("monitor_limit").getAsInt()) {
                return Reply.error(422, "You have reached your limit of monitored reports.");
            }
            report.alertMe = monitor;
            JsonObject body = new JsonObject();
            body.addProperty("message", monitor ? "Alert me enabled." : "Alert me disabled.");
            body.add("meta", Backend.meta(200, account));
            return Reply.json(200, body);
        }
    }

    private static Backend.Report own(Backend backend, Backend.Account account, String permalink) {
        for (Backend.Report report : backend.reportsOf(account)) {
            if (report.permalink.equals(permalink)) return report;
        }
        return null;
    }

    private static int monitored(Backend backend, Backend.Account account) {
        int count = 0;
        for (Backend.Report report : backend.reportsOf(account)) {
            if (report.alertMe) count++;
        }
        return count;
    }

    /** The reports.json filter: {@code claimed} selects the reports claimed as the user's own. */
    static boolean listed(String type, Backend.Report report) {
        return type.equals("claimed") && "self".equals(report.tag);
    }
}
