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
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The phone, e-mail, username and property lookups: their teasers and the parts of their reports
 * that come from data/lookups.json (spam scores and comments of phone numbers, social profiles of
 * people, property records). Phone numbers and e-mail addresses belong to the people records.
 */
final class Lookups {

    static final List<String> TYPES = List.of("reverse_phone_report", "social_network_report", "username_report",
            "property_report");

    private final People people;
    private final Map<String, JsonObject> phones = new LinkedHashMap<>();
    private final List<JsonObject> profiles = new ArrayList<>();
    private final List<JsonObject> properties = new ArrayList<>();

    Lookups(People people) {
        this.people = people;
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("stubs.api.data", "stubs/api/data"),
                "lookups.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement p : data.getAsJsonArray("phones")) phones.put(People.str(p.getAsJsonObject(), "number"), p.getAsJsonObject());
        for (JsonElement p : data.getAsJsonArray("profiles")) profiles.add(p.getAsJsonObject());
        for (JsonElement p : data.getAsJsonArray("properties")) properties.add(p.getAsJsonObject());
    }

    // ---- teasers ----

    /** networking/response/v4/teaser/phone/PhoneSearch: results only when a person has the number. */
    Reply phoneTeaser(Map<String, String> params) {
        String digits = digits(params.get("phone"));
        JsonObject query = new JsonObject();
        query.addProperty("phone", digits);
        JsonObject body = new JsonObject();
        body.add("query", query);
        List<JsonObject> owners = people.findByContact(digits, null);
        if (!owners.isEmpty()) {
            JsonObject address = owners.get(0).getAsJsonArray("addresses").get(0).getAsJsonObject();
            JsonObject phone = phoneRecord(owners.get(0), digits);
            JsonObject results = new JsonObject();
            results.addProperty("city", People.str(address, "city"));
            results.addProperty("state", People.str(address, "state"));
            results.addProperty("company", People.str(phone, "carrier"));
            results.addProperty("nxxusetype", People.str(phone, "type"));
            body.add("results", results);
        }
        return Reply.json(200, body);
    }

    /**
     * model/v4/report/email/Social for the owner of the address; when nobody has it, a teaser with
     * no profiles (the app opens the report, which shows its empty state).
     */
    Reply emailTeaser(Map<String, String> params) {
        List<JsonObject> owners = people.findByContact(null, params.getOrDefault("email", ""));
        JsonObject body = new JsonObject();
        if (owners.isEmpty()) {
            for (String key : new String[]{"bvids", "names", "addresses", "emails", "phones", "social", "images"}) {
                body.add(key, new JsonArray());
            }
            return Reply.json(200, body);
        }
        JsonObject person = owners.get(0);
        JsonArray ids = new JsonArray();
        JsonArray names = new JsonArray();
        for (JsonObject owner : owners) {
            ids.add(People.str(owner, "id"));
            JsonObject parts = new JsonObject();
            parts.addProperty("first_name", People.str(owner, "first"));
            parts.addProperty("last_name", People.str(owner, "last"));
            JsonObject name = new JsonObject();
            name.addProperty("full", People.str(owner, "first") + " " + People.str(owner, "last"));
            name.add("parts", parts);
            names.add(name);
        }
        body.add("bvids", ids);
        body.add("names", names);
        JsonArray addresses = new JsonArray();
        for (JsonElement element : person.getAsJsonArray("addresses")) addresses.add(teaserAddress(element.getAsJsonObject()));
        body.add("addresses", addresses);
        JsonArray emails = new JsonArray();
        for (JsonElement e : person.getAsJsonArray("emails")) {
            JsonObject email = new JsonObject();
            email.addProperty("address", e.getAsString());
            emails.add(email);
        }
        body.add("emails", emails);
        JsonArray phoneList = new JsonArray();
        for (JsonElement p : person.getAsJsonArray("phones")) {
            JsonObject phone = new JsonObject();
            phone.addProperty("number", People.str(p.getAsJsonObject(), "number"));
            phoneList.add(phone);
        }
        body.add("phones", phoneList);
        JsonArray social = new JsonArray();
        for (JsonObject profile : profilesOf(person)) {
            JsonObject network = new JsonObject();
            network.addProperty("type", People.str(profile, "site"));
            network.addProperty("domain", People.str(profile, "domain"));
            network.addProperty("url", url(profile));
            social.add(network);
        }
        body.add("social", social);
        body.add("images", new JsonArray());
        return Reply.json(200, body);
    }

