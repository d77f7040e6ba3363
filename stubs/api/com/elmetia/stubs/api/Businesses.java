package com.elmetia.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The business records (data/businesses.json, in the app's business/data/model shape), the
 * business teaser ({@code hk/dd/v2/teaser/business}) and the body of a
 * {@code detailed_business_report}. A business's report is keyed by its domain: the teaser's
 * website labelled "domain", which the app sends as {@code meta[domain]} when it creates the report.
 */
final class Businesses {

    /** The state of an address such as "12 Commercial St, Portland, ME 04101". */
    private static final Pattern STATE = Pattern.compile(",\\s*([A-Za-z]{2})\\s+\\d{5}");

    private final List<JsonObject> records = new ArrayList<>();

    Businesses(JsonArray data) {
        for (JsonElement element : data) records.add(element.getAsJsonObject());
    }

    /**
     * GET hk/dd/v2/teaser/business: {@code name} (every word must occur in the business's name, any
     * case), {@code state} (a state code; empty or absent = any state), {@code usercode}.
     * Answers {"entities":{"options":{"businesses":[…]}}} with each match's teaser fields.
     */
    Reply teaser(Map<String, String> params) {
        String name = params.getOrDefault("name", "").trim().toLowerCase(Locale.US);
        if (name.isEmpty()) return Reply.error(400, "A business name is required.");
        String state = params.getOrDefault("state", "").trim();
        JsonArray found = new JsonArray();
        for (JsonObject business : records) {
            if (matchesName(business, name) && (state.isEmpty() || inState(business, state))) found.add(teaserOf(business));
        }
        JsonObject options = new JsonObject();
        options.add("businesses", found);
        JsonObject entities = new JsonObject();
        entities.add("options", options);
        JsonObject body = new JsonObject();
        body.add("entities", entities);
        body.add("meta", Backend.meta(200, null));
        return Reply.json(200, body);
    }

    /** The business whose "domain" website is this domain, or null. */
    JsonObject byDomain(String domain) {
        if (domain == null) return null;
        for (JsonObject business : records) {
            for (JsonElement w : business.getAsJsonArray("websites")) {
                JsonObject website = w.getAsJsonObject();
                if (People.str(website, "label").equals("domain") && People.str(website, "url").equalsIgnoreCase(domain.trim())) {
                    return business;
                }
            }
        }
        return null;
    }

    /** The business's first name, for the recent-reports row ("" when the domain is unknown). */
    String name(String domain) {
        JsonObject business = byDomain(domain);
        return business == null ? "" : People.str(business.getAsJsonArray("names").get(0).getAsJsonObject(), "name");
    }

    /** GET reports/{permalink}.json of a detailed_business_report: {"entities":{"businesses":[the whole record]}, meta}. */
    Reply report(Backend.Report report, JsonObject meta) {
        JsonObject business = byDomain(report.meta.get("domain"));
        JsonArray businesses = new JsonArray();
        if (business != null) businesses.add(business.deepCopy());
        JsonObject entities = new JsonObject();
        entities.add("businesses", businesses);
        meta.addProperty("permalink", report.permalink);
        meta.addProperty("created_at", report.createdAt);
        JsonObject body = new JsonObject();
        body.add("entities", entities);
        body.add("meta", meta);
        return Reply.json(200, body);
    }

    private static boolean matchesName(JsonObject business, String query) {
        for (JsonElement n : business.getAsJsonArray("names")) {
            String name = People.str(n.getAsJsonObject(), "name").toLowerCase(Locale.US);
            boolean all = true;
            for (String word : query.split("\\s+")) all &= name.contains(word);
            if (all) return true;
        }
        return false;
    }

    private static boolean inState(JsonObject business, String state) {
        for (JsonElement a : business.getAsJsonArray("addresses")) {
            Matcher m = STATE.matcher(People.str(a.getAsJsonObject(), "full"));
            if (m.find() && m.group(1).equalsIgnoreCase(state)) return true;
        }
        return false;
    }

    /** What a teaser shows of a business: its names, addresses, domain and website, and employee count. */
    private static JsonObject teaserOf(JsonObject business) {
        JsonObject teaser = new JsonObject();
        teaser.add("id", business.get("id"));
        teaser.add("names", business.get("names").deepCopy());
        teaser.add("addresses", business.get("addresses").deepCopy());
        JsonArray websites = new JsonArray();
        for (JsonElement w : business.getAsJsonArray("websites")) {
            String label = People.str(w.getAsJsonObject(), "label");
            if (label.equals("domain") || label.equals("website")) websites.add(w.deepCopy());
        }
        teaser.add("websites", websites);
        teaser.add("counts", business.get("counts").deepCopy());
        return teaser;
    }
}
