/*
 * Part of the stand-in backend (see StubServer): the calls of the help centre's online chat, the in-app web page's
 * bridge and the app's services (the help/web tail of the app area), answered from seed-apptail.json and the request.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AppTailRoutes {
    private final StubServer server;

    private AppTailRoutes(StubServer server) {
        this.server = server;
    }

    static void add(StubServer server) {
        AppTailRoutes r = new AppTailRoutes(server);
        // online chat: the IM account of a login account for a business type
        server.route("/superapi/workorder/getImAccount", r::imAccount);
        // the web page's bridge: the licence and location record of the session's store
        server.route("/superapi/bmerchantprod/getStoreRecordById", server.forUser(true, r::storeRecord));
    }

    private JsonObject seed() {
        return server.seed();
    }

    /** The store's names, area and salesman with the licence kept for it in storeRecords (none: haveLicense 0). */
    private JsonElement storeRecord(StubServer.Call c, JsonObject user, JsonObject store) {
        JsonObject record = new JsonObject();
        record.add("storeName", store.get("storeName"));
        record.add("provinceName", store.get("storeProvinceName"));
        record.add("cityName", store.get("storeCityName"));
        record.add("areaName", store.get("storeAreaName"));
        record.add("detailAddress", store.get("storeAddr"));
        record.add("salesTelephone", store.get("sellerPhone"));
        JsonObject licences = seed().getAsJsonObject("storeRecords");
        String storeId = store.get("storeId").getAsString();
        JsonObject licence = licences.has(storeId) ? licences.getAsJsonObject(storeId) : new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> e : licence.entrySet()) {
            record.add(e.getKey(), e.getValue());
        }
        record.addProperty("haveLicense", licence.has("certificationNo") ? 1 : 0);
        return record;
    }

    /** The IM account kept for the account number and business type asked for; none: refused. */
    private JsonObject imAccount(StubServer.Call c) {
        if (server.sessionUser(c) == null) {
            return server.error("notLoggedIn");
        }
        for (JsonElement e : seed().getAsJsonArray("imAccounts")) {
            JsonObject account = e.getAsJsonObject();
            if (StubServer.matches(account, "accountNo", String.valueOf(c.param("accountNo")))
                    && StubServer.matches(account, "busyType", String.valueOf(c.param("busyType")))) {
                return StubServer.ok(StubServer.pick(account, "userId", "password", "preSaleGroup"));
            }
        }
        return server.error("imNoAccount");
    }
}