    /** model/v4/report/property/Property for the address; an empty object (no _id) when no record matches. */
    Reply propertyTeaser(Map<String, String> params) {
        JsonObject property = propertyByAddress(params.get("address"));
        JsonObject body = new JsonObject();
        if (property != null) {
            body.addProperty("_id", People.str(property, "id"));
            body.addProperty("state", People.str(property, "state"));
            body.addProperty("fips", People.str(property, "fips"));
            body.addProperty("apn", People.str(property, "apn"));
            JsonObject building = property.getAsJsonObject("building");
            body.addProperty("year_built", building.get("year_built").getAsInt());
            body.addProperty("bed_rooms", building.get("bed").getAsDouble());
            body.addProperty("bath_rooms", building.get("baths").getAsDouble());
            body.addProperty("building_area", building.get("area").getAsDouble());
            body.addProperty("sale_price", property.get("last_sold_price").getAsDouble());
            body.add("parcel_address", teaserAddress(property));
        }
        return Reply.json(200, body);
    }

    // ---- reports ----

    /**
     * The meta field of a report of these types that names no record of ours, else null. E-mail
     * and username reports need only their query: one that matches nobody is a report with no
     * people.
     */
    String missing(String type, Map<String, String> meta) {
        switch (type) {
            case "reverse_phone_report":
                return people.findByContact(meta.get("phone_number"), null).isEmpty() ? "meta[phone_number]" : null;
            case "username_report":
                return meta.getOrDefault("username", "").isBlank() ? "meta[username]" : null;
            case "property_report":
                return property(meta) == null ? "meta[address]" : null;
            default:
                return null;
        }
    }

    /**
     * The people with a profile of this username ("name" or "name@site", the site as the search
     * form's list or a domain names it).
     */
    List<JsonObject> usernameOwners(String username) {
        List<JsonObject> owners = new ArrayList<>();
        for (JsonObject profile : usernameProfiles(username)) {
            JsonObject person = people.get(People.str(profile, "person"));
            if (person != null && !owners.contains(person)) owners.add(person);
        }
        return owners;
    }

    /**
     * Adds this report type's own parts to the report body Backend built: the people's social
     * profiles, the phone's spam score and comments, the property, and the query parameter the
     * report title is read from.
     */
    void addTo(Backend.Report report, JsonObject body) {
        JsonObject entities = body.getAsJsonObject("entities");
        JsonObject supporting = body.getAsJsonObject("supporting");
        for (JsonElement element : entities.getAsJsonArray("people")) {
            JsonObject entity = element.getAsJsonObject();
            JsonObject person = people.get(entity.getAsJsonObject("identity").getAsJsonArray("ids").get(0).getAsString());
            List<JsonObject> shown = report.type.equals("username_report")
                    ? personProfiles(usernameProfiles(report.meta.get("username")), person) : profilesOf(person);
            entity.add("social", social(shown));
        }
        if (report.type.equals("reverse_phone_report")) {
            JsonObject extra = phones.get(digits(report.meta.get("phone_number")));
            for (JsonElement element : supporting.getAsJsonArray("phones")) {
                if (extra == null) continue;
                JsonObject phone = element.getAsJsonObject();
                phone.addProperty("spam_score", extra.get("spam_score").getAsInt());
                for (JsonElement c : extra.getAsJsonArray("comments")) phone.getAsJsonArray("comments").add(comment(c.getAsJsonObject()));
            }
            addQueryParameter(body, "phone", digits(report.meta.get("phone_number")));
        }
        if (report.type.equals("property_report")) {
            JsonObject property = property(report.meta);
            JsonArray list = new JsonArray();
            if (property != null) {
                list.add(reportProperty(property));
                JsonObject location = new JsonObject();
                location.addProperty("address", fullAddress(property));
                location.addProperty("city", People.str(property, "city"));
                location.addProperty("state", People.str(property, "state"));
                location.addProperty("country", "US");
                location.addProperty("latitude", property.get("latitude").getAsDouble());
                location.addProperty("longitude", property.get("longitude").getAsDouble());
                supporting.add("location", location);
            }
            entities.add("properties", list);
            body.getAsJsonObject("meta").getAsJsonObject("counts").addProperty("properties", list.size());
        }
    }

    // ---- shapes ----

