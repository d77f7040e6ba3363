package com.elmetia.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The backend's state (accounts, sessions, reports, all in memory and seeded from the data
 * directory) and one method per endpoint. Each method takes the request's merged query and form
 * parameters and the signed-in account (null without a valid session cookie).
 */
final class Backend {

    static final String[] REPORT_TYPES = {"detailed_person_report", "social_network_report", "reverse_phone_report",
            "property_report", "username_report", "vehicle_report", "sex_offender_report", "detailed_business_report"};
    private static final String[] COUNT_NAMES = {"person_reports_count", "email_reports_count", "phone_reports_count",
            "property_reports_count", "username_reports_count", "vehicle_reports_count", "sex_offender_reports_count",
            "detailed_business_reports_count"};
    private static final int PAGE_SIZE = 10;

    static final class Account {
        String email, password, firstName, lastName, userCode, joinDate;
        int tosAgreed, privacyAgreed;
        JsonObject plan;
        String pushToken;
        boolean staff;
        boolean nonCompliant, blocked;
    }

    static final class Report {
        String permalink, owner, type, createdAt, openedAt;
        /** The claim tag ("self", a sex-offender state, "" when not claimed) set by ReportActions, and alert-me, set by AccountScreens' report_monitors endpoints. */
        String tag = "";
        boolean monitored;
        final Map<String, String> meta = new LinkedHashMap<>();
    }

    final People people;
    Businesses businesses;
    final ReportActions actions = new ReportActions(this);
    final Lookups lookups;
    final SexOffenders sexOffenders = new SexOffenders();
    final Vehicles vehicles = Vehicles.load();
    private final JsonObject legal;
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> sessions = new LinkedHashMap<>();
    final Map<String, Report> reports = new LinkedHashMap<>();
    /** What session/new.json asks for: "none", "recap" or "hcap" (system property stubs.api.captcha). */
    private final String captcha = System.getProperty("stubs.api.captcha", "none");
    /** The dark-web report's breach records, set by ApiServer.start. */
    DarkWeb darkWeb;
    /** The plans and Play payments, set by ApiServer. */
    Payments payments;

    Backend(JsonArray peopleData, JsonArray accountData, JsonObject legal) {
        this.people = new People(peopleData);
        this.lookups = new Lookups(people);
        this.legal = legal;
        for (JsonElement element : accountData) {
            JsonObject a = element.getAsJsonObject();
            Account account = new Account();
            account.email = People.str(a, "email");
            account.password = People.str(a, "password");
            account.firstName = People.str(a, "first_name");
            account.lastName = People.str(a, "last_name");
            account.userCode = People.str(a, "user_code");
            account.joinDate = People.str(a, "join_date");
            account.tosAgreed = a.get("tos_agreed_with").getAsInt();
            account.privacyAgreed = a.get("privacy_policy_agreed_with").getAsInt();
            account.plan = a.getAsJsonObject("plan");
            account.staff = a.has("staff") && a.get("staff").getAsBoolean();
            account.nonCompliant = a.has("noncompliant") && a.get("noncompliant").getAsBoolean();
            account.blocked = a.has("blocked") && a.get("blocked").getAsBoolean();
            accounts.put(account.email.toLowerCase(Locale.US), account);
            for (JsonElement r : a.getAsJsonArray("reports")) {
                JsonObject seed = r.getAsJsonObject();
                Report report = new Report();
                report.permalink = People.str(seed, "permalink");
                report.owner = account.email.toLowerCase(Locale.US);
                report.type = People.str(seed, "report_type");
                report.createdAt = People.str(seed, "created_at");
                for (Map.Entry<String, JsonElement> m : seed.getAsJsonObject("meta").entrySet()) {
                    report.meta.put(m.getKey(), m.getValue().getAsString());
                }
                reports.put(report.permalink, report);
            }
        }
    }

    synchronized Account accountForSession(String sessionId) {
        String email = sessionId == null ? null : sessions.get(sessionId);
        return email == null ? null : accounts.get(email);
    }

    // ---- session ----

