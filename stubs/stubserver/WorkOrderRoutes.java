/*
 * Part of the stand-in backend (see StubServer): the calls of the jobs of the work orders (workorder),
 * answered from seed-workorder.json and the request.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class WorkOrderRoutes {
    private static final String SH = "/superapi/shprod";

    private WorkOrderRoutes() {
    }

    static void add(StubServer server) {
        JsonObject seed = server.seed();
        server.route(SH + "/userCarFacade/listByPlateNumber", server.forUser(true,
                (c, user, store) -> accounts(seed, store, "plateNumber", c.param("plateNumber"))));
        server.route(SH + "/userCarFacade/listByOwnerPhone", server.forUser(true,
                (c, user, store) -> accounts(seed, store, "phone", c.param("ownerPhone"))));
        server.route(SH + "/userCarFacade/getFullUserAndCarRO", server.forUser(true,
                (c, user, store) -> fullUserAndCar(seed, store, c.param("userId"), c.param("carId"))));
        server.route(SH + "/usercenter/employee/getEmployeeGroupByStoreId", server.forUser(true,
                (c, user, store) -> ofStore(seed.getAsJsonArray("woEmployeeGroups"), store)));
        server.route(SH + "/usercenter/car/getOilMeters", server.forUser(false,
                (c, user, store) -> seed.get("woOilMeters")));
        server.route(SH + "/UserInfoFacade/getAdviterByUserIdAndStoreId", server.forUser(true, (c, user, store) -> {
            for (JsonElement e : ofStore(seed.getAsJsonArray("woAdvisers"), store)) {
                if (StubServer.matches(e.getAsJsonObject(), "userId", c.param("userId"))) {
                    return StubServer.pick(e.getAsJsonObject(), "adviserId", "adviser");
                }
            }
            return JsonNull.INSTANCE;
        }));
        server.route(SH + "/ordercenter/workorder/addStoreWorkOrder", c -> addWorkOrder(server, c));
    }

    /** The seed entries of the given array that belong to the user's store. */
    static JsonArray ofStore(JsonArray all, JsonObject store) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("storeId").equals(store.get("storeId"))) {
                mine.add(e);
            }
        }
        return mine;
    }

    /** One row (UserInfoBean) per car of the store's customers whose car plate or owner phone matches. */
    private static JsonArray accounts(JsonObject seed, JsonObject store, String field, String value) {
        JsonArray rows = new JsonArray();
        if (value == null) {
            return rows;
        }
        for (JsonElement u : ofStore(seed.getAsJsonArray("woCustomers"), store)) {
            JsonObject customer = u.getAsJsonObject();
            for (JsonElement car : customer.getAsJsonArray("cars")) {
                JsonObject o = car.getAsJsonObject();
                boolean hit = "phone".equals(field) ? value.equals(StubServer.str(customer, "phone"))
                        : value.equalsIgnoreCase(StubServer.str(o, field));
                if (hit) {
                    JsonObject row = StubServer.pick(customer, "userId", "name", "phone");
                    row.add("carId", o.get("carId"));
                    row.add("plateNumber", o.get("plateNumber"));
                    row.add("carName", o.get("carName"));
                    row.add("cateIds", o.get("cateIds"));
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** The store's customer with one of its cars; an unknown user (a new customer, id 0) gives empty fields. */
    private static JsonObject fullUserAndCar(JsonObject seed, JsonObject store, String userId, String carId) {
        JsonObject full = new JsonObject();
        for (JsonElement u : ofStore(seed.getAsJsonArray("woCustomers"), store)) {
            JsonObject customer = u.getAsJsonObject();
            if (!StubServer.matches(customer, "userId", userId)) {
                continue;
            }
            full = StubServer.pick(customer, "userId", "name", "phone", "gender", "genderName");
            for (JsonElement car : customer.getAsJsonArray("cars")) {
                if (StubServer.matches(car.getAsJsonObject(), "carId", carId)) {
                    for (java.util.Map.Entry<String, JsonElement> e : car.getAsJsonObject().entrySet()) {
                        full.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        return full;
    }

    /**
     * Stores a new work order from the addStoreWorkRO JSON: a known type (1 quick, 2 construction,
     * 3 compositive) and a plate or owner phone are needed. A plate or phone that no customer of the
     * store has yet adds the customer and car, as opening an order for a new customer does.
     */
    private static JsonObject addWorkOrder(StubServer server, StubServer.Call c) {
        JsonObject user = server.sessionUser(c);
        if (user == null) {
            return server.error("notLoggedIn");
        }
        JsonObject store = server.findStore(user);
        if (store == null) {
            return server.error("noStore");
        }
        if (c.param("addStoreWorkRO") == null) {
            return server.error("missingParam");
        }
        JsonObject ro = JsonParser.parseString(c.param("addStoreWorkRO")).getAsJsonObject();
        int type = ro.has("type") ? ro.get("type").getAsInt() : 0;
        if (type < 1 || type > 3) {
            return server.error("woBadOrderType");
        }
        String plate = StubServer.str(ro, "plateNumber");
        String phone = StubServer.str(ro, "ownerPhone");
        if (plate.isEmpty() && phone.isEmpty()) {
            return server.error("woNoCarOrOwner");
        }
        JsonObject seed = server.seed();
        JsonArray orders = seed.getAsJsonArray("workOrders");
        long id = 90001;
        for (JsonElement e : orders) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
        }
        JsonObject order = ro.deepCopy();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        order.addProperty("id", id);
        order.addProperty("workOrderNo", "W" + now.substring(0, 10).replace("-", "") + id);
        order.add("storeId", store.get("storeId"));
        order.addProperty("status", 1);
        order.addProperty("statusName", "待施工");
        order.addProperty("channel", 0);
        order.addProperty("createTime", now);
        JsonObject[] customerAndCar = customerFor(seed, store, ro, plate, phone);
        order.add("userId", customerAndCar[0].get("userId"));
        order.add("carId", customerAndCar[1] != null ? customerAndCar[1].get("carId") : new JsonPrimitive(0));
        synchronized (orders) {
            orders.add(order);
        }
        return StubServer.ok(new JsonPrimitive(id));
    }

    /** The store's customer (and car) by plate, else by phone; a new one is added when none matches. */
    private static JsonObject[] customerFor(JsonObject seed, JsonObject store, JsonObject ro, String plate, String phone) {
        JsonArray customers = seed.getAsJsonArray("woCustomers");
        long maxUser = 5000;
        long maxCar = 6000;
        JsonObject byPhone = null;
        for (JsonElement u : customers) {
            JsonObject customer = u.getAsJsonObject();
            maxUser = Math.max(maxUser, customer.get("userId").getAsLong());
            boolean mine = customer.get("storeId").equals(store.get("storeId"));
            if (mine && !phone.isEmpty() && phone.equals(StubServer.str(customer, "phone"))) {
                byPhone = customer;
            }
            for (JsonElement car : customer.getAsJsonArray("cars")) {
                maxCar = Math.max(maxCar, car.getAsJsonObject().get("carId").getAsLong());
                if (mine && !plate.isEmpty() && plate.equalsIgnoreCase(StubServer.str(car.getAsJsonObject(), "plateNumber"))
                        && (phone.isEmpty() || phone.equals(StubServer.str(customer, "phone")))) {
                    return new JsonObject[] {customer, car.getAsJsonObject()};
                }
            }
        }
        JsonObject customer = byPhone;
        if (customer == null) {
            customer = new JsonObject();
            customer.addProperty("userId", maxUser + 1);
            customer.add("storeId", store.get("storeId"));
            customer.addProperty("name", StubServer.str(ro, "name"));
            customer.addProperty("phone", phone);
            customer.add("gender", ro.has("gender") ? ro.get("gender") : new JsonPrimitive(0));
            customer.add("cars", new JsonArray());
            synchronized (customers) {
                customers.add(customer);
            }
        }
        if (plate.isEmpty()) {
            return new JsonObject[] {customer, null};
        }
        JsonObject car = new JsonObject();
        car.addProperty("carId", maxCar + 1);
        car.addProperty("plateNumber", plate);
        for (String key : new String[] {"carName", "cateIds", "vcode", "ecode", "roadTime", "safeTime", "annualAuditTime"}) {
            if (ro.has(key)) {
                car.add(key, ro.get(key));
            }
        }
        customer.getAsJsonArray("cars").add(car);
        return new JsonObject[] {customer, car};
    }
}