    /** One model/v5/entity/Property. */
    private JsonObject reportProperty(JsonObject record) {
        JsonObject property = new JsonObject();
        property.addProperty("id", People.str(record, "id"));
        property.add("parcel_address", reportAddress(record));
        property.add("mailing_address", reportAddress(record));
        property.addProperty("state", People.str(record, "state"));
        property.addProperty("municipality", People.str(record, "city"));
        property.addProperty("county", People.str(record, "county"));
        property.addProperty("fips", People.str(record, "fips"));
        property.addProperty("apn", People.str(record, "apn"));
        property.addProperty("owner_occupied", "Y");
        property.addProperty("last_sold_price", record.get("last_sold_price").getAsDouble());
        property.addProperty("number_of_buildings", 1);

        JsonArray owners = new JsonArray();
        for (JsonElement id : record.getAsJsonArray("owners")) {
            JsonObject person = people.get(id.getAsString());
            // an owner is the person's identity: ids, names, ages, dates of birth
            if (person != null) owners.add(people.reportPerson(person, false).getAsJsonObject("identity"));
        }
        property.add("owners", owners);
        JsonArray residents = new JsonArray();
        for (JsonElement id : record.getAsJsonArray("residents")) {
            JsonObject person = people.get(id.getAsString());
            if (person != null) residents.add(people.reportPerson(person, false));
        }
        property.add("residents", residents);

        JsonObject values = new JsonObject();
        values.add("assessments", record.getAsJsonArray("assessments").deepCopy());
        values.add("market", record.getAsJsonArray("market").deepCopy());
        property.add("values", values);
        JsonObject taxes = new JsonObject();
        taxes.add("bills", record.getAsJsonArray("taxes").deepCopy());
        property.add("taxes", taxes);
        JsonObject dimensions = new JsonObject();
        dimensions.addProperty("size", record.get("lot_size").getAsDouble());
        property.add("dimensions", dimensions);

        JsonObject b = record.getAsJsonObject("building");
        JsonObject baths = new JsonObject();
        baths.addProperty("total", b.get("baths").getAsInt());
        JsonObject rooms = new JsonObject();
        rooms.addProperty("bed", b.get("bed").getAsInt());
        rooms.add("baths", baths);
        JsonObject squareFootage = new JsonObject();
        squareFootage.addProperty("total", b.get("area").getAsDouble());
        JsonObject building = new JsonObject();
        building.addProperty("style", People.str(b, "style"));
        building.addProperty("area", b.get("area").getAsDouble());
        building.addProperty("construction_type", People.str(b, "construction_type"));
        building.addProperty("number_of_stories", b.get("stories").getAsInt());
        building.addProperty("number_of_units", 1);
        building.addProperty("year_built", b.get("year_built").getAsInt());
        building.add("rooms", rooms);
        building.add("square_footage", squareFootage);
        JsonArray buildings = new JsonArray();
        buildings.add(building);
        property.add("buildings", buildings);

        JsonArray deeds = new JsonArray();
        for (JsonElement element : record.getAsJsonArray("deeds")) deeds.add(deed(record, element.getAsJsonObject()));
        property.add("deeds", deeds);
        return property;
    }

    private JsonObject deed(JsonObject record, JsonObject d) {
        JsonArray buyers = new JsonArray();
        for (JsonElement id : d.getAsJsonArray("buyers")) {
            JsonObject person = people.get(id.getAsString());
            if (person == null) continue;
            JsonObject buyer = new JsonObject();
            buyer.addProperty("id", People.str(person, "id"));
            buyer.add("name", people.reportPerson(person, false).getAsJsonObject("identity").getAsJsonArray("names").get(0));
            buyers.add(buyer);
        }
        JsonArray sellers = new JsonArray();
        for (JsonElement name : d.getAsJsonArray("sellers")) {
            JsonObject n = new JsonObject();
            n.addProperty("full", name.getAsString());
            JsonObject seller = new JsonObject();
            seller.add("name", n);
            sellers.add(seller);
        }
        JsonObject transfer = new JsonObject();
        transfer.add("buyers", buyers);
        transfer.add("sellers", sellers);
        transfer.addProperty("transfer_value", d.get("value").getAsDouble());
        transfer.addProperty("document_number", People.str(d, "document_number"));
        transfer.addProperty("document_type", People.str(d, "document_type"));
        transfer.add("filing_date", People.date(People.str(d, "date")));
        JsonArray loans = new JsonArray();
        JsonObject l = d.getAsJsonObject("loan");
        if (l != null) {
            JsonObject loan = new JsonObject();
            loan.addProperty("value", l.get("value").getAsDouble());
            loan.addProperty("lender", People.str(l, "lender"));
            loan.addProperty("type", People.str(l, "type"));
            loans.add(loan);
        }
        JsonObject deed = new JsonObject();
        deed.addProperty("state", People.str(record, "state"));
        deed.addProperty("municipality", People.str(record, "city"));
        deed.addProperty("county", People.str(record, "county"));
        deed.addProperty("record_type", "deed");
        deed.add("transfer", transfer);
        deed.add("loans", loans);
        return deed;
    }

