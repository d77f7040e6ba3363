package com.elmetia.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The backend's people records (data/people.json) and the two shapes the app reads them in: the
 * teaser search record (networking/response/v4/teaser, model/v4/person) and the report person
 * entity (model/v5/entity/Person).
 */
final class People {

    private final Map<String, JsonObject> byId = new LinkedHashMap<>();
    /** The server's own base URL, for the photo links of report entities (images/{id}.png). */
    String imageBase = "";

    People(JsonArray records) {
        for (JsonElement element : records) {
            JsonObject person = element.getAsJsonObject();
            byId.put(person.get("id").getAsString(), person);
        }
    }

    JsonObject get(String id) {
        return id == null ? null : byId.get(id);
    }

    /**
     * The people teaser: fn and ln match a primary or alias name (the first name also by prefix),
     * state and city any address, age within two years (or a "min-max" range). Empty, "all" and
     * missing filters match everything.
     */
    JsonObject teaser(Map<String, String> params) {
        String first = text(params.get("fn"));
        String middle = text(params.get("mn"));
        String last = text(params.get("ln"));
        String state = text(params.get("state"));
        String city = text(params.get("city"));
        String age = text(params.get("age"));
        if (state.equalsIgnoreCase("all")) state = "";

        JsonArray records = new JsonArray();
        boolean anyExact = false;
        for (JsonObject person : byId.values()) {
            int nameMatch = nameMatch(person, first, last);
            if (nameMatch == 0 || !ageMatches(age(person), age)
                    || !addressMatches(person, state, city)) {
                continue;
            }
            boolean exact = nameMatch == 2
                    && (middle.isEmpty() || str(person, "middle").toLowerCase(Locale.US).startsWith(middle.toLowerCase(Locale.US)));
            anyExact |= exact;
            records.add(teaserRecord(person, exact));
        }

        JsonObject header = new JsonObject();
        header.addProperty("Status", 0);
        header.addProperty("TransactionId", Long.toHexString(System.nanoTime()));
        JsonObject response = new JsonObject();
        response.add("Header", header);
        response.addProperty("RecordCount", records.size());
        response.add("Records", records);
        JsonObject body = new JsonObject();
        body.addProperty("time", 0.01);
        body.addProperty("dataTime", 0.0);
        body.addProperty("link", "");
        body.addProperty("removedrecords", 0);
        body.addProperty("removedrelatives", 0);
        body.addProperty("exact", anyExact);
        body.add("response", response);
        return body;
    }

    /** 0 = no match, 1 = match by first-name prefix, 2 = exact first and last name. */
    private static int nameMatch(JsonObject person, String first, String last) {
        int best = 0;
        for (JsonObject name : names(person)) {
            String f = str(name, "first").toLowerCase(Locale.US);
            String l = str(name, "last").toLowerCase(Locale.US);
            if (!last.isEmpty() && !l.equals(last.toLowerCase(Locale.US))) continue;
            if (first.isEmpty() || f.equals(first.toLowerCase(Locale.US))) return 2;
            if (f.startsWith(first.toLowerCase(Locale.US))) best = 1;
        }
        return best;
    }

