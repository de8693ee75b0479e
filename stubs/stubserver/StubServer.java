/*
 * Stands in for the app's backend (the superapi HTTP services) on this machine. It is a small
 * loopback-only HTTP server that answers the calls of the app's start path (splash, login, home
 * screen) from a seed file (seed.json), not from canned replies. Development use only.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loopback stand-in for the app's backend. Every answer is the app's envelope
 * {"code":0,"msg":"","info":…}. Requests are accepted both as the superapi shape (form or query
 * with version, appkey, timestamp, data=&lt;JSON of the real params&gt;, sign, source; the sign is
 * not checked) and as plain form/query params. The logged-in user is found from the
 * {@code session-id} cookie (or {@code u-session-id} cookie, {@code session-id} header,
 * {@code sessionId} param), else from a {@code userId} param.
 */
public final class StubServer {

    /** Answers one call with a whole envelope. */
    interface Handler {
        JsonObject handle(Call call);
    }

    /** Answers one call of a logged-in user with the envelope's info. */
    interface UserHandler {
        JsonElement handle(Call call, JsonObject user, JsonObject store);
    }

    /** One request: its merged parameters, cookies and the session header. */
    static final class Call {
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> cookies = new HashMap<>();
        String sessionHeader;
        String setCookie;
        byte[] body;
        com.sun.net.httpserver.Headers headers;
        /** Headers that an area's tap adds to this call's answer. */
        final Map<String, String> answerHeaders = new HashMap<>();
        /** A body that an area's handler answers instead of the JSON envelope (a file), and its type. */
        byte[] answerBody;
        String answerType = "application/json; charset=utf-8";

        String param(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? null : value;
        }
    }

    /** An SMS code sent to a phone, valid until {@code expiresAt} (ms). */
    private static final class AuthCode {
        final String code;
        final long expiresAt;

        AuthCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final JsonObject seed;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    private final Map<String, AuthCode> authCodes = new ConcurrentHashMap<>();
    private final Map<Integer, Boolean> agreementViewed = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final java.util.List<java.util.function.Consumer<Call>> taps = new java.util.ArrayList<>();

