/*
 * Part of the stand-in backend (see StubServer): the calls of the jobs of the account, settings and staff screens (userinfo),
 * answered from seed-user.json and the request.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class UserRoutes {
    private static final String BM = "/superapi/bmerchantprod/";

    private final StubServer server;
    private final JsonObject seed;
    /** SMS codes of the password reset, by account name. */
    private final Map<String, String> resetCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private UserRoutes(StubServer server) {
        this.server = server;
        this.seed = server.seed();
    }

    static void add(StubServer server) {
        new UserRoutes(server).addRoutes();
    }

    private void addRoutes() {
        // The account fields of users and stores that seed.json leaves out (names, business hours, ...).
        addExtras("users", "userId", "userExtras");
        addExtras("stores", "storeId", "storeExtras");

        // Account: password reset by SMS code, the account hub, the store name.
        server.route(BM + "sendAuthCode", this::sendResetCode);
        server.route(BM + "resetPwdByUsername", this::resetPassword);
        server.route("/superapi/shprod/roleFacade/getAppTemplateByUserId", server.forUser(false,
                (c, user, store) -> StubServer.pick(user, "userName", "roleName", "appTemplateCode")));
        server.route("/superapi/crmprod/updateStoreNameByStoreId", server.forUser(true, this::updateStoreName));
    }

    // ---------------------------------------------------------------- account

    private JsonObject sendResetCode(StubServer.Call c) {
        String name = c.param("userName");
        if (name == null) {
            return server.error("missingParam");
        }
        if (account(name) == null) {
            return server.error("unknownUser");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        resetCodes.put(name, code);
        System.out.println("[stubserver] auth code for " + name + " (reset): " + code);
        return StubServer.ok(new JsonPrimitive(true));
    }

    private JsonObject resetPassword(StubServer.Call c) {
        String name = c.param("userName");
        String password = c.param("password");
        if (name == null || c.param("authCode") == null || password == null) {
            return server.error("missingParam");
        }
        JsonObject user = account(name);
        if (user == null) {
            return server.error("unknownUser");
        }
        if (!c.param("authCode").equals(resetCodes.get(name))) {
            return server.error("wrongAuthCode");
        }
        resetCodes.remove(name);
        user.addProperty("passwordMd5", password.toLowerCase(Locale.ROOT));
        return StubServer.ok(new JsonPrimitive(true));
    }

    private JsonElement updateStoreName(StubServer.Call c, JsonObject user, JsonObject store) {
        String name = c.param("storeName");
        JsonObject info = new JsonObject();
        boolean valid = name != null && !name.trim().isEmpty() && name.length() <= 20;
        if (valid) {
            store.addProperty("storeName", name);
        }
        info.addProperty("success", valid);
        info.addProperty("storeName", StubServer.str(store, "storeName"));
        return info;
    }

    // ---------------------------------------------------------------- look-ups

    private void addExtras(String list, String idField, String extrasKey) {
        JsonObject extras = seed.getAsJsonObject(extrasKey);
        for (JsonElement e : seed.getAsJsonArray(list)) {
            JsonObject extra = extras.getAsJsonObject(e.getAsJsonObject().get(idField).getAsString());
            for (Map.Entry<String, JsonElement> field : extra == null ? new JsonObject().entrySet() : extra.entrySet()) {
                e.getAsJsonObject().add(field.getKey(), field.getValue().deepCopy());
            }
        }
    }

    private JsonObject account(String name) {
        JsonObject user = server.findUser("username", name);
        return user != null ? user : server.findUser("phone", name);
    }
}