    private static boolean ageMatches(int age, String wanted) {
        if (wanted.isEmpty()) return true;
        try {
            int dash = wanted.indexOf('-');
            if (dash > 0) {
                return age >= Integer.parseInt(wanted.substring(0, dash).trim())
                        && age <= Integer.parseInt(wanted.substring(dash + 1).trim());
            }
            return Math.abs(age - Integer.parseInt(wanted)) <= 2;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private static boolean addressMatches(JsonObject person, String state, String city) {
        if (state.isEmpty() && city.isEmpty()) return true;
        for (JsonElement element : person.getAsJsonArray("addresses")) {
            JsonObject address = element.getAsJsonObject();
            if ((state.isEmpty() || str(address, "state").equalsIgnoreCase(state))
                    && (city.isEmpty() || str(address, "city").equalsIgnoreCase(city))) {
                return true;
            }
        }
        return false;
    }

    /** People owning a phone number (digits compared) or an e-mail address (case ignored). */
    List<JsonObject> findByContact(String phone, String email) {
        List<JsonObject> found = new ArrayList<>();
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        if (digits.length() == 11 && digits.startsWith("1")) digits = digits.substring(1);
        for (JsonObject person : byId.values()) {
            boolean match = false;
            for (JsonElement p : person.getAsJsonArray("phones")) {
                match |= !digits.isEmpty() && str(p.getAsJsonObject(), "number").equals(digits);
            }
            for (JsonElement e : person.getAsJsonArray("emails")) {
                match |= email != null && e.getAsString().equalsIgnoreCase(email.trim());
            }
            if (match) found.add(person);
        }
        return found;
    }

    /** A person's age in years, from the date of birth to today, as the app computes it in the report. */
    static int age(JsonObject person) {
        return Period.between(LocalDate.parse(str(person, "dob")), LocalDate.now()).getYears();
    }

    // ---- teaser record (model/v4/person/Record) ----

    private JsonObject teaserRecord(JsonObject person, boolean exact) {
        JsonObject record = new JsonObject();
        record.addProperty("bvid", str(person, "id"));
        record.addProperty("age", age(person));
        record.addProperty("hasAge", 1);
        record.addProperty("exactMatch", exact ? "1" : "0");
        record.addProperty("link", "");
        JsonArray names = new JsonArray();
        for (JsonObject name : names(person)) names.add(teaserName(name));
        record.add("Names", names);

        JsonArray addresses = new JsonArray();
        for (JsonElement element : person.getAsJsonArray("addresses")) {
            JsonObject a = element.getAsJsonObject();
            JsonObject address = new JsonObject();
            address.addProperty("City", str(a, "city"));
            address.addProperty("State", str(a, "state"));
            address.addProperty("Zip5", str(a, "zip"));
            address.addProperty("Zip4", "");
            address.addProperty("PhoneIndicator", person.getAsJsonArray("phones").size() > 0 ? "Y" : "N");
            String[] seen = str(a, "seen").split("-");
            JsonObject lastSeen = new JsonObject();
            lastSeen.addProperty("Year", seen[0]);
            lastSeen.addProperty("Month", seen.length > 1 ? seen[1] : "");
            address.add("DateLastSeen", lastSeen);
            addresses.add(address);
        }
        record.add("Addresses", addresses);

        JsonObject dob = new JsonObject();
        dob.addProperty("Age", age(person));
        dob.add("DOB", teaserDate(str(person, "dob")));
        JsonArray dobs = new JsonArray();
        dobs.add(dob);
        record.add("DOBs", dobs);

        JsonArray dods = new JsonArray();
        JsonObject deceased = person.getAsJsonObject("deceased");
        if (deceased != null) {
            JsonObject dod = new JsonObject();
            dod.add("DOD", teaserDate(str(deceased, "dod")));
            dod.addProperty("DeadAge", deceased.get("age").getAsInt());
            dods.add(dod);
        }
        record.add("DODs", dods);
        record.addProperty("deadage", deceased == null ? 0 : deceased.get("age").getAsInt());
        record.addProperty("hasDeadAge", deceased != null);

        JsonArray relatives = new JsonArray();
        for (JsonElement id : person.getAsJsonArray("relatives")) {
            JsonObject relative = get(id.getAsString());
            if (relative == null) continue;
            JsonObject r = teaserName(relative);
            r.addProperty("bvid", str(relative, "id"));
            relatives.add(r);
        }
        record.add("Relatives", relatives);
        return record;
    }

    private static JsonObject teaserName(JsonObject name) {
        JsonObject n = new JsonObject();
        n.addProperty("First", str(name, "first"));
        n.addProperty("Middle", str(name, "middle"));
        n.addProperty("Last", str(name, "last"));
        n.addProperty("Suffix", "");
        return n;
    }

    private static JsonObject teaserDate(String date) {
        String[] parts = date.split("-");
        JsonObject d = new JsonObject();
        d.addProperty("Year", parts[0]);
        d.addProperty("Month", parts.length > 1 ? parts[1] : "");
        d.addProperty("Day", parts.length > 2 ? parts[2] : "");
        return d;
    }

    // ---- report entity (model/v5/entity/Person) ----

    JsonObject reportPerson(JsonObject person, boolean withConnections) {
        JsonObject entity = basePerson(person);
        JsonArray jobs = new JsonArray();
        for (JsonElement element : person.getAsJsonArray("jobs")) {
            JsonObject j = element.getAsJsonObject();
            JsonObject job = new JsonObject();
            job.addProperty("company", str(j, "company"));
            job.addProperty("title", str(j, "title"));
            JsonObject period = new JsonObject();
            period.add("start_date", date(str(j, "start")));
            job.add("period", period);
            jobs.add(job);
        }
        entity.add("jobs", jobs);
        JsonArray educations = new JsonArray();
        for (JsonElement element : person.getAsJsonArray("educations")) {
            JsonObject e = element.getAsJsonObject();
            JsonObject education = new JsonObject();
            education.addProperty("school", str(e, "school"));
            education.addProperty("degree", str(e, "degree"));
            educations.add(education);
        }
        entity.add("educations", educations);
        JsonObject connections = new JsonObject();
        JsonArray relatives = new JsonArray();
        if (withConnections) {
            for (JsonElement id : person.getAsJsonArray("relatives")) {
                JsonObject relative = get(id.getAsString());
                if (relative != null) relatives.add(basePerson(relative));
            }
        }
        connections.add("relatives", relatives);
        connections.add("associates", new JsonArray());
        connections.add("neighbors", new JsonArray());
        entity.add("connections", connections);
        JsonObject courts = person.getAsJsonObject("courts");
        entity.add("courts", courts(person, courts == null ? new JsonObject() : courts));
        if (person.has("photo")) {
            JsonObject image = new JsonObject();
            image.addProperty("url", imageBase + "images/" + str(person, "id") + ".png");
            image.addProperty("source", "public records");
            image.addProperty("confidence_score", 100);
            entity.getAsJsonArray("images").add(image);
        }
        return entity;
    }

    /** model/v5/entity/person/Courts from the record's criminal and bankruptcy cases. */
    private static JsonObject courts(JsonObject person, JsonObject records) {
        JsonArray criminal = new JsonArray();
        for (JsonElement element : list(records, "criminal")) {
            JsonObject c = element.getAsJsonObject();
            JsonObject court = new JsonObject();
            court.addProperty("case_number", str(c, "case"));
            court.add("date", date(str(c, "court_date")));
            court.addProperty("description", str(c, "offense"));
            court.addProperty("disposition", str(c, "disposition"));
            court.addProperty("level", str(c, "level"));
            court.addProperty("offense", str(c, "offense"));
            JsonObject offense = new JsonObject();
            offense.addProperty("description", str(c, "offense"));
            offense.addProperty("type", str(c, "type"));
            offense.addProperty("level", str(c, "level"));
            offense.addProperty("case_number", str(c, "case"));
            offense.add("date", date(str(c, "date")));
            offense.add("court", court);
            JsonArray offenses = new JsonArray();
            offenses.add(offense);
            JsonObject name = new JsonObject();
            name.addProperty("full", (str(person, "first") + " " + str(person, "middle") + " " + str(person, "last")).replaceAll(" +", " "));
            JsonArray names = new JsonArray();
            names.add(name);
            JsonObject dob = new JsonObject();
            dob.add("date", date(str(person, "dob")));
            JsonArray dobs = new JsonArray();
            dobs.add(dob);
            JsonObject offender = new JsonObject();
            offender.addProperty("offender_id", str(c, "doc"));
            offender.add("names", names);
            offender.add("dobs", dobs);
            JsonObject record = new JsonObject();
            record.addProperty("case_number", str(c, "case"));
            record.addProperty("doc_number", str(c, "doc"));
            record.addProperty("county", str(c, "county"));
            record.addProperty("state", str(c, "state"));
            record.add("offenses", offenses);
            record.add("offender", offender);
            criminal.add(record);
        }
        JsonArray bankruptcies = new JsonArray();
        for (JsonElement element : list(records, "bankruptcy")) {
            JsonObject b = element.getAsJsonObject();
            JsonObject record = new JsonObject();
            record.addProperty("case_number", str(b, "case"));
            record.addProperty("court", str(b, "court"));
            record.addProperty("chapter", str(b, "chapter"));
            record.add("filing_date", date(str(b, "filed")));
            record.add("discharge_date", date(str(b, "discharged")));
            record.addProperty("status", str(b, "status"));
            record.addProperty("jurisdiction", str(b, "jurisdiction"));
            record.addProperty("state", str(b, "state"));
            bankruptcies.add(record);
        }
        JsonObject courts = new JsonObject();
        courts.add("criminal", criminal);
        courts.add("civil", new JsonArray());
        courts.add("bankruptcy", bankruptcies);
        return courts;
    }

    private static JsonArray list(JsonObject object, String key) {
        JsonArray array = object.getAsJsonArray(key);
        return array == null ? new JsonArray() : array;
    }

    private static JsonObject basePerson(JsonObject person) {
        JsonObject identity = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(str(person, "id"));
        identity.add("ids", ids);
        JsonArray names = new JsonArray();
        for (JsonObject name : names(person)) {
            JsonObject parsed = new JsonObject();
            parsed.addProperty("first", str(name, "first"));
            parsed.addProperty("middle", str(name, "middle"));
            parsed.addProperty("last", str(name, "last"));
            JsonObject n = new JsonObject();
            n.addProperty("full", (str(name, "first") + " " + str(name, "middle") + " " + str(name, "last")).replaceAll(" +", " ").trim());
            n.add("parsed", parsed);
            names.add(n);
        }
        identity.add("names", names);
        JsonObject age = new JsonObject();
        age.addProperty("years", age(person));
        age.addProperty("confidence", 100);
        JsonArray ages = new JsonArray();
        ages.add(age);
        identity.add("ages", ages);
        JsonObject dob = new JsonObject();
        dob.add("date", date(str(person, "dob")));
        JsonArray dobs = new JsonArray();
        dobs.add(dob);
        identity.add("dobs", dobs);
        JsonArray dods = new JsonArray();
        JsonObject deceased = person.getAsJsonObject("deceased");
        if (deceased != null) {
            JsonObject dod = new JsonObject();
            dod.add("date", date(str(deceased, "dod")));
            dods.add(dod);
        }
        identity.add("dods", dods);

        JsonArray addresses = new JsonArray();
        for (JsonElement element : person.getAsJsonArray("addresses")) {
            JsonObject a = element.getAsJsonObject();
            JsonObject parsed = new JsonObject();
            String street = str(a, "street");
            int space = street.indexOf(' ');
            parsed.addProperty("primary_address_number", space > 0 ? street.substring(0, space) : "");
            parsed.addProperty("street_name", space > 0 ? street.substring(space + 1) : street);
            parsed.addProperty("city", str(a, "city"));
            parsed.addProperty("state", str(a, "state"));
            parsed.addProperty("zip5", str(a, "zip"));
            parsed.addProperty("country", "US");
            JsonObject meta = new JsonObject();
            meta.add("last_seen_date", date(str(a, "seen")));
            JsonObject address = new JsonObject();
            address.addProperty("full", street + ", " + str(a, "city") + ", " + str(a, "state") + " " + str(a, "zip"));
            address.add("parsed", parsed);
            address.add("meta", meta);
            address.addProperty("type", "residential");
            addresses.add(address);
        }
        JsonObject contact = new JsonObject();
        contact.add("addresses", addresses);
        JsonArray phones = new JsonArray();
        for (JsonElement element : person.getAsJsonArray("phones")) phones.add(phone(element.getAsJsonObject()));
        contact.add("phones", phones);
        JsonArray emails = new JsonArray();
        for (JsonElement element : person.getAsJsonArray("emails")) {
            JsonObject email = new JsonObject();
            email.addProperty("address", element.getAsString());
            email.addProperty("type", "personal");
            emails.add(email);
        }
        contact.add("emails", emails);

        JsonObject entity = new JsonObject();
        entity.add("identity", identity);
        entity.add("contact", contact);
        entity.add("images", new JsonArray());
        return entity;
    }

    static JsonObject phone(JsonObject p) {
        JsonObject phone = new JsonObject();
        phone.addProperty("number", str(p, "number"));
        phone.addProperty("type", str(p, "type"));
        phone.addProperty("carrier", str(p, "carrier"));
        phone.addProperty("dialable", true);
        phone.addProperty("country_code", 1);
        phone.addProperty("spam_score", 0);
        phone.add("comments", new JsonArray());
        return phone;
    }

    /** A model/v5/entity/shared/Date: {"full": "1982-03-14", "parsed": {year, month, day}}. */
    static JsonObject date(String full) {
        JsonObject parsed = new JsonObject();
        String[] parts = full.split("-");
        String[] keys = {"year", "month", "day"};
        for (int i = 0; i < parts.length && i < 3; i++) {
            if (!parts[i].isEmpty()) parsed.addProperty(keys[i], Integer.parseInt(parts[i]));
        }
        JsonObject date = new JsonObject();
        date.addProperty("full", full);
        date.add("parsed", parsed);
        return date;
    }

    /** The primary name first, then the aliases. */
    static List<JsonObject> names(JsonObject person) {
        List<JsonObject> names = new ArrayList<>();
        names.add(person);
        JsonArray aliases = person.getAsJsonArray("aliases");
        if (aliases != null) {
            for (JsonElement element : aliases) names.add(element.getAsJsonObject());
        }
        return names;
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String text(String value) {
        return value == null ? "" : value.trim();
    }
}
