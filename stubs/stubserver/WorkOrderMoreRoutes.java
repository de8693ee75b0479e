/*
 * Part of the stand-in backend (see StubServer): the calls of the later work-order jobs (history,
 * customer information, VIN, parts catalogue, insurance, account verification), answered from
 * seed-workorder2.json, the work orders of seed-workorder.json and the request.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class WorkOrderMoreRoutes {
    private static final String SH = "/superapi/shprod";

    private WorkOrderMoreRoutes() {
    }

    static void add(StubServer server) {
        JsonObject seed = server.seed();
        server.route(SH + "/ordercenter/workorder/pagedQueryUserBills", server.forUser(true, (c, user, store) -> {
            JsonObject page = new JsonObject();
            page.add("resultList", StubServer.page(c, bills(seed, store, c)));
            return page;
        }));
        server.route(SH + "/ordercenter/workorder/getUserVisits", server.forUser(true, (c, user, store) -> {
            int visits = 0;
            for (JsonElement e : allOrders(seed, store)) {
                visits += StubServer.matches(e.getAsJsonObject(), "userId", c.param("uid")) ? 1 : 0;
            }
            return new JsonPrimitive(visits);
        }));
        server.route("/superapi/magicdatabox/carOwnerTagByStoreIdAndUserId", server.forUser(true, (c, user, store) -> {
            for (JsonElement e : WorkOrderRoutes.ofStore(seed.getAsJsonArray("wo2OwnerTags"), store)) {
                if (StubServer.matches(e.getAsJsonObject(), "userId", c.param("uid"))) {
                    return StubServer.pick(e.getAsJsonObject(), "tagNames", "loveBrandList", "userIntentionList");
                }
            }
            return JsonNull.INSTANCE;
        }));
        server.route(SH + "/usercenter/user/getCarUsersByPlate", server.forUser(true, (c, user, store) -> {
            JsonObject carUser = null;
            JsonArray users = new JsonArray();
            for (JsonElement u : WorkOrderRoutes.ofStore(seed.getAsJsonArray("woCustomers"), store)) {
                JsonObject owner = u.getAsJsonObject();
                for (JsonElement car : owner.getAsJsonArray("cars")) {
                    if (StubServer.str(car.getAsJsonObject(), "plateNumber").equalsIgnoreCase(String.valueOf(c.param("plateNumber")))) {
                        if (carUser == null) {
                            carUser = car.getAsJsonObject().deepCopy();
                            carUser.add("userId", owner.get("userId"));
                            carUser.add("name", owner.get("name"));
                            carUser.add("phone", owner.get("phone"));
                        }
                        JsonObject one = StubServer.pick(owner, "name", "phone", "gender", "genderName", "memberUserId");
                        one.add("id", owner.get("userId"));
                        one.add("carId", car.getAsJsonObject().get("carId"));
                        users.add(one);
                    }
                }
            }
            if (carUser != null) {
                carUser.add("userROs", users);
            }
            return carUser == null ? JsonNull.INSTANCE : carUser;
        }));
        // An uploaded picture (multipart, not read): stored as a numbered file whose address is the answer.
        server.route("/upload/image/big/full", c -> {
            JsonArray uploads = list(seed, "wo2Uploads");
            String url = "http://127.0.0.1/images/upload-" + (uploads.size() + 1) + ".jpg";
            uploads.add(url);
            return StubServer.ok(new JsonPrimitive(url));
        });
        StubServer.Handler saveVin = server.forUser(true, (c, user, store) -> {
            JsonArray vins = list(seed, "wo2VinRecords");
            JsonObject record = new JsonObject();
            record.addProperty("id", vins.size() + 1);
            record.add("storeId", store.get("storeId"));
            for (String key : new String[] {"writeVin", "distinguishVin", "picUrl"}) {
                record.addProperty(key, c.param(key));
            }
            vins.add(record);
            return record.get("id");
        });
        server.route(SH + "/workorder/saveVinInfo", c -> c.param("writeVin") == null || c.param("writeVin").length() != 17
                ? server.error("wo2BadVin") : saveVin.handle(c));
    }

    private static JsonArray list(JsonObject seed, String key) {
        if (!seed.has(key)) {
            seed.add(key, new JsonArray());
        }
        return seed.getAsJsonArray(key);
    }

    /** The store's work orders (those opened in this run included) and its older settled bills. */
    private static JsonArray allOrders(JsonObject seed, JsonObject store) {
        JsonArray all = WorkOrderRoutes.ofStore(seed.getAsJsonArray("workOrders"), store);
        all.addAll(WorkOrderRoutes.ofStore(seed.getAsJsonArray("wo2SettledOrders"), store));
        return all;
    }

    /**
     * A customer's bills: isService asks for those waiting or in service (待派工, 施工中), isBalance
     * for the settled ones (已结算); workOrderType narrows to one kind, newest first.
     */
    private static JsonArray bills(JsonObject seed, JsonObject store, StubServer.Call c) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : allOrders(seed, store)) {
            JsonObject o = e.getAsJsonObject();
            int status = o.get("status").getAsInt();
            if (StubServer.matches(o, "userId", c.param("uid")) && StubServer.matches(o, "type", c.param("workOrderType"))
                    && (!"true".equals(c.param("isService")) || status == 1 || status == 2)
                    && (!"true".equals(c.param("isBalance")) || status == 9)) {
                rows.add(StubServer.pick(o, "id", "type", "status", "statusName", "startTime", "saleCost",
                        "orderServerList", "orderItemList"));
            }
        }
        java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
        rows.forEach(sorted::add);
        sorted.sort((a, b) -> StubServer.str(b.getAsJsonObject(), "startTime").compareTo(StubServer.str(a.getAsJsonObject(), "startTime")));
        JsonArray out = new JsonArray();
        sorted.forEach(out::add);
        return out;
    }
}