    synchronized void expireSessions() {
        sessions.clear();
    }

    Reply captchaSession() {
        JsonObject session = new JsonObject();
        session.addProperty("recap", captcha.equals("recap"));
        session.addProperty("hcap", captcha.equals("hcap"));
        JsonObject body = new JsonObject();
        body.add("session", session);
        body.add("meta", meta(200, null));
        return Reply.json(200, body);
    }

    synchronized Reply signIn(Map<String, String> params) {
        Account account = accounts.get(lower(params.get("user[email]")));
        if (account == null || !account.password.equals(params.get("user[password]"))) {
            return sessionError(401, "Invalid email or password.");
        }
        if (captcha.equals("hcap") && isEmpty(params.get("h-captcha-response"))) {
            return sessionError(422, "Please complete the captcha.");
        }
        // A blocked account: 2xx with meta status 403 and no account, which the app's sign-in reads as blocked
        if (account.blocked) return Reply.json(200, sessionError(403, "This account has been blocked.").body);
        return signedIn(account);
    }

    private Reply signedIn(Account account) {
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sessionId, account.email.toLowerCase(Locale.US));
        JsonObject body = new JsonObject();
        body.add("account", accountJson(account));
        body.add("meta", meta(200, account));
        return Reply.json(200, body).cookie(sessionId);
    }

    private static Reply sessionError(int status, String message) {
        JsonObject session = new JsonObject();
        session.addProperty("errors", message);
        JsonObject body = new JsonObject();
        body.add("session", session);
        body.add("meta", meta(status, null));
        return Reply.json(status, body);
    }

    synchronized Reply signOut(String sessionId) {
        if (sessionId == null || sessions.remove(sessionId) == null) return Reply.error(401, "Not signed in.");
        JsonObject body = new JsonObject();
        body.addProperty("message", "Signed out.");
        body.add("meta", meta(200, null));
        return Reply.json(200, body).cookie("");
    }

    /** The captcha check (recaptcha/api/siteverify): any non-empty token passes, as in the local stand-in. */
    Reply verifyCaptcha(Map<String, String> params) {
        JsonObject body = new JsonObject();
        // Only the response parameter is read. The secret and remoteip parameters are ignored,
        // whereas reCAPTCHA's siteverify rejects a request whose secret is absent or wrong with
        // missing-input-secret or invalid-input-secret.
        boolean success = !isEmpty(params.get("response"));
        body.addProperty("success", success);
        if (success) {
            body.addProperty("challenge_ts", timestamp(new Date()));
            // The package name is fixed here, while siteverify reports the package of the Android
            // app in which the token was solved.
            body.addProperty("apk_package_name", "com.elmetia.android");
        } else {
            JsonArray codes = new JsonArray();
            codes.add("missing-input-response");
            body.add("error-codes", codes);
        }
        return Reply.json(200, body);
    }

    // ---- account ----

    Reply account(Account account) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        synchronized (this) {
            JsonObject body = new JsonObject();
            body.add("account", accountJson(account));
            body.add("meta", meta(200, account));
            return Reply.json(200, body);
        }
    }

    synchronized Reply createAccount(Map<String, String> params) {
        String email = first(params, "user[email]", "account[email]");
        String password = first(params, "user[password]", "account[password]");
        String confirmation = first(params, "user[password_confirmation]", "account[password_confirmation]");
        List<String> errors = new ArrayList<>();
        if (isEmpty(email) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("Email is invalid");
        else if (accounts.containsKey(lower(email))) errors.add("Email has already been taken");
        if (isEmpty(password) || password.length() < 6) errors.add("Password is too short (minimum is 6 characters)");
        else if (confirmation != null && !confirmation.equals(password)) errors.add("Password confirmation doesn't match Password");
        if (!errors.isEmpty()) return Reply.error(422, errors.toArray(new String[0]));

        Account account = new Account();
        account.email = email.trim();
        account.password = password;
        account.firstName = params.getOrDefault("account[first_name]", "");
        account.lastName = params.getOrDefault("account[last_name]", "");
        account.userCode = "M" + (10001 + accounts.size());
        account.joinDate = timestamp(new Date());
        // "1" is the sign-up form's check box: agreed with the active versions
        account.tosAgreed = "1".equals(first(params, "user[tos_agreed_with]", "account[tos]")) ? activeVersion("tos") : 0;
        account.privacyAgreed = "1".equals(params.get("user[privacy_policy_agreed_with]")) ? activeVersion("privacy") : 0;
        account.plan = new JsonObject();
        account.plan.addProperty("free_user", true);
        account.plan.addProperty("mobile_free", true);
        account.plan.addProperty("unique_name", params.getOrDefault("subscription_plan_name", "mobile_free"));
        account.plan.addProperty("public_plan_type", "free");
        account.plan.addProperty("price", "Free");
        account.plan.addProperty("state", "active");
        account.plan.addProperty("monthly_report_limit", 0);
        account.plan.addProperty("monitor_limit", 0);
        account.plan.addProperty("next_billing_date", timestamp(new Date(System.currentTimeMillis() + 30L * 86_400_000L)));
        account.plan.addProperty("pdf_access", false);
        accounts.put(lower(email), account);
        // A purchase made before sign-up comes with it (google_payment[...]) and is applied as
        // payments/google_payment.json applies it
        Map<String, String> purchase = new LinkedHashMap<>();
        params.forEach((key, value) -> {
            if (key.startsWith("google_payment[") && key.endsWith("]")) purchase.put(key.substring(15, key.length() - 1), value);
        });
        if (!purchase.isEmpty()) payments.googlePayment(account, purchase);
        return signedIn(account);
    }

    synchronized Reply resetPassword(Map<String, String> params) {
        Account account = accounts.get(lower(params.get("account[email]")));
        JsonObject body = new JsonObject();
        if (account == null) {
            // A 2xx with meta status 404 and no account: the forgot-password screen shows its error
            body.add("meta", meta(404, null));
            body.addProperty("message", "No account was found with that email address.");
            return Reply.json(200, body);
        }
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("email", account.email);
        JsonObject a = new JsonObject();
        a.add("user_info", userInfo);
        a.addProperty("message", "Reset password instructions have been sent to " + account.email + ".");
        body.add("account", a);
        body.add("meta", meta(200, null));
        return Reply.json(200, body);
    }

    // ---- legal documents ----

    Reply legalDocument(String type) {
        JsonObject body = new JsonObject();
        body.addProperty("result", People.str(legal.getAsJsonObject(type), "html"));
        body.add("meta", meta(200, null));
        return Reply.json(200, body);
    }

    Reply updateLegal(Account account, Map<String, String> params) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        String doc = params.getOrDefault("legal_doc", "");
        String version = doc.equalsIgnoreCase("tos") ? params.get("tos_agreed_with")
                : doc.equalsIgnoreCase("privacy") ? params.get("privacy_policy_agreed_with") : null;
        int agreed;
        try {
            agreed = Integer.parseInt(version == null ? "" : version.trim());
        } catch (NumberFormatException e) {
            return Reply.error(422, "Unknown legal document or version.");
        }
        synchronized (this) {
            if (doc.equalsIgnoreCase("tos")) account.tosAgreed = agreed;
            else account.privacyAgreed = agreed;
            JsonObject body = new JsonObject();
            body.addProperty("message", "Accepted " + doc.toLowerCase(Locale.US) + " version " + agreed + ".");
            body.add("meta", meta(200, account));
            return Reply.json(200, body);
        }
    }

    // ---- reports ----

    synchronized Reply listReports(Account account, Map<String, String> params) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        String type = params.getOrDefault("report_type", "").trim();
        if (List.of(type.split(",")).contains(DarkWeb.TYPE)) darkWeb.addReportIfMissing(account);
        List<Report> owned = new ArrayList<>();
        for (Report report : reports.values()) {
            if (report.owner.equals(lower(account.email))) owned.add(0, report);
        }
        // newest first; reports made in the same second keep newest-first from the add(0) above
        owned.sort((a, b) -> b.createdAt.compareTo(a.createdAt));
        List<Report> filtered = new ArrayList<>();
        for (Report report : owned) {
            if (type.isEmpty() || List.of(type.split(",")).contains(report.type) || type.equals("claimed") && report.tag.equals("self")) filtered.add(report);
        }
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1").trim()));
        } catch (NumberFormatException ignored) {
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(filtered.size(), page * PAGE_SIZE); i++) {
            items.add(listItem(filtered.get(i)));
        }

        JsonObject quantities = new JsonObject();
        quantities.addProperty("total_reports_count", owned.size());
        quantities.addProperty("filtered_reports_count", filtered.size());
        for (int t = 0; t < REPORT_TYPES.length; t++) {
            int count = 0;
            for (Report report : owned) if (report.type.equals(REPORT_TYPES[t])) count++;
            quantities.addProperty(COUNT_NAMES[t], count);
        }
        JsonObject limit = new JsonObject();
        limit.addProperty("remaining_reports", reportsRemaining(account));
        limit.addProperty("reports_ran", reportsThisMonth(account));
        quantities.add("report_limit", limit);
        if (page > 1) quantities.addProperty("link_to_prev_page", "reports.json?page=" + (page - 1) + "&report_type=" + type);
        if (page * PAGE_SIZE < filtered.size()) quantities.addProperty("link_to_next_page", "reports.json?page=" + (page + 1) + "&report_type=" + type);
        JsonObject meta = meta(200, account);
        meta.add("report_quantities", quantities);
        JsonObject body = new JsonObject();
        body.add("reports", items);
        body.add("meta", meta);
        return Reply.json(200, body);
    }

    /** POST reports: checks sign-in, legal acceptance, plan and subject, then stores a new report. */
    synchronized Reply createReport(Account account, Map<String, String> params) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        if (account.tosAgreed < activeVersion("tos") || account.privacyAgreed < activeVersion("privacy")) {
            return Reply.error(451, "Please accept the current terms of service and privacy policy.");
        }
        if (account.plan.get("free_user").getAsBoolean() || reportsRemaining(account) <= 0) {
            return Reply.error(426, "Your plan does not include more reports. Please upgrade.");
        }
        Report report = new Report();
        report.type = params.getOrDefault("report_type", "");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            if (key.startsWith("meta[") && key.endsWith("]")) report.meta.put(key.substring(5, key.length() - 1), entry.getValue());
        }
        String missing = report.type.isEmpty() ? "report_type"
                : report.type.equals("detailed_person_report") && people.get(report.meta.get("person_id")) == null ? "meta[person_id]"
                : report.type.equals("reverse_phone_report") && isEmpty(report.meta.get("phone_number")) ? "meta[phone_number]"
                : report.type.equals("detailed_business_report") && businesses.byDomain(report.meta.get("domain")) == null ? "meta[domain]"
                : report.type.equals("social_network_report") && isEmpty(report.meta.get("email")) ? "meta[email]" : null;
        if (missing == null) missing = lookups.missing(report.type, report.meta);
        if (missing == null) missing = sexOffenders.missing(report);
        if (missing == null && report.type.equals("vehicle_report") && vehicles.match(report.meta).isEmpty()) missing = "vehicle";
        if (missing != null) {
            JsonObject r = new JsonObject();
            JsonArray errors = new JsonArray();
            errors.add("Missing or unknown " + missing);
            r.add("errors", errors);
            JsonObject body = new JsonObject();
            body.add("report", r);
            body.add("errors", errors);
            body.add("meta", meta(422, account));
            return Reply.json(422, body);
        }
        report.permalink = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        report.owner = lower(account.email);
        report.createdAt = reportTime(new Date());
        reports.put(report.permalink, report);

        JsonObject r = new JsonObject();
        r.addProperty("permalink", report.permalink);
        JsonObject body = new JsonObject();
        body.add("report", r);
        body.add("meta", meta(200, account));
        return Reply.json(200, body);
    }

    synchronized Reply getReport(Account account, String permalink) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        Report report = reports.get(permalink);
        if (report == null || !report.owner.equals(lower(account.email))) return Reply.error(404, "Report not found.");
        if (report.openedAt == null) report.openedAt = timestamp(new Date());
        if (report.type.equals("detailed_business_report")) return businesses.report(report, meta(200, account));
        if (report.type.equals(DarkWeb.TYPE)) return Reply.json(200, darkWeb.report(report, account));

        List<JsonObject> subjects = subjects(report);
        JsonArray peopleJson = new JsonArray();
        for (JsonObject person : subjects) peopleJson.add(people.reportPerson(person, true));
        JsonObject entities = new JsonObject();
        entities.add("people", peopleJson);
        entities.add("properties", new JsonArray());
        entities.add("businesses", new JsonArray());
        JsonArray phones = new JsonArray();
        if (report.type.equals("reverse_phone_report")) {
            JsonObject phone = new JsonObject();
            phone.addProperty("number", report.meta.get("phone_number").replaceAll("\\D", ""));
            for (JsonObject person : subjects) {
                for (JsonElement p : person.getAsJsonArray("phones")) {
                    if (People.str(p.getAsJsonObject(), "number").equals(People.str(phone, "number"))) phone = p.getAsJsonObject();
                }
            }
            phones.add(People.phone(phone));
        }
        JsonObject supporting = new JsonObject();
        supporting.add("phones", phones);
        sexOffenders.addSupporting(report, supporting);

        JsonArray query = new JsonArray();
        for (Map.Entry<String, String> m : report.meta.entrySet()) {
            JsonObject parameter = new JsonObject();
            parameter.addProperty("name", m.getKey());
            JsonArray values = new JsonArray();
            values.add(m.getValue());
            parameter.add("values", values);
            query.add(parameter);
        }
        JsonObject requestInfo = new JsonObject();
        requestInfo.add("query_parameters", query);
        JsonObject reportInfo = new JsonObject();
        reportInfo.addProperty("report_id", report.permalink);
        reportInfo.addProperty("report_completion", "complete");
        reportInfo.addProperty("plan", People.str(account.plan, "unique_name"));
        JsonObject counts = new JsonObject();
        counts.addProperty("people", subjects.size());
        counts.addProperty("properties", 0);
        counts.addProperty("businesses", 0);
        JsonObject meta = meta(200, account);
        meta.addProperty("permalink", report.permalink);
        meta.addProperty("created_at", report.createdAt);
        meta.addProperty("alert_me", String.valueOf(report.monitored));
        meta.addProperty("tag", report.tag);
        meta.addProperty("report_upgraded", false);
        meta.add("report_info", reportInfo);
        meta.add("request_info", requestInfo);
        meta.add("counts", counts);
        JsonObject interaction = new JsonObject();
        interaction.addProperty("opened", true);
        interaction.addProperty("opened_at", report.openedAt);

        JsonObject body = new JsonObject();
        if (report.type.equals("vehicle_report")) vehicles.addReport(report.meta, entities, meta);
        body.add("entities", entities);
        body.add("supporting", supporting);
        body.add("locked_sections", new JsonObject());
        body.add("meta", meta);
        body.add("interaction", interaction);
        if (Lookups.TYPES.contains(report.type)) lookups.addTo(report, body);
        if (report.type.equals("property_report")) sexOffenders.addArea(supporting);
        actions.decorate(report, body);
        return Reply.json(200, body);
    }

    /** The account's report with this permalink, or null. */
    synchronized Report owned(Account account, String permalink) {
        Report report = reports.get(permalink);
        return report == null || !report.owner.equals(lower(account.email)) ? null : report;
    }

    List<JsonObject> subjectsOf(Report report) {
        return subjects(report);
    }

    synchronized Reply deleteReport(Account account, String permalink) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        Report report = reports.get(permalink);
        if (report == null || !report.owner.equals(lower(account.email))) return Reply.error(404, "Report not found.");
        reports.remove(permalink);
        JsonObject body = new JsonObject();
        body.addProperty("message", "Report deleted.");
        body.add("meta", meta(200, account));
        return Reply.json(200, body);
    }

    Reply peopleTeaser(Map<String, String> params) {
        if (isEmpty(params.get("fn")) && isEmpty(params.get("ln"))) return Reply.error(400, "A first or last name is required.");
        return Reply.json(200, people.teaser(params));
    }

    /** POST push_notifications/update_push_token: keeps the account's latest push_token. */
    synchronized Reply updatePushToken(Account account, Map<String, String> params) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        if (isEmpty(params.get("push_token"))) return Reply.error(422, "push_token is required.");
        account.pushToken = params.get("push_token");
        JsonObject body = new JsonObject();
        body.addProperty("message", "Push token updated.");
        body.add("meta", meta(200, account));
        return Reply.json(200, body);
    }

    synchronized String pushToken(String email) {
        Account account = accounts.get(lower(email));
        return account == null ? null : account.pushToken;
    }

    // ---- shapes ----

    /** The people a report is about: the person searched for, or the owners of the phone or e-mail. */
    private List<JsonObject> subjects(Report report) {
        if (report.type.equals("detailed_person_report")) {
            JsonObject person = people.get(report.meta.get("person_id"));
            return person == null ? List.of() : List.of(person);
        }
        if (report.type.equals("username_report")) return lookups.usernameOwners(report.meta.get("username"));
        return people.findByContact(report.meta.get("phone_number"), report.meta.get("email"));
    }

    /** One model/v4/report/RecentReport: the report's meta fields plus its subject's name and place. */
    private JsonObject listItem(Report report) {
        JsonObject item = new JsonObject();
        for (Map.Entry<String, String> m : report.meta.entrySet()) item.addProperty(m.getKey(), m.getValue());
        item.addProperty("permalink", report.permalink);
        item.addProperty("report_type", report.type);
        item.addProperty("created_at", report.createdAt);
        item.addProperty("alert_me", report.monitored);
        if (!report.tag.isEmpty()) item.addProperty("tag", report.tag);
        item.addProperty("has_new_info", false);
        if (report.type.equals("detailed_business_report")) item.addProperty("business_name", businesses.name(report.meta.get("domain")));
        List<JsonObject> subjects = subjects(report);
        if (!subjects.isEmpty()) {
            JsonObject person = subjects.get(0);
            item.addProperty("first_name", People.str(person, "first"));
            item.addProperty("middle_name", People.str(person, "middle"));
            item.addProperty("last_name", People.str(person, "last"));
            item.addProperty("age", People.age(person));
            JsonObject address = person.getAsJsonArray("addresses").get(0).getAsJsonObject();
            item.addProperty("city", People.str(address, "city"));
            item.addProperty("state", People.str(address, "state"));
        }
        return item;
    }

    private JsonObject accountJson(Account account) {
        JsonObject plan = account.plan;
        boolean free = plan.get("free_user").getAsBoolean();
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("email", account.email);
        userInfo.addProperty("first_name", account.firstName);
        userInfo.addProperty("last_name", account.lastName);
        userInfo.addProperty("user_code", account.userCode);
        userInfo.addProperty("join_date", account.joinDate);
        userInfo.addProperty("tos_version_bad", account.tosAgreed < activeVersion("tos"));
        userInfo.addProperty("tos_pending", account.tosAgreed < activeVersion("tos"));
        userInfo.addProperty("pp_version_bad", account.privacyAgreed < activeVersion("privacy"));
        userInfo.addProperty("noncompliant", account.nonCompliant);
        userInfo.addProperty("friends_and_family", false);
        userInfo.addProperty("signup_type", "mobile");
        userInfo.addProperty("seat_status", "active");

        JsonObject features = new JsonObject();
        features.addProperty("pdf_access", plan.get("pdf_access").getAsBoolean());
        features.addProperty("alertme_enabled", !free);
        features.addProperty("monthly_report_limit", plan.get("monthly_report_limit").getAsInt());
        features.addProperty("monitor_limit", plan.get("monitor_limit").getAsInt());
        features.addProperty("unlimited_reports", false);
        features.addProperty("report_tier", free ? "free" : "standard");
        JsonObject subscription = new JsonObject();
        subscription.addProperty("free_user", free);
        subscription.addProperty("mobile_free?", plan.get("mobile_free").getAsBoolean());
        subscription.addProperty("credits_remaining", 0);
        subscription.addProperty("in_billable_state", !free);
        subscription.addProperty("recurring", !free);
        subscription.addProperty("monthly_report_limit", plan.get("monthly_report_limit").getAsInt());
        subscription.addProperty("monthly_reports_remaining", reportsRemaining(account));
        subscription.addProperty("monitor_limit", plan.get("monitor_limit").getAsInt());
        subscription.addProperty("remaining_monitors", plan.get("monitor_limit").getAsInt() - AccountScreens.monitorsUsed(this, account));
        subscription.addProperty("normalize_date", People.str(plan, "next_billing_date"));
        subscription.addProperty("public_plan_type", People.str(plan, "public_plan_type"));
        subscription.addProperty("public_price_description", People.str(plan, "price"));
        subscription.addProperty("subscription_plan_unique_name", People.str(plan, "unique_name"));
        subscription.addProperty("subscription_plan_internal_name", People.str(plan, "unique_name"));
        subscription.addProperty("subscription_state", People.str(plan, "state"));
        subscription.add("subscription_features", features);

        JsonObject staff = new JsonObject();
        staff.addProperty("admin", false);
        staff.addProperty("beta_tester", false);
        staff.addProperty("blacklister", false);
        staff.addProperty("staff", account.staff);
        JsonObject alertMe = new JsonObject();
        alertMe.addProperty("has_access", !free);
        JsonObject legalInfo = new JsonObject();
        legalInfo.addProperty("active_tos_version", activeVersion("tos"));
        legalInfo.addProperty("active_privacy_policy_version", activeVersion("privacy"));
        JsonObject upgrade = new JsonObject();
        upgrade.addProperty("upgrade_credits", 0);

        JsonObject json = new JsonObject();
        json.addProperty("logged_in", true);
        json.addProperty("sandboxed", false);
        json.add("user_info", userInfo);
        json.add("subscription_info", subscription);
        json.add("staff_info", staff);
        json.add("alert_me", alertMe);
        json.add("legal_doc_info", legalInfo);
        json.add("upgrade_info", upgrade);
        return json;
    }

    /** networking/response/v4/Meta: the status, plus the plan flags when someone is signed in. */
    static JsonObject meta(int status, Account account) {
        JsonObject meta = new JsonObject();
        meta.addProperty("status", status);
        if (account != null) {
            meta.addProperty("free_user", account.plan.get("free_user").getAsBoolean());
            meta.addProperty("mobile_free", account.plan.get("mobile_free").getAsBoolean());
            meta.addProperty("subscription_state", People.str(account.plan, "state"));
        }
        return meta;
    }

    private int activeVersion(String doc) {
        return legal.getAsJsonObject(doc).get("version").getAsInt();
    }

    private int reportsThisMonth(Account account) {
        String month = reportTime(new Date()).substring(0, 7);
        int count = 0;
        for (Report report : reports.values()) {
            if (report.owner.equals(lower(account.email)) && report.createdAt.startsWith(month)) count++;
        }
        return count;
    }

    private int reportsRemaining(Account account) {
        return Math.max(0, account.plan.get("monthly_report_limit").getAsInt() - reportsThisMonth(account));
    }

    /** The app's Gson date format. */
    private static String timestamp(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /** The recent-reports list's created_at format (RecentReportViewHolder). */
    private static String reportTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss 'UTC'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static String first(Map<String, String> params, String key, String fallback) {
        return params.containsKey(key) ? params.get(key) : params.get(fallback);
    }

    private static String lower(String value) {
        return value == null ? "" : value.trim().toLowerCase(Locale.US);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
