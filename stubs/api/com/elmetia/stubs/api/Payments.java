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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Subscription plans and Google Play payments: {@code subscription/upgrade_options.json} lists the
 * plans of data/payments.json, {@code payments/google_payment.json} records a purchase and moves
 * the signed-in account onto the plan bought.
 */
final class Payments {

    /** The plan package asked for when the request names none (the app's "bv_go_000"). */
    private static final String DEFAULT_PACKAGE = "bv_go_000";

    private final Backend backend;
    private final JsonArray plans;
    /** The payments received, in order: the request's fields plus the account's e-mail. */
    private final List<Map<String, String>> payments = new ArrayList<>();

    Payments(Backend backend) {
        this.backend = backend;
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("stubs.api.data", "stubs/api/data"))
                .resolve("payments.json"), StandardCharsets.UTF_8)) {
            this.plans = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("plans");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The plans of the package named by {@code plan_options} (default bv_go_000), without the plan
     * the signed-in account already has. Signed-out callers see the whole package.
     */
    Reply upgradeOptions(Backend.Account account, Map<String, String> params) {
        String pack = params.getOrDefault("plan_options", "").trim();
        if (pack.isEmpty()) pack = DEFAULT_PACKAGE;
        JsonArray options = new JsonArray();
        synchronized (backend) {
            for (JsonElement element : plans) {
                JsonObject plan = element.getAsJsonObject();
                boolean current = account != null && People.str(plan, "internal_name").equals(People.str(account.plan, "unique_name"));
                if (People.str(plan, "package").equals(pack) && !current) options.add(option(plan));
            }
            JsonObject subscription = new JsonObject();
            subscription.add("upgrade_options", options);
            JsonObject body = new JsonObject();
            body.add("subscription", subscription);
            body.add("meta", Backend.meta(200, account));
            return Reply.json(200, body);
        }
    }

    /**
     * A Play purchase: the product must be one of the plans and the purchase data must name it;
     * then the payment is recorded and the account moves onto that plan. A purchase token already
     * used answers meta status 400 with the account's subscription state.
     */
    Reply googlePayment(Backend.Account account, Map<String, String> params) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        String productId = params.getOrDefault("product_id", "");
        String token = params.getOrDefault("purchase_token", "");
        JsonObject plan = null;
        for (JsonElement element : plans) {
            if (People.str(element.getAsJsonObject(), "google_id").equals(productId)) plan = element.getAsJsonObject();
        }
        String data;
        try {
            data = new String(Base64.getDecoder().decode(params.getOrDefault("data", "")), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            data = "";
        }
        if (plan == null || token.isEmpty() || !data.contains("\"" + productId + "\"")) {
            return Reply.error(422, "Unknown product or purchase data.");
        }
        synchronized (backend) {
            JsonObject body = new JsonObject();
            for (Map<String, String> payment : payments) {
                if (payment.get("purchase_token").equals(token)) {
                    JsonArray errors = new JsonArray();
                    errors.add("This purchase has already been processed.");
                    body.add("errors", errors);
                    body.add("meta", Backend.meta(400, account));
                    return Reply.json(200, body);
                }
            }
            Map<String, String> payment = new java.util.LinkedHashMap<>(params);
            payment.put("email", account.email);
            payments.add(payment);
            account.plan = accountPlan(plan);

            JsonObject checkout = new JsonObject();
            checkout.addProperty("success", true);
            body.add("checkout_response", checkout);
            body.add("meta", Backend.meta(200, account));
            return Reply.json(200, body);
        }
    }

    /** model UpgradeOption: the plan's fields without the backend's own (package, monitor_limit). */
    private static JsonObject option(JsonObject plan) {
        JsonObject option = plan.deepCopy();
        option.remove("package");
        option.remove("monitor_limit");
        return option;
    }

    /** The Backend.Account plan shape for a paid plan, billed again one renewal period from now. */
    private static JsonObject accountPlan(JsonObject plan) {
        int months = plan.get("renewal_period").getAsInt();
        Calendar next = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        next.add(Calendar.MONTH, months);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject accountPlan = new JsonObject();
        accountPlan.addProperty("free_user", false);
        accountPlan.addProperty("mobile_free", false);
        accountPlan.addProperty("unique_name", People.str(plan, "internal_name"));
        accountPlan.addProperty("public_plan_type", months == 1 ? "monthly" : months + " months");
        accountPlan.addProperty("price", String.format(Locale.US, "$%.2f per %s", plan.get("amount").getAsInt() / 100.0,
                months == 1 ? "month" : months + " months"));
        accountPlan.addProperty("state", "active");
        accountPlan.addProperty("monthly_report_limit", plan.get("monthly_report_limit").getAsInt());
        accountPlan.addProperty("monitor_limit", plan.get("monitor_limit").getAsInt());
        accountPlan.addProperty("next_billing_date", format.format(next.getTime()));
        accountPlan.addProperty("pdf_access", true);
        return accountPlan;
    }
}
