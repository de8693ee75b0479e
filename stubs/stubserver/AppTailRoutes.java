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
        // the IM server's login (the OpenIM stand-in's): only an IM account and password that the backend handed out
        server.route("/openim/login", c -> {
            for (JsonElement e : r.seed().getAsJsonArray("imAccounts")) {
                if (StubServer.matches(e.getAsJsonObject(), "userId", String.valueOf(c.param("userId")))
                        && StubServer.matches(e.getAsJsonObject(), "password", String.valueOf(c.param("password")))) {
                    return StubServer.ok(new com.google.gson.JsonPrimitive(true));
                }
            }
            return server.error("imLoginRefused");
        });
        // the web page's bridge: the licence and location record of the session's store
        server.route("/superapi/bmerchantprod/getStoreRecordById", server.forUser(true, r::storeRecord));
    }

    private JsonObject seed() {
        return server.seed();
    }

    /**
     * The store's names, area, salesman and licence number (haveLicense 0 without one) with the rest of its
     * record kept in storeRecords (merchant, licence picture, person in charge).
     */
    private JsonElement storeRecord(StubServer.Call c, JsonObject user, JsonObject store) {
        JsonObject record = new JsonObject();
        record.add("storeName", store.get("storeName"));
        record.add("provinceName", store.get("storeProvinceName"));
        record.add("cityName", store.get("storeCityName"));
        record.add("areaName", store.get("storeAreaName"));
        record.add("detailAddress", store.get("storeAddr"));
        record.add("salesTelephone", store.get("sellerPhone"));
        record.add("provinceCode", store.get("storeProvinceId"));
        record.add("cityCode", store.get("storeCityId"));
        record.add("areaCode", store.get("storeAreaId"));
        record.add("certificationNo", store.get("businessLicenceID"));
        JsonObject records = seed().getAsJsonObject("storeRecords");
        String storeId = store.get("storeId").getAsString();
        if (records.has(storeId)) {
            for (java.util.Map.Entry<String, JsonElement> e : records.getAsJsonObject(storeId).entrySet()) {
                record.add(e.getKey(), e.getValue());
            }
        }
        record.addProperty("haveLicense", store.has("businessLicenceID") ? 1 : 0);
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
