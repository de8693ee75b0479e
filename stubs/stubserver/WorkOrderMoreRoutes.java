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
        // A new order's choices of the types asked ("[11]" client sources, "[12]" maintenance kinds).
        server.route(SH + "/paramFacade/queryParamList", server.forUser(true, (c, user, store) -> {
            JsonArray types = com.google.gson.JsonParser.parseString(c.param("types")).getAsJsonArray();
            JsonArray params = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("wo2Params")) {
                if (types.contains(e.getAsJsonObject().get("paramType"))) {
                    params.add(e);
                }
            }
            return params;
        }));
        server.route("/superapi/magicdatabox/carOwnerTagByStoreIdAndUserId", server.forUser(true, (c, user, store) -> {
            for (JsonElement e : WorkOrderRoutes.ofStore(seed.getAsJsonArray("wo2OwnerTags"), store)) {
                if (StubServer.matches(e.getAsJsonObject(), "userId", c.param("uid"))) {
                    return StubServer.pick(e.getAsJsonObject(), "tagNames", "loveBrandList", "userIntentionList");
                }
            }
            return JsonNull.INSTANCE;
        }));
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
        // The insurance screen's tabs (status) and the common search's plate queries (plateNumber).
        server.route(SH + "/storeinsurance/pagedQuery", server.forUser(true, (c, user, store) -> {
            JsonArray hits = new JsonArray();
            for (JsonElement e : insurances(seed, store)) {
                if (StubServer.matches(e.getAsJsonObject(), "status", c.param("status"))
                        && (c.param("plateNumber") == null || StubServer.str(e.getAsJsonObject(), "plateNumber").contains(c.param("plateNumber")))) {
                    hits.add(e);
                }
            }
            JsonObject info = new JsonObject();
            info.add("resultList", StubServer.page(c, hits));
            info.addProperty("totalSize", hits.size());
            return info;
        }));
        server.route(SH + "/storeinsurance/detail", server.forUser(true, (c, user, store) -> insurance(seed, store, c.param("id"))));
        server.route(SH + "/storeinsurance/invaid", c -> {
            JsonObject user = server.sessionUser(c);
            JsonObject store = user == null ? null : server.findStore(user);
            if (store == null) {
                return server.error("notLoggedIn");
            }
            JsonObject policy = insurance(seed, store, c.param("insuranceId"));
            if (policy == null) {
                return server.error("wo2InsuranceNotFound");
            }
            int status = policy.get("status").getAsInt();
            if (status == 5 || (status == 4 && policy.has("editStatus") && policy.get("editStatus").getAsInt() == 0)) {
                return server.error("wo2InsuranceCannotVoid");
            }
            policy.addProperty("status", 5);
            return StubServer.ok(new JsonPrimitive(true));
        });
        // Account verification: an SMS code from a store customer's account to the logged-in user, then its check.
        server.route(SH + "/messageFacade/send", server.forUser(true, (c, user, store) -> {
            JsonObject sender = null;
            for (JsonElement e : WorkOrderRoutes.ofStore(seed.getAsJsonArray("woCustomers"), store)) {
                sender = StubServer.matches(e.getAsJsonObject(), "userId", c.param("sender")) ? e.getAsJsonObject() : sender;
            }
            if (sender == null || !StubServer.str(user, "userId").equals(c.param("receiver"))) {
                return new JsonPrimitive(false);
            }
            JsonObject message = new JsonObject();
            message.addProperty("sender", c.param("sender"));
            message.addProperty("receiver", c.param("receiver"));
            message.addProperty("content", c.param("content"));
            message.addProperty("code", String.format("%06d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1000000)));
            message.add("phone", sender.get("phone"));
            list(seed, "wo2SmsCodes").add(message);
            System.out.println("SMS code " + message.get("code").getAsString() + " for " + message.get("phone").getAsString());
            return new JsonPrimitive(true);
        }));
        server.route(SH + "/checkWorkOrderCodeFacade/checkMsgCode", server.forUser(true, (c, user, store) -> {
            JsonObject ro = c.param("checkMsgCodeRO") == null || !c.param("checkMsgCodeRO").trim().startsWith("{") ? new JsonObject()
                    : com.google.gson.JsonParser.parseString(c.param("checkMsgCodeRO")).getAsJsonObject();
            for (JsonElement e : list(seed, "wo2SmsCodes")) {
                if (StubServer.str(e.getAsJsonObject(), "code").equals(StubServer.str(ro, "code"))
                        && StubServer.str(e.getAsJsonObject(), "phone").equals(StubServer.str(ro, "phone"))) {
                    return new JsonPrimitive(true);
                }
            }
            return new JsonPrimitive(false);
        }));
        server.route(SH + "/upkeepFacade/getCarPartInfoByStoreIdAndTemplateCode", c -> {
            JsonObject user = server.sessionUser(c);
            JsonObject store = user == null ? null : server.findStore(user);
            return store == null ? server.error("notLoggedIn") : epc(server, c, store);
        });
        server.route("/superapi/datacenter/apiBusiness1", c -> {
            JsonObject user = server.sessionUser(c);
            JsonObject store = user == null ? null : server.findStore(user);
            return store == null ? server.error("notLoggedIn") : epc(server, c, store);
        });
    }

    /**
     * The parts data centre (apiBusiness1): templateCode names the query; each query uses one of the store's remaining
     * queries (inner code 100031 once none are left). The answer's info is the text of an inner envelope whose
     * resultjson is the text of the data.
     */
    private static JsonObject epc(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject seed = server.seed();
        JsonObject quota = null;
        for (JsonElement e : WorkOrderRoutes.ofStore(seed.getAsJsonArray("wo2EpcQuota"), store)) {
            quota = e.getAsJsonObject();
        }
        JsonObject inner;
        if (quota == null || quota.get("remaining").getAsInt() <= 0) {
            inner = StubServer.envelope(100031, "剩余可查询次数不足", JsonNull.INSTANCE);
        } else {
            quota.addProperty("remaining", quota.get("remaining").getAsInt() - 1);
            JsonObject data = new JsonObject();
            String template = String.valueOf(c.param("templateCode"));
            if (template.endsWith("/queryCarDataByVinCode")) {
                JsonArray vehicles = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("wo2EpcVehicles")) {
                    if (e.getAsJsonObject().getAsJsonArray("vins").contains(new JsonPrimitive(String.valueOf(c.param("vinCode"))))) {
                        vehicles.add(StubServer.pick(e.getAsJsonObject(), "vehicleName", "familyName", "brandCode", "brandId", "vehicleId"));
                    }
                }
                data.add("vehicleList", vehicles);
            } else if (template.endsWith("/queryAllBrands")) {
                data.add("brandList", seed.getAsJsonArray("wo2EpcBrands"));
            } else if (template.endsWith("/queryFamilyByBrandId")) {
                data.add("familyList", levelOf(seed, "wo2EpcFamilies", "brandId", c.param("brandId")));
            } else if (template.endsWith("/queryGroupsByFamilyId")) {
                data.add("groupList", levelOf(seed, "wo2EpcGroups", "familyId", c.param("familyId")));
            } else if (template.endsWith("/queryVehicleByGroupId")) {
                data.add("vehicleList", levelOf(seed, "wo2EpcVehicles", "groupId", c.param("groupId")));
            } else if (template.endsWith("/getPartGroupList")) {
                data.add("partGroupList", ofVehicle(seed, "wo2EpcPartGroups", c, "level", "stringId", "pId", "name", "code"));
            } else if (template.endsWith("/getPartsListByPartGroupId")) {
                JsonArray parts = new JsonArray();
                for (JsonElement e : ofVehicle(seed, "wo2EpcParts", c, "partGroupId", "stdPartId", "stdPartName", "stdPartCode", "oeName", "oeId", "oe", "partCount", "remark")) {
                    String group = c.param("partGroupId");
                    if (group == null || group.isEmpty() || StubServer.matches(e.getAsJsonObject(), "partGroupId", group)) {
                        parts.add(e);
                    }
                }
                data.add("partsList", parts);
            } else if (template.endsWith("/searchPartsByKeyWord")) {
                JsonArray parts = new JsonArray();
                String word = c.param("partName") == null ? "" : c.param("partName");
                for (JsonElement e : ofVehicle(seed, "wo2EpcParts", c, "stdPartId", "stdPartName", "stdPartCode", "oeName", "oeId", "oe", "partCount", "remark")) {
                    if (StubServer.str(e.getAsJsonObject(), "stdPartName").contains(word) || StubServer.str(e.getAsJsonObject(), "oeName").contains(word)) {
                        parts.add(e);
                    }
                }
                data.add("partsList", parts);
            } else if (template.endsWith("/getPartPriceAndOe")) {
                for (JsonElement e : seed.getAsJsonArray("wo2EpcPrices")) {
                    if (StubServer.matches(e.getAsJsonObject(), "brandId", String.valueOf(c.param("brandId")))
                            && StubServer.matches(e.getAsJsonObject(), "oeId", String.valueOf(c.param("oeId")))) {
                        JsonObject part = e.getAsJsonObject().deepCopy();
                        part.remove("brandId");
                        data.add("part", part);
                    }
                }
            } else if (template.endsWith("/getAdapVehicleList")) {
                JsonArray vehicles = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("wo2EpcParts")) {
                    if (StubServer.matches(e.getAsJsonObject(), "brandCode", c.param("brandCode")) && c.param("oe") != null
                            && StubServer.matches(e.getAsJsonObject(), "oe", c.param("oe"))) {
                        for (JsonElement name : e.getAsJsonObject().getAsJsonArray("fitsVehicles")) {
                            JsonObject vehicle = new JsonObject();
                            vehicle.add("vehicleName", name);
                            vehicles.add(vehicle);
                        }
                    }
                }
                data.add("vehicleList", vehicles);
            } else if (template.endsWith("/queryCarPriceArea")) {
                JsonArray areas = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("wo2EpcPriceAreas")) {
                    areas.add(e);
                }
                return StubServer.ok(new JsonPrimitive(StubServer.ok(resultJson(areas)).toString()));
            } else {
                return server.error("wo2UnknownTemplate");
            }
            inner = StubServer.ok(resultJson(data));
        }
        return StubServer.ok(new JsonPrimitive(inner.toString()));
    }

    /** The store's insurance policies: those the common search lists and the insurance screen's own. */
    private static JsonArray insurances(JsonObject seed, JsonObject store) {
        JsonArray all = WorkOrderRoutes.ofStore(seed.getAsJsonArray("searchInsurances"), store);
        all.addAll(WorkOrderRoutes.ofStore(seed.getAsJsonArray("wo2Insurances"), store));
        return all;
    }

    private static JsonObject insurance(JsonObject seed, JsonObject store, String id) {
        for (JsonElement e : insurances(seed, store)) {
            if (id != null && StubServer.matches(e.getAsJsonObject(), "id", id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The entries of one level of the brand tree under the named parent. */
    private static JsonArray levelOf(JsonObject seed, String key, String parentField, String parent) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            if (parent != null && StubServer.matches(e.getAsJsonObject(), parentField, parent)) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.remove("vins");
                rows.add(row);
            }
        }
        return rows;
    }

    private static JsonObject resultJson(JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("resultjson", data.toString());
        return result;
    }

    /** The entries of a data-centre list for the brand of the vehicle that the call names (vehicleId). */
    private static JsonArray ofVehicle(JsonObject seed, String key, StubServer.Call c, String... fields) {
        String brand = null;
        for (JsonElement e : seed.getAsJsonArray("wo2EpcVehicles")) {
            if (StubServer.matches(e.getAsJsonObject(), "vehicleId", String.valueOf(c.param("vehicleId")))) {
                brand = StubServer.str(e.getAsJsonObject(), "brandCode");
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            if (brand != null && brand.equals(StubServer.str(e.getAsJsonObject(), "brandCode"))) {
                rows.add(StubServer.pick(e.getAsJsonObject(), fields));
            }
        }
        return rows;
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