    private StubServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        addRoutes();
        LibraryRoutes.add(this);
        UserRoutes.add(this);
        OrderRoutes.add(this);
        StoreRoutes.add(this);
        StoreMoneyRoutes.add(this);
        WorkOrderRoutes.add(this);
        WorkOrderMoreRoutes.add(this);
        AppRoutes.add(this);
        AppTailRoutes.add(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /**
     * Starts a server on 127.0.0.1 (port 0 = any free port) answering from the given seed file and
     * the area seed files beside it ({@code seed-*.json}); an area file adds its top-level keys and
     * its entries of "messages" and "settings".
     */
    public static StubServer start(int port, Path seed) throws IOException {
        JsonObject all = readJson(seed);
        Path dir = seed.toAbsolutePath().getParent();
        try (java.nio.file.DirectoryStream<Path> areas = Files.newDirectoryStream(dir, "seed-*.json")) {
            for (Path area : areas) {
                for (Map.Entry<String, JsonElement> e : readJson(area).entrySet()) {
                    if (all.has(e.getKey()) && all.get(e.getKey()).isJsonObject() && e.getValue().isJsonObject()) {
                        for (Map.Entry<String, JsonElement> inner : e.getValue().getAsJsonObject().entrySet()) {
                            all.getAsJsonObject(e.getKey()).add(inner.getKey(), inner.getValue());
                        }
                    } else {
                        all.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        return new StubServer(port, all);
    }

    private static JsonObject readJson(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /**
     * Adds an area's route (area routes classes call this from their add method). Where an earlier
     * area answers the same path, the later handler answers first and hands the call on to the
     * earlier one by returning null (for a call of the other area's screens).
     */
    void route(String path, Handler handler) {
        Handler earlier = routes.get(path);
        routes.put(path, earlier == null ? handler : c -> {
            JsonObject answer = handler.handle(c);
            return answer != null ? answer : earlier.handle(c);
        });
    }

    /** Adds an area's look at every answered call (it may add headers to the answer). */
    void tap(java.util.function.Consumer<Call> tap) {
        taps.add(tap);
    }

    /** A handler that answers only the calls that carry the named param, and hands on the others. */
    static Handler withParam(String name, Handler handler) {
        return c -> c.param(name) != null ? handler.handle(c) : null;
    }

    /** The merged seed data; area handlers keep their run's changes in it. */
    JsonObject seed() {
        return seed;
    }

    /** The items of a list for page pageNo (from 1) of pageSize items, both read from the call. */
    static JsonArray page(Call c, JsonArray all) {
        return page(all, intParam(c, "pageNo", 1), intParam(c, "pageSize", all.size()));
    }

    /** The items of a list for page pageNo (from 1) of pageSize items. */
    static JsonArray page(JsonArray all, int pageNo, int pageSize) {
        int from = (Math.max(pageNo, 1) - 1) * pageSize;
        JsonArray page = new JsonArray();
        for (int i = from; i < all.size() && i < from + pageSize; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** Args: [port [seed path]]; defaults 8089 and stubs/stubserver/seed.json (from /work/main). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/stubserver/seed.json");
        StubServer stub = start(port, seed);
        System.out.println("Backend stand-in on " + stub.baseUrl() + " (seed " + seed + ")");
    }

    // ---------------------------------------------------------------- routes

    private void addRoutes() {
        // Splash, login and app start; no session needed.
        routes.put("/superapi/shprod/loginFacade/bAppLogin", this::login);
        routes.put("/superapi/bmerchantprod/sendAuthCodeWithType", this::sendAuthCode);
        routes.put("/superapi/bmerchantprod/loginWithAuthCode", this::login);
        routes.put("/superapi/bmerchantprod/quickLoginStatus", c -> ok(setting("quickLoginStatus")));
        routes.put("/superapi/cashcow/checkupdate", c -> ok(JsonNull.INSTANCE));
        routes.put("/superapi/nebula/getPointStatus", c -> ok(setting("pointStatus")));
        routes.put("/superapi/cashierprod/cashier/getPayConfig", this::payConfig);
        routes.put("/superapi/bcontentprod/TemplateFacade/getConsultDetailList",
                c -> ok(new JsonPrimitive(GSON.toJson(seed.get("consultDetails")))));
        routes.put("/superapi/newsprod/content/getnewslistbybgroup", this::newsList);
        routes.put("/superapi/bmerchantprod/home/config", this::homeConfig);

        // Home screen; these need the logged-in user (and most its store).
        routes.put("/superapi/bmerchantprod/member/MemberFacade/queryUserRoleInfo", forUser(false,
                (c, user, store) -> pick(user, "retailPermission")));
        routes.put("/superapi/bmerchantprod/getMemberInfoById", forUser(false, this::memberInfo));
        routes.put("/superapi/bmerchantprod/storePermissionCheck", forUser(false, this::permissionCheck));
        routes.put("/superapi/crmprod/isNeedForceSign", forUser(false,
                (c, user, store) -> user.get("needForceSign")));
        routes.put("/superapi/userprod/userProdFacade/queryOrUpdateViewAgreementChanges",
                forUser(false, this::agreementChanges));
        routes.put("/superapi/marketprod/getUserCouponsNum", forUser(true, this::couponsNum));
        routes.put("/superapi/marketprod/hasNewCouponTip", forUser(true, this::hasNewCoupon));
        routes.put("/superapi/faprod/account/bank/getwithdrawapplyrule", forUser(true,
                (c, user, store) -> store.get("withdrawRule")));
        routes.put("/superapi/crmprod/getStoreById", forUser(true, this::storeInfo));
        routes.put("/superapi/corderprod/store/queryStoreInsteadOrderList", forUser(true, this::storeOrders));
        routes.put("/superapi/borderprod/merchant/getSuperscript", forUser(true,
                (c, user, store) -> OrderRoutes.superscript(this, store)));
        routes.put("/superapi/bmerchantprod/user/addr/all", forUser(true,
                (c, user, store) -> store.get("addresses")));
        routes.put("/superapi/merchantcenter/needUpgrade", forUser(true, this::needUpgrade));
    }

    // ---------------------------------------------------------------- handlers

    /** Password login (lower-case MD5 compared with the seed), or SMS-code login with authCode. */
    private JsonObject login(Call c) {
        String username = c.param("username");
        String password = c.param("password");
        String authCode = c.param("authCode");
        if (username == null || (password == null && authCode == null)) {
            return error("missingParam");
        }
        JsonObject user = findUser("username", username);
        if (user == null) {
            user = findUser("phone", username);
        }
        if (user == null) {
            return error("unknownUser");
        }
        if (authCode != null) {
            AuthCode sent = authCodes.get(username);
            if (sent == null || sent.expiresAt < System.currentTimeMillis() || !sent.code.equals(authCode)) {
                return error("wrongAuthCode");
            }
            authCodes.remove(username);
        } else if (!password.toLowerCase(Locale.ROOT).equals(str(user, "passwordMd5").toLowerCase(Locale.ROOT))) {
            return error("wrongPassword");
        }
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sessionId, user.get("userId").getAsInt());
        c.setCookie = "session-id=" + sessionId + "; Path=/";

        JsonObject store = findStore(user);
        JsonObject info = pick(user, "userId", "storeId", "purchaseId", "phone", "hasSaasAuth",
                "retailPermission", "needModifyPwd", "employee", "temporaryAccount");
        info.addProperty("sessionId", sessionId);
        JsonObject fromStore = store != null ? store : new JsonObject();
        info.addProperty("storeName", str(fromStore, "storeName"));
        info.addProperty("provinceAbbre", str(fromStore, "provinceAbbre"));
        info.addProperty("cooperationType", str(fromStore, "cooperationType"));
        info.addProperty("isOnline", fromStore.has("isOnline") ? fromStore.get("isOnline").getAsInt() : 0);
        info.addProperty("storePermission", bool(fromStore, "storePermission"));
        info.addProperty("wholesalePermission", bool(fromStore, "wholesalePermission"));
        return ok(info);
    }

    /** Stores a fresh 6-digit code for a known phone and prints it (this stub's "SMS"). */
    private JsonObject sendAuthCode(Call c) {
        String phone = c.param("phone");
        if (phone == null) {
            return error("missingParam");
        }
        if (findUser("username", phone) == null && findUser("phone", phone) == null) {
            return error("unknownUser");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        long ttl = setting("authCodeTtlSeconds").getAsLong() * 1000L;
        authCodes.put(phone, new AuthCode(code, System.currentTimeMillis() + ttl));
        System.out.println("[stubserver] auth code for " + phone + " (type " + c.param("type") + "): " + code);
        return ok(new JsonPrimitive(true));
    }

    /** Pay configs of the requested channel; none configured gives an empty list. */
    private JsonObject payConfig(Call c) {
        JsonObject byChannel = seed.getAsJsonObject("payConfigs");
        String channel = c.param("channel");
        JsonObject info = new JsonObject();
        info.add("configs", channel != null && byChannel.has(channel) ? byChannel.get(channel) : new JsonArray());
        return ok(info);
    }

    /** The first pageSize notices (default from the seed settings). */
    private JsonObject newsList(Call c) {
        int pageSize = intParam(c, "pageSize", setting("defaultNewsPageSize").getAsInt());
        JsonArray news = seed.getAsJsonArray("news");
        JsonArray page = new JsonArray();
        for (int i = 0; i < news.size() && i < pageSize; i++) {
            page.add(news.get(i));
        }
        return ok(page);
    }

    /** The store's own home config if the seed gives one, else the shared one. */
    private JsonObject homeConfig(Call c) {
        JsonObject user = sessionUser(c);
        JsonObject store = user != null ? findStore(user) : null;
        if (store != null && store.has("homeConfig")) {
            return ok(store.get("homeConfig"));
        }
        return ok(seed.get("homeConfig"));
    }

    private JsonElement memberInfo(Call c, JsonObject user, JsonObject store) {
        JsonObject info = pick(user, "phone", "face", "hasTPRole", "hasSetPwd");
        // the store's VAT qualification (StoreMoneyRoutes keeps it in "receipts"): none is -1, which opens the form
        JsonElement receipt = store != null && seed.has("receipts") ? seed.getAsJsonObject("receipts").get(str(store, "storeId")) : null;
        info.addProperty("userReceiptStatus", receipt == null ? -1 : receipt.getAsJsonObject().get("status").getAsInt());
        info.addProperty("userReceiptStatusText", receipt == null ? "" : str(receipt.getAsJsonObject(), "statusText"));
        if (store != null) {
            info.add("managerPhone", store.get("managerPhone"));
            info.add("cooperationType", store.get("cooperationType"));
            info.add("isOnline", store.get("isOnline"));
        }
        return info;
    }

    private JsonElement permissionCheck(Call c, JsonObject user, JsonObject store) {
        JsonObject info = pick(user, "storeId", "purchaseId", "phone");
        info.addProperty("success", true);
        if (store != null) {
            info.add("storePermission", store.get("storePermission"));
            info.add("wholesalePermission", store.get("wholesalePermission"));
            info.add("stateCode", store.get("stateCode"));
            info.add("purchaseStateCode", store.get("purchaseStateCode"));
            info.add("isShop", store.get("isShop"));
            int purchaseState = store.get("purchaseStateCode").getAsInt();
            info.addProperty("couldReapply", purchaseState == 3 || purchaseState == 4);
        }
        return info;
    }

    /** operationType 2 records that the user has seen the changes; any other value only asks. */
    private JsonElement agreementChanges(Call c, JsonObject user, JsonObject store) {
        int userId = user.get("userId").getAsInt();
        if ("2".equals(c.param("operationType"))) {
            agreementViewed.put(userId, true);
        }
        Boolean viewed = agreementViewed.get(userId);
        return new JsonPrimitive(viewed != null ? viewed : bool(user, "agreementChangesViewed"));
    }

    /** Coupons of the store, filtered by the channel and status params when given. */
    private JsonElement couponsNum(Call c, JsonObject user, JsonObject store) {
        int count = 0;
        for (JsonElement e : store.getAsJsonArray("coupons")) {
            if (matches(e.getAsJsonObject(), "channel", c.param("channel"))
                    && matches(e.getAsJsonObject(), "status", c.param("status"))) {
                count++;
            }
        }
        return new JsonPrimitive(count);
    }

    private JsonElement hasNewCoupon(Call c, JsonObject user, JsonObject store) {
        for (JsonElement e : store.getAsJsonArray("coupons")) {
            if (bool(e.getAsJsonObject(), "isNew")) {
                return new JsonPrimitive(true);
            }
        }
        return new JsonPrimitive(false);
    }

    /** The store's plain fields (StoreInfoBean and the account screen's fields). */
    private JsonElement storeInfo(Call c, JsonObject user, JsonObject store) {
        JsonObject info = new JsonObject();
        for (Map.Entry<String, JsonElement> e : store.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                info.add(e.getKey(), e.getValue());
            }
        }
        return info;
    }

    /** Store orders with the requested status; pageNo/pageSize page the list when given. */
    private JsonElement storeOrders(Call c, JsonObject user, JsonObject store) {
        JsonArray all = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("orders")) {
            if (matches(e.getAsJsonObject(), "status", c.param("status"))) {
                all.add(e);
            }
        }
        return page(c, all);
    }

    private JsonElement needUpgrade(Call c, JsonObject user, JsonObject store) {
        JsonObject info = store.getAsJsonObject("upgrade").deepCopy();
        info.addProperty("storeid", store.get("storeId").getAsString());
        return info;
    }

    // ---------------------------------------------------------------- sessions and seed look-ups

    /** Wraps a user handler: answers notLoggedIn without a user, noStore when a store is needed. */
    Handler forUser(boolean needsStore, UserHandler handler) {
        return c -> {
            JsonObject user = sessionUser(c);
            if (user == null) {
                return error("notLoggedIn");
            }
            JsonObject store = findStore(user);
            if (needsStore && store == null) {
                return error("noStore");
            }
            return ok(handler.handle(c, user, store));
        };
    }

    JsonObject sessionUser(Call c) {
        String[] tokens = {c.cookies.get("session-id"), c.cookies.get("u-session-id"), c.sessionHeader,
                c.param("sessionId")};
        for (String token : tokens) {
            Integer userId = token == null ? null : sessions.get(token);
            if (userId != null) {
                return findUser("userId", String.valueOf(userId));
            }
        }
        String userId = c.param("userId");
        return userId == null ? null : findUser("userId", userId);
    }

    JsonObject findUser(String field, String value) {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            if (matches(e.getAsJsonObject(), field, value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject findStore(JsonObject user) {
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("storeId").equals(user.get("storeId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonElement setting(String name) {
        return seed.getAsJsonObject("settings").get(name);
    }

    /** True when value is null (no filter) or the object's field has that text. */
    static boolean matches(JsonObject o, String field, String value) {
        return value == null || (o.has(field) && !o.get(field).isJsonNull()
                && value.equals(o.get(field).getAsString()));
    }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key));
            }
        }
        return to;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    static int intParam(Call c, String name, int fallback) {
        try {
            return c.param(name) != null ? Integer.parseInt(c.param(name)) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---------------------------------------------------------------- envelope and HTTP

    static JsonObject ok(JsonElement info) {
        return envelope(0, "", info);
    }

    JsonObject error(String messageKey) {
        JsonObject m = seed.getAsJsonObject("messages").getAsJsonObject(messageKey);
        return envelope(m.get("code").getAsInt(), m.get("msg").getAsString(), JsonNull.INSTANCE);
    }

    static JsonObject envelope(int code, String msg, JsonElement info) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("info", info == null ? JsonNull.INSTANCE : info);
        return o;
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject answer;
        Call call = new Call();
        try {
            readCall(exchange, call);
            Handler handler = routes.get(exchange.getRequestURI().getPath());
            if (handler != null) {
                answer = handler.handle(call);
            } else {
                JsonObject m = seed.getAsJsonObject("messages").getAsJsonObject("unknownPath");
                answer = envelope(-404, m.get("msg").getAsString() + ": " + exchange.getRequestURI().getPath(),
                        JsonNull.INSTANCE);
            }
            taps.forEach(tap -> tap.accept(call));
        } catch (RuntimeException e) {
            answer = envelope(-500, "stub server error: " + e, JsonNull.INSTANCE);
        }
        byte[] body = call.answerBody != null ? call.answerBody : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", call.answerType);
        if (call.setCookie != null) {
            exchange.getResponseHeaders().add("Set-Cookie", call.setCookie);
        }
        call.answerHeaders.forEach(exchange.getResponseHeaders()::add);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Merges query, form or JSON body, then the entries of a superapi {@code data} JSON param. */
    private static void readCall(HttpExchange exchange, Call call) throws IOException {
        parseForm(exchange.getRequestURI().getRawQuery(), call.params);
        call.body = readBody(exchange.getRequestBody());
        call.headers = exchange.getRequestHeaders();
        String body = new String(call.body, StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            mergeJson(body, call.params);
        } else if (!String.valueOf(call.headers.getFirst("Content-Type")).startsWith("multipart/")) {
            parseForm(body, call.params);
        }
        String data = call.params.get("data");
        if (data != null && data.trim().startsWith("{")) {
            mergeJson(data, call.params);
        }
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", Collections.<String>emptyList())) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    call.cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                }
            }
        }
        call.sessionHeader = exchange.getRequestHeaders().getFirst("session-id");
    }

    private static void mergeJson(String json, Map<String, String> params) {
        try {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } catch (RuntimeException ignored) {
            // Not a JSON object: keep the params as they are.
        }
    }

    private static void parseForm(String raw, Map<String, String> params) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (!key.isEmpty()) {
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