    /** A model/v5/entity/shared/Address of a property record. */
    private static JsonObject reportAddress(JsonObject record) {
        String[] street = streetParts(People.str(record, "street"));
        JsonObject parsed = new JsonObject();
        parsed.addProperty("primary_address_number", street[0]);
        parsed.addProperty("street_name", street[1]);
        parsed.addProperty("street_type", street[2]);
        parsed.addProperty("city", People.str(record, "city"));
        parsed.addProperty("state", People.str(record, "state"));
        parsed.addProperty("zip5", People.str(record, "zip"));
        parsed.addProperty("country", "US");
        JsonObject geo = new JsonObject();
        geo.addProperty("latitude", record.get("latitude").getAsDouble());
        geo.addProperty("longitude", record.get("longitude").getAsDouble());
        JsonObject address = new JsonObject();
        address.addProperty("full", fullAddress(record));
        address.add("parsed", parsed);
        address.add("geo", geo);
        address.addProperty("property_record_available", true);
        return address;
    }

    /** A model/v4/report/data/Address of a street/city/state/zip record (a property or a person's address). */
    private static JsonObject teaserAddress(JsonObject record) {
        String[] street = streetParts(People.str(record, "street"));
        JsonObject parts = new JsonObject();
        parts.addProperty("house_number", street[0]);
        parts.addProperty("street_name", street[1]);
        parts.addProperty("street_type", street[2]);
        parts.addProperty("city", People.str(record, "city"));
        parts.addProperty("state", People.str(record, "state"));
        parts.addProperty("zip_code", People.str(record, "zip"));
        JsonObject address = new JsonObject();
        address.addProperty("full", fullAddress(record));
        address.add("parts", parts);
        if (record.has("latitude")) {
            address.addProperty("latitude", People.str(record, "latitude"));
            address.addProperty("longitude", People.str(record, "longitude"));
        }
        return address;
    }

    /** model/v5/entity/email/Social: the profiles and their usernames. */
    private static JsonObject social(List<JsonObject> shown) {
        JsonArray list = new JsonArray();
        JsonArray usernames = new JsonArray();
        for (JsonObject p : shown) {
            JsonObject profile = new JsonObject();
            profile.addProperty("site", People.str(p, "site"));
            profile.addProperty("domain", People.str(p, "domain"));
            profile.addProperty("url", url(p));
            profile.addProperty("bio", People.str(p, "bio"));
            profile.addProperty("followers", p.get("followers").getAsInt());
            profile.addProperty("following", p.get("following").getAsInt());
            list.add(profile);
            JsonObject username = new JsonObject();
            username.addProperty("username", People.str(p, "username"));
            usernames.add(username);
        }
        JsonObject social = new JsonObject();
        social.add("profiles", list);
        social.add("usernames", usernames);
        return social;
    }

    /** model/v5/entity/phone/Comment. */
    private static JsonObject comment(JsonObject c) {
        String full = People.str(c, "datetime");
        String[] date = full.substring(0, 10).split("-");
        String[] time = full.substring(11).split(":");
        JsonObject parsed = new JsonObject();
        parsed.addProperty("year", Integer.parseInt(date[0]));
        parsed.addProperty("month", Integer.parseInt(date[1]));
        parsed.addProperty("day", Integer.parseInt(date[2]));
        parsed.addProperty("hour", Integer.parseInt(time[0]));
        parsed.addProperty("minutes", Integer.parseInt(time[1]));
        parsed.addProperty("seconds", Integer.parseInt(time[2]));
        parsed.addProperty("utc_offset", "+00:00");
        JsonObject datetime = new JsonObject();
        datetime.addProperty("full", full);
        datetime.add("parsed", parsed);
        datetime.addProperty("unix_timestamp", java.time.LocalDateTime.parse(full).toEpochSecond(java.time.ZoneOffset.UTC));
        JsonObject source = new JsonObject();
        source.addProperty("type", "user");
        source.addProperty("name", "community");
        JsonObject comment = new JsonObject();
        comment.addProperty("body", People.str(c, "body"));
        comment.addProperty("name", People.str(c, "name"));
        comment.add("source", source);
        comment.add("datetime", datetime);
        return comment;
    }

