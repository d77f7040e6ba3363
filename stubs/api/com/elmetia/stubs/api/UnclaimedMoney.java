package com.elmetia.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The unclaimed-money page (data/unclaimed_money.json) that the app's report screen shows in a
 * web view: {@code GET iframe/unclaimed?fn=&ln=&state=} answers a plain HTML page listing the
 * records with that first and last name (any case) in that state (any state when empty), or
 * saying that none match.
 */
final class UnclaimedMoney {

    private final List<JsonObject> records = new ArrayList<>();

    UnclaimedMoney(JsonArray data) {
        for (JsonElement record : data) records.add(record.getAsJsonObject());
    }

    Reply page(Map<String, String> params) {
        String first = params.getOrDefault("fn", "").trim();
        String last = params.getOrDefault("ln", "").trim();
        String state = params.getOrDefault("state", "").trim();
        StringBuilder rows = new StringBuilder();
        for (JsonObject record : records) {
            if (People.str(record, "first").equalsIgnoreCase(first) && People.str(record, "last").equalsIgnoreCase(last)
                    && (state.isEmpty() || People.str(record, "state").equalsIgnoreCase(state))) {
                rows.append("<tr>");
                for (String field : new String[]{"first", "last", "city", "state", "holder", "type", "amount", "reported"}) {
                    rows.append("<td>").append(escape(People.str(record, field))).append("</td>");
                }
                rows.append("</tr>\n");
            }
        }
        String who = escape((first + " " + last).trim()) + (state.isEmpty() ? "" : " in " + escape(state));
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Unclaimed money</title></head><body>\n")
                .append("<h1>Unclaimed money for ").append(who).append("</h1>\n");
        if (rows.length() == 0) {
            html.append("<p>No unclaimed money was found for ").append(who).append(".</p>\n");
        } else {
            html.append("<table>\n<tr><th>First name</th><th>Last name</th><th>City</th><th>State</th><th>Held by</th>")
                    .append("<th>Type</th><th>Amount</th><th>Reported</th></tr>\n").append(rows).append("</table>\n");
        }
        html.append("</body></html>\n");
        return Reply.bytes(200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
