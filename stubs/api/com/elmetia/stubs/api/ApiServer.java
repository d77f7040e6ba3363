package com.elmetia.stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement backend for the app's REST API: a small HTTP server on 127.0.0.1 with its own data
 * set (the directory named by system property {@code stubs.api.data}, default
 * {@code stubs/api/data}) and in-memory accounts, sessions and reports.
 *
 * <p>Paths are matched after dropping a leading {@code /api/v5}, {@code /api/v4} or
 * {@code /hk-android}, so the base URL, the API URL ({@code baseUrl() + "api/v5/"}) and the
 * teaser URL all reach the same routes. Parameters are the query string merged with a
 * form-encoded (or JSON object) body; the session travels in the {@value #COOKIE} cookie.
 *
 * <pre>
 * ApiServer server = ApiServer.start(0);   // 0 = any free port
 * String url = server.baseUrl();           // http://127.0.0.1:PORT/
 * server.stop();
 * </pre>
 * Alone: {@code java -cp <test-classes>:<gson.jar> com.elmetia.stubs.api.ApiServer [port]}.
 */
public final class ApiServer {

    static final String COOKIE = "session_id";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern PREFIX = Pattern.compile("^/(api/v\\d+|hk-android)(?=/)");

    /** A route's action: (request, path groups) → reply. */
    private interface Action extends BiFunction<Request, Matcher, Reply> {
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Action action;

        Route(String method, String path, Action action) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.action = action;
        }
    }

    /** What a route sees of the request. */
    static final class Request {
        final Map<String, String> params;
        final Backend.Account account;
        final String sessionId;

        Request(Map<String, String> params, Backend.Account account, String sessionId) {
            this.params = params;
            this.account = account;
            this.sessionId = sessionId;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Backend backend;
    private final List<Route> routes = new ArrayList<>();
    private Ancestry ancestry;
    private UnclaimedMoney unclaimedMoney;

    private ApiServer(HttpServer server, Backend backend) {
        this.server = server;
        this.backend = backend;
        Backend b = backend;
        Payments payments = new Payments(backend);
        backend.payments = payments;
        AppUpdate update = new AppUpdate();
        routes.add(new Route("GET", "session/new\\.json", (r, m) -> b.captchaSession()));
        routes.add(new Route("POST", "session\\.json", (r, m) -> b.signIn(r.params)));
        routes.add(new Route("DELETE", "session\\.json", (r, m) -> b.signOut(r.sessionId)));
        routes.add(new Route("POST", "recaptcha/api/siteverify", (r, m) -> b.verifyCaptcha(r.params)));
        routes.add(new Route("GET", "account\\.json", (r, m) -> update.addTo(b.account(r.account), r.params)));
        routes.add(new Route("POST", "account\\.json", (r, m) -> b.createAccount(r.params)));
        routes.add(new Route("POST", "account/reset_password_token\\.json", (r, m) -> b.resetPassword(r.params)));
        routes.add(new Route("POST", "account/update_legal\\.json", (r, m) -> b.updateLegal(r.account, r.params)));
        routes.add(new Route("GET", "support/(tos|privacy)\\.json", (r, m) -> b.legalDocument(m.group(1))));
        routes.add(new Route("GET", "reports\\.json", (r, m) -> b.listReports(r.account, r.params)));
        routes.add(new Route("POST", "reports(\\.json)?", (r, m) -> b.createReport(r.account, r.params)));
        routes.add(new Route("GET", "reports/([^/]+)\\.json", (r, m) -> b.getReport(r.account, m.group(1))));
        routes.add(new Route("DELETE", "reports/([^/]+)\\.json", (r, m) -> b.deleteReport(r.account, m.group(1))));
        routes.add(new Route("GET", "teaser/?", (r, m) -> b.peopleTeaser(r.params)));
        routes.add(new Route("POST", "push_notifications/update_push_token", (r, m) -> b.updatePushToken(r.account, r.params)));
        AccountScreens a = new AccountScreens(b);
        for (String method : new String[]{"PATCH", "PUT"}) {
            routes.add(new Route(method, "account\\.json", (r, m) -> a.updateAccount(r.account, r.params)));
            routes.add(new Route(method, "report_monitors/([^/]+)\\.json", (r, m) -> a.setMonitor(r.account, m.group(1), r.params)));
            routes.add(new Route(method, "alert_me_settings\\.json", (r, m) -> a.updateAlertMeSettings(r.account, r.params)));
        }
        routes.add(new Route("GET", "receipts\\.json", (r, m) -> a.receipts(r.account)));
        routes.add(new Route("GET", "report_monitors\\.json", (r, m) -> a.reportMonitors(r.account)));
        routes.add(new Route("GET", "alert_me_settings\\.json", (r, m) -> a.alertMeSettings(r.account)));
        routes.add(new Route("GET", "hk/dd/v2/teaser/business/?", (r, m) -> b.businesses.teaser(r.params)));
        // Report actions (ReportActions)
        b.actions.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        b.people.imageBase = b.actions.baseUrl;
        routes.add(new Route("PATCH", "reports/([^/]+)\\.json", (r, m) -> b.actions.claim(r.account, m.group(1), r.params)));
        routes.add(new Route("PUT", "reports/([^/]+)\\.json", (r, m) -> b.actions.claim(r.account, m.group(1), r.params)));
        routes.add(new Route("GET", "reports/([^/]+)/pdf", (r, m) -> b.actions.pdf(r.account, m.group(1), r.params)));
        routes.add(new Route("GET", "reports/([^/]+)/report\\.pdf", (r, m) -> b.actions.pdfFile(r.account, m.group(1))));
        routes.add(new Route("POST", "reports/([^/]+)/report_rating\\.json", (r, m) -> b.actions.rate(r.account, m.group(1), r.params)));
        routes.add(new Route("POST", "reports/([^/]+)/report_section_feedback\\.json", (r, m) -> b.actions.sectionFeedback(r.account, m.group(1), r.params)));
        routes.add(new Route("POST", "reports/([^/]+)/comment\\.json", (r, m) -> b.actions.comment(r.account, m.group(1), r.params)));
        routes.add(new Route("PATCH", "reports/([^/.]+)", (r, m) -> b.actions.editItems(r.account, m.group(1), r.params)));
        routes.add(new Route("GET", "images/([^/]+)\\.png", (r, m) -> b.actions.image(m.group(1))));
        routes.add(new Route("GET", "dd/free/phoneinfo/?", (r, m) -> b.lookups.phoneTeaser(r.params)));
        routes.add(new Route("GET", "dd/teaser/email/?", (r, m) -> b.lookups.emailTeaser(r.params)));
        // The property records first, then the sex-offender places that have none
        routes.add(new Route("GET", "dd/teaser/property/?", (r, m) -> {
            Reply property = b.lookups.propertyTeaser(r.params);
            return property.body.size() > 0 ? property : b.sexOffenders.propertyTeaser(r.params);
        }));
        routes.add(new Route("GET", "dd/v2/teaser/vin", (r, m) -> b.vehicles.teaser(r.params)));
        routes.add(new Route("GET", "hk/dd/v2/selections", (r, m) -> b.vehicles.selections()));
        routes.add(new Route("GET", "hk/dd/v2/complaints", (r, m) -> b.vehicles.complaints(r.params)));
        routes.add(new Route("GET", "hk/dd/v2/darkweb/breaches/all", (r, m) -> b.darkWeb.allBreaches()));
        routes.add(new Route("GET", "ss/fluff_names/search", (r, m) -> ancestry.search(r.params)));
        routes.add(new Route("GET", "ss/name_birth_stats/search", (r, m) -> ancestry.birthStats(r.params)));
        routes.add(new Route("GET", "iframe/unclaimed/?", (r, m) -> unclaimedMoney.page(r.params)));
        routes.add(new Route("GET", "subscription/upgrade_options\\.json", (r, m) -> payments.upgradeOptions(r.account, r.params)));
        routes.add(new Route("POST", "payments/google_payment\\.json", (r, m) -> payments.googlePayment(r.account, r.params)));
        this.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stubs-api");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Loads the data set and starts listening on 127.0.0.1:port (0 picks a free port). */
    public static ApiServer start(int port) throws IOException {
        Path data = Paths.get(System.getProperty("stubs.api.data", "stubs/api/data"));
        Backend backend = new Backend(read(data.resolve("people.json")).getAsJsonArray(),
                read(data.resolve("accounts.json")).getAsJsonArray(),
                read(data.resolve("legal.json")).getAsJsonObject());
        backend.businesses = new Businesses(read(data.resolve("businesses.json")).getAsJsonArray());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.darkWeb = new DarkWeb(backend, read(data.resolve("breaches.json")).getAsJsonArray());
        ApiServer api = new ApiServer(server, backend);
        api.ancestry = new Ancestry(read(data.resolve("names.json")).getAsJsonObject());
        api.unclaimedMoney = new UnclaimedMoney(read(data.resolve("unclaimed_money.json")).getAsJsonArray());
        server.start();
        return api;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Ends every session, as when sessions time out on the server: the next request with an old cookie gets 401. */
    public void expireSessions() {
        backend.expireSessions();
    }

    /** The push token last sent for this account, or null. */
    public String pushToken(String email) {
        return backend.pushToken(email);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Replacement backend listening on " + server.baseUrl()
                + " (demo@example.com / password123)");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            String path = PREFIX.matcher(exchange.getRequestURI().getPath()).replaceFirst("");
            path = path.startsWith("/") ? path.substring(1) : path;
            Map<String, String> params = new LinkedHashMap<>();
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    JsonElement value = entry.getValue();
                    params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            } else {
                parseForm(body, params);
            }
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String sessionId = sessionId(exchange.getRequestHeaders().get("Cookie"));
            Request request = new Request(params, backend.accountForSession(sessionId), sessionId);
            reply = null;
            for (Route route : routes) {
                Matcher matcher = route.path.matcher(path);
                if (route.method.equals(method) && matcher.matches()) {
                    reply = route.action.apply(request, matcher);
                    break;
                }
            }
            if (reply == null) reply = Reply.error(404, "No route for " + method + " /" + path);
        } catch (RuntimeException e) {
            reply = Reply.error(500, "Server error: " + e);
        }

        if (reply.sessionCookie != null) {
            exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + reply.sessionCookie + "; Path=/; HttpOnly; Max-Age="
                    + (reply.sessionCookie.isEmpty() ? 0 : 30 * 86_400));
        }
        byte[] bytes = reply.raw != null ? reply.raw : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.raw != null ? reply.contentType : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Adds each name=value of a form body or query string; a name already present keeps its value. */
    private static void parseForm(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            // a repeated name[] field (unhide_report_items[]) keeps every value, one a line
            if (name.endsWith("[]") && into.containsKey(name)) into.put(name, into.get(name) + "\n" + value);
            else into.putIfAbsent(name, value);
        }
    }

    private static String sessionId(List<String> cookieHeaders) {
        if (cookieHeaders == null) return null;
        for (String header : cookieHeaders) {
            for (String cookie : header.split(";")) {
                String c = cookie.trim();
                if (c.startsWith(COOKIE + "=")) return c.substring(COOKIE.length() + 1);
            }
        }
        return null;
    }

    private static JsonElement read(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }
}