    // ---- matching ----

    private List<JsonObject> profilesOf(JsonObject person) {
        return personProfiles(profiles, person);
    }

    private static List<JsonObject> personProfiles(List<JsonObject> from, JsonObject person) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject profile : from) {
            if (person != null && People.str(profile, "person").equals(People.str(person, "id"))) found.add(profile);
        }
        return found;
    }

    /** Profiles with the username (case ignored), on the named site when "name@site" names one. */
    private List<JsonObject> usernameProfiles(String username) {
        String value = username == null ? "" : username.trim().toLowerCase(Locale.US);
        int at = value.lastIndexOf('@');
        String name = at < 0 ? value : value.substring(0, at);
        String site = at < 0 ? "" : value.substring(at + 1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject profile : profiles) {
            String domain = People.str(profile, "domain");
            if (!name.isEmpty() && People.str(profile, "username").equalsIgnoreCase(name)
                    && (site.isEmpty() || site.equals(People.str(profile, "site")) || site.equals(domain))) {
                found.add(profile);
            }
        }
        return found;
    }

    /**
     * The property whose street begins the address given; what follows the street may only name
     * the record's city, state and zip ("120 Oak St, Austin TX", "120 oak st austin tx 78701").
     */
    private JsonObject propertyByAddress(String address) {
        List<String> words = words(address);
        for (JsonObject property : properties) {
            List<String> street = words(People.str(property, "street"));
            if (words.size() < street.size() || !words.subList(0, street.size()).equals(street)) continue;
            List<String> place = words(People.str(property, "city") + " " + People.str(property, "state") + " "
                    + People.str(property, "zip"));
            if (place.containsAll(words.subList(street.size(), words.size()))) return property;
        }
        return null;
    }

    /** The property a report's meta names: address, city, state and zip_code, as the report screen sends them. */
    private JsonObject property(Map<String, String> meta) {
        for (JsonObject property : properties) {
            if (words(meta.get("address")).equals(words(People.str(property, "street")))
                    && People.str(property, "city").equalsIgnoreCase(text(meta.get("city")))
                    && People.str(property, "state").equalsIgnoreCase(text(meta.get("state")))
                    && People.str(property, "zip").equals(text(meta.get("zip_code")))) {
                return property;
            }
        }
        return null;
    }

    private static JsonObject phoneRecord(JsonObject person, String digits) {
        for (JsonElement p : person.getAsJsonArray("phones")) {
            if (People.str(p.getAsJsonObject(), "number").equals(digits)) return p.getAsJsonObject();
        }
        return new JsonObject();
    }

    /** House number, street name, street type: "77 Lake Shore Dr" gives 77, Lake Shore, Dr. */
    private static String[] streetParts(String street) {
        String[] words = street.trim().split("\\s+");
        if (words.length < 3) return new String[] {"", street, ""};
        return new String[] {words[0], String.join(" ", Arrays.copyOfRange(words, 1, words.length - 1)), words[words.length - 1]};
    }

    private static String fullAddress(JsonObject record) {
        return People.str(record, "street") + ", " + People.str(record, "city") + ", " + People.str(record, "state") + " "
                + People.str(record, "zip");
    }

    private static String url(JsonObject profile) {
        return "https://" + People.str(profile, "domain") + "/" + People.str(profile, "username");
    }

    /** Ten digits of a US number: a leading 1 of eleven digits is dropped, as People.findByContact does. */
    private static String digits(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        return digits.length() == 11 && digits.startsWith("1") ? digits.substring(1) : digits;
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text(text).toLowerCase(Locale.US).split("[^a-z0-9]+")) {
            if (!word.isEmpty()) words.add(word);
        }
        return words;
    }

    private static String text(String value) {
        return value == null ? "" : value.trim();
    }

    private static void addQueryParameter(JsonObject body, String name, String value) {
        JsonObject parameter = new JsonObject();
        parameter.addProperty("name", name);
        JsonArray values = new JsonArray();
        values.add(value);
        parameter.add("values", values);
        body.getAsJsonObject("meta").getAsJsonObject("request_info").getAsJsonArray("query_parameters").add(parameter);
    }
}
