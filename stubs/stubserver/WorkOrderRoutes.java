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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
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
        server.route(SH + "/workorder/getWorkOrderDetailById", c -> withOrder(server, c, "id", order -> StubServer.ok(order)));
        // the work order of a verified order, by its number: its id, or none
        server.route(SH + "/appWorkOrderFacade/getWorkOrderIdByOrderNo", StubServer.withParam("orderNo", server.forUser(true, (c, user, store) -> {
            JsonObject order = find(ofStore(seed.getAsJsonArray("workOrders"), store), "orderNo", c.param("orderNo"));
            return order == null ? JsonNull.INSTANCE : order.get("id");
        })));
        // the photos screen sends the order's store order id and the comma-joined picture URLs
        server.route(SH + "/workOrder/updateWorkOrderPhotos", c -> withOrder(server, c, "orderId", "storeOrderId", order -> {
            if (c.param("workPhotoUrl") != null) {
                order.addProperty("workPhotoUrl", c.param("workPhotoUrl"));
            }
            return StubServer.ok(new JsonPrimitive(true));
        }));
        server.route(SH + "/ordercenter/workorder/getWorkNumByStoreId", server.forUser(true, (c, user, store) -> tabCounts(seed, store)));
        server.route(SH + "/ordercenter/workorder/pagedQueryWorkOrder", server.forUser(true, (c, user, store) -> orderPage(seed, store, c)));
        server.route(SH + "/ordercenter/workorder/invalidWorkOrder", c -> withOrder(server, c, "id", order -> {
            if (c.param("invalidReason") == null) {
                return server.error("woInvalidReasonNeeded");
            }
            if (!order.get("canInvalid").getAsBoolean()) {
                return server.error("woOrderStateNotAllowed");
            }
            setStatus(order, 6);
            order.addProperty("invalidReason", c.param("invalidReason"));
            return StubServer.ok(new JsonPrimitive(1));
        }));
        server.route(SH + "/employeeFacade/getEmployeeTeamByStoreId", server.forUser(true, (c, user, store) -> {
            JsonArray teams = new JsonArray();
            for (JsonElement e : ofStore(seed.getAsJsonArray("woEmployeeGroups"), store)) {
                JsonObject team = StubServer.pick(e.getAsJsonObject(), "id", "groupName");
                JsonArray employees = new JsonArray();
                for (JsonElement w : e.getAsJsonObject().getAsJsonArray("workList")) {
                    JsonObject employee = StubServer.pick(w.getAsJsonObject(), "id", "phone");
                    employee.add("fullName", w.getAsJsonObject().get("name"));
                    employees.add(employee);
                }
                team.add("employeeROs", employees);
                teams.add(team);
            }
            return teams;
        }));
        server.route(SH + "/appWorkOrder/dispatch", c -> withOrder(server, c, "id", order -> dispatch(server, c, order)));
        server.route(SH + "/allservercategory/query/new", server.forUser(true, (c, user, store) -> {
            JsonObject q = json(c.param("queryCategoryRO"));
            JsonArray categories = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("woServerCategories")) {
                if (StubServer.matches(e.getAsJsonObject(), "categoryType", emptyToNull(StubServer.str(q, "categoryType")))
                        && StubServer.matches(e.getAsJsonObject(), "status", emptyToNull(StubServer.str(q, "status")))) {
                    categories.add(e);
                }
            }
            return categories;
        }));
        server.route(SH + "/server/page/query", server.forUser(true, (c, user, store) -> {
            JsonArray hits = new JsonArray();
            String keyword = c.param("serverName") != null ? c.param("serverName") : c.param("keyword");
            for (JsonElement e : ofStore(seed.getAsJsonArray("woServers"), store)) {
                JsonObject s = e.getAsJsonObject();
                if (StubServer.matches(s, "firstCategoryCode", c.param("firstCategoryCode"))
                        && StubServer.matches(s, "status", c.param("status"))
                        && StubServer.matches(s, "isFast", c.param("isFast"))
                        && (keyword == null || StubServer.str(s, "serverName").contains(keyword))) {
                    hits.add(s);
                }
            }
            JsonObject info = new JsonObject();
            info.add("resultList", StubServer.page(hits, StubServer.intParam(c, "pageNum", 1),
                    StubServer.intParam(c, "pageSize", hits.size())));
            info.addProperty("totalSize", hits.size());
            return info;
        }));
        server.route(SH + "/storebusinesscooperation/getListByServer", StubServer.withParam("serverIds", server.forUser(true, (c, user, store) -> {
            JsonArray ids = c.param("serverIds") != null ? JsonParser.parseString(c.param("serverIds")).getAsJsonArray() : new JsonArray();
            JsonArray hits = new JsonArray();
            String key = c.param("keyword");
            for (JsonElement e : ofStore(seed.getAsJsonArray("woCooperations"), store)) {
                boolean named = key == null || StubServer.str(e.getAsJsonObject(), "cooperationName").contains(key)
                        || StubServer.str(e.getAsJsonObject(), "businessCustomerName").contains(key);
                for (JsonElement id : e.getAsJsonObject().getAsJsonArray("serverIds")) {
                    if (named && ids.contains(id) && !hits.contains(e)) {
                        hits.add(e);
                    }
                }
            }
            JsonObject info = new JsonObject();
            info.add("resultList", hits);
            return info;
        })));
        StubServer.Handler ownerCards = server.forUser(true, (c, user, store) -> {
            JsonObject cards = new JsonObject();
            cards.add("userVipCardROs", new JsonArray());
            cards.add("userTimesCardROs", new JsonArray());
            for (JsonElement e : ofStore(seed.getAsJsonArray("woUserCards"), store)) {
                JsonObject card = e.getAsJsonObject();
                if (StubServer.matches(card, "userId", c.param("userId"))) {
                    cards.getAsJsonArray(StubServer.str(card, "kind").equals("times") ? "userTimesCardROs" : "userVipCardROs").add(card);
                }
            }
            JsonObject owner = owner(seed, store, c.param("userId"));
            if (owner != null && owner.has("depositBalance")) {
                JsonObject deposit = new JsonObject();
                deposit.add("balance", owner.get("depositBalance"));
                cards.add("userDepositRO", deposit);
            }
            return cards;
        });
        server.route(SH + "/userOrderPayAwardFacade/selectAllCardsByUserIdAndStoreId", ownerCards);
        server.route(SH + "/upkeepFacade/getUpkeepList", needsCar(server, server.forUser(true, (c, user, store) -> {
            long mileage = upkeepMileage(c);
            JsonArray groups = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("woUpkeepCategories")) {
                JsonObject group = StubServer.pick(e.getAsJsonObject(), "parentName");
                JsonArray items = new JsonArray();
                for (JsonElement u : e.getAsJsonObject().getAsJsonArray("upCategoryROS")) {
                    JsonObject item = StubServer.pick(u.getAsJsonObject(), "upCategoryId", "categoryName");
                    // recommended (ticked) when the car's mileage has reached the item's interval
                    item.addProperty("isSelected", mileage >= u.getAsJsonObject().get("everyMileage").getAsLong() ? 1 : 0);
                    items.add(item);
                }
                group.add("upCategoryROS", items);
                groups.add(group);
            }
            return groups;
        })));
        server.route(SH + "/upkeepFacade/getUpkeepConvertStoreServerAndGoodsList", needsCar(server, server.forUser(true, (c, user, store) -> {
            JsonArray ids = c.param("upCategoryIds") != null ? JsonParser.parseString(c.param("upCategoryIds")).getAsJsonArray() : new JsonArray();
            JsonArray usable = new JsonArray();
            JsonArray unusable = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("woUpkeepCategories")) {
                for (JsonElement u : e.getAsJsonObject().getAsJsonArray("upCategoryROS")) {
                    JsonObject category = u.getAsJsonObject();
                    if (!ids.contains(new JsonPrimitive(category.get("upCategoryId").getAsLong()))) {
                        continue;
                    }
                    for (JsonElement code : category.getAsJsonArray("serverCodes")) {
                        JsonObject found = null;
                        for (JsonElement s : ofStore(seed.getAsJsonArray("woServers"), store)) {
                            if (StubServer.matches(s.getAsJsonObject(), "serverCode", code.getAsString())
                                    && StubServer.matches(s.getAsJsonObject(), "status", "1")) {
                                found = s.getAsJsonObject();
                            }
                        }
                        if (found != null) {
                            usable.add(found);
                        } else {
                            // the store has no such service yet: CreatProject offers to add it
                            JsonObject missing = StubServer.pick(category, "serverName", "serverPrice", "workHour", "categoryName");
                            missing.add("serverCode", code);
                            unusable.add(missing);
                        }
                    }
                }
            }
            JsonObject info = new JsonObject();
            info.add("storeServerList", usable);
            info.add("unusableStoreServerList", unusable);
            info.add("storeItemList", new JsonArray());
            info.add("unusableStoreItemList", new JsonArray());
            return info;
        })));
        // CreatProject's 确定: the due services that the store lacked become its own (at the prices given)
        server.route(SH + "/upkeepFacade/addStoreServerAndGoods", server.forUser(true, (c, user, store) -> {
            JsonArray all = seed.getAsJsonArray("woServers");
            JsonArray added = new JsonArray();
            String sent = c.param("unusableStoreServerList");
            for (JsonElement e : sent != null ? JsonParser.parseString(sent).getAsJsonArray() : new JsonArray()) {
                JsonObject service = StubServer.pick(e.getAsJsonObject(), "serverName", "serverPrice", "workHour", "categoryName");
                for (JsonElement g : seed.getAsJsonArray("woUpkeepCategories")) {
                    for (JsonElement u : g.getAsJsonObject().getAsJsonArray("upCategoryROS")) {
                        if (StubServer.str(u.getAsJsonObject(), "serverName").equals(StubServer.str(service, "serverName"))) {
                            service.add("serverCode", u.getAsJsonObject().getAsJsonArray("serverCodes").get(0));
                        }
                    }
                }
                long id = 801;
                for (JsonElement s : all) {
                    id = Math.max(id, s.getAsJsonObject().get("id").getAsLong() + 1);
                }
                service.addProperty("id", id);
                service.addProperty("storeServerId", id);
                service.add("storeId", store.get("storeId"));
                service.add("workHourPrice", service.get("serverPrice"));
                service.addProperty("isFast", 0);
                service.addProperty("status", 1);
                synchronized (all) {
                    all.add(service);
                }
                added.add(service);
            }
            JsonObject info = new JsonObject();
            info.add("storeServerList", added);
            info.add("storeItemList", new JsonArray());
            return info;
        }));
        // the quick order (work order type 1) asks for the same cards under its own path
        server.route(SH + "/UserOrderPayAwardFacade/selectAllCardsByUserIdAndStoreIdAndCardType", ownerCards);
        server.route(SH + "/userOrderPayAwardFacade/selectAvailableUserCouponByUserIdAndStoreId", server.forUser(true,
                (c, user, store) -> {
                    JsonArray coupons = new JsonArray();
                    long due = payCalc(c).get("shouldReceivable").getAsLong();
                    for (JsonElement e : ofStore(seed.getAsJsonArray("woUserCoupons"), store)) {
                        JsonObject coupon = e.getAsJsonObject();
                        if (StubServer.matches(coupon, "userId", c.param("userId")) && coupon.get("couponAmtLimitLong").getAsLong() <= due) {
                            coupons.add(coupon);
                        }
                    }
                    return coupons;
                }));
        server.route(SH + "/userOrderPayAwardFacade/orderPayCal", server.forUser(true, (c, user, store) -> {
            JsonObject cal = payCalc(c);
            timesCardDeduction(seed, store, c, cal);
            cooperationDeduction(seed, store, c, cal);
            long coupon = 0;
            for (JsonElement e : ofStore(seed.getAsJsonArray("woUserCoupons"), store)) {
                if (StubServer.matches(e.getAsJsonObject(), "userCouponId", c.param("userCouponId")) && c.param("userCouponId") != null) {
                    coupon = Math.min(e.getAsJsonObject().get("calculateResultAmt").getAsLong(), cal.get("willPay").getAsLong());
                }
            }
            cal.addProperty("couponDeduction", coupon);
            cal.addProperty("willPay", cal.get("willPay").getAsLong() - coupon);
            JsonObject card = vipCard(seed, store, c.param("userVipCardId"));
            if (card != null) {
                // the card pays, at its discount rate, for as much of the rest as its balance covers
                long rate = card.get("discountRate").getAsLong();
                long covered = Math.min(cal.get("willPay").getAsLong(), card.get("balance").getAsLong() * 100 / rate);
                long paid = covered * rate / 100;
                JsonObject bill = new JsonObject();
                bill.add("userCardId", card.get("id"));
                bill.addProperty("payAmount", paid);
                bill.addProperty("awardAmount", covered - paid);
                cal.getAsJsonArray("vipCardDetailBillROList").add(bill);
                cal.addProperty("vipDeduction", paid);
                cal.addProperty("willPay", cal.get("willPay").getAsLong() - covered);
            }
            // the deposit use asked (userDepositPay, in cents), within the owner's deposit and what is still due
            JsonObject owner = owner(seed, store, c.param("userId"));
            long deposit = owner == null || c.param("userDepositPay") == null ? 0 : Math.min(Long.parseLong(c.param("userDepositPay")),
                    Math.min(cent(owner, "depositBalance"), cal.get("willPay").getAsLong()));
            cal.addProperty("depositDeduction", deposit);
            cal.addProperty("willPay", cal.get("willPay").getAsLong() - deposit);
            return cal;
        }));
        server.route(SH + "/workorder/payWorkOrder", c -> pay(server, c));
        server.route(SH + "/UserInfoFacade/queryByUsername", server.forUser(true, (c, user, store) -> {
            for (JsonElement u : ofStore(seed.getAsJsonArray("woCustomers"), store)) {
                if (StubServer.matches(u.getAsJsonObject(), "phone", c.param("username")) && c.param("username") != null) {
                    JsonObject owner = StubServer.pick(u.getAsJsonObject(), "userId", "name", "phone", "gender");
                    owner.add("id", u.getAsJsonObject().get("userId"));
                    owner.add("username", u.getAsJsonObject().get("phone"));
                    return owner;
                }
            }
            return JsonNull.INSTANCE;
        }));
        server.route(SH + "/workorder/needSmsCode", c -> {
            c.params.put("orderId", StubServer.str(json(c.param("workOperateRO")), "id"));
            // An online (channel 1) order is settled with the customer's write-off code.
            return withOrder(server, c, "orderId", order -> StubServer.ok(new JsonPrimitive(order.get("channel").getAsInt() == 1)));
        });
        // binding an owner's account (offline collection's personal on-account): the store's customer takes the
        // name and phone, and so do its orders, which then carry the phone as their username
        server.route(SH + "/userCarFacade/updateUserInfo", c -> {
            JsonObject user = server.sessionUser(c);
            JsonObject store = user == null ? null : server.findStore(user);
            if (store == null) {
                return server.error("notLoggedIn");
            }
            JsonObject owner = owner(seed, store, c.param("id"));
            if (owner == null) {
                return server.error("woOwnerNotFound");
            }
            if (c.param("phone") == null || !c.param("phone").matches("1\\d{10}")) {
                return server.error("woBadPhone");
            }
            owner.addProperty("name", c.param("name"));
            owner.addProperty("phone", c.param("phone"));
            for (JsonElement e : ofStore(seed.getAsJsonArray("workOrders"), store)) {
                if (StubServer.matches(e.getAsJsonObject(), "userId", c.param("id"))) {
                    e.getAsJsonObject().addProperty("owner", c.param("name"));
                    e.getAsJsonObject().addProperty("ownerPhone", c.param("phone"));
                    e.getAsJsonObject().addProperty("username", c.param("phone"));
                }
            }
            return StubServer.ok(new JsonPrimitive(true));
        });
        server.route(SH + "/businessCustomer/getBusinessCustomerList", server.forUser(true, (c, user, store) -> {
            JsonArray hits = new JsonArray();
            for (JsonElement e : ofStore(seed.getAsJsonArray("woCompanies"), store)) {
                if (c.param("corporationName") == null || StubServer.str(e.getAsJsonObject(), "corporationName").contains(c.param("corporationName"))) {
                    hits.add(e);
                }
            }
            JsonObject info = new JsonObject();
            info.add("resultList", StubServer.page(c, hits));
            info.addProperty("total", hits.size());
            return info;
        }));
        // an order number that no work order holds (a card's) is handed on to StoreMoneyRoutes
        server.route("/superapi/trade/borderPay", call -> find(seed.getAsJsonArray("workOrders"), "payOrderNo",
                call.param("orderNo")) == null ? null : server.forUser(false, (c, user, store) -> {
            for (JsonElement e : seed.getAsJsonArray("workOrders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.has("payOrderNo") && StubServer.matches(order, "payOrderNo", c.param("orderNo")) && c.param("orderNo") != null) {
                    JsonObject bean = new JsonObject();
                    bean.addProperty("orderNo", c.param("orderNo"));
                    // The code the customer scans; the payment stand-in never pays it.
                    bean.addProperty("payResultJson", "https://qr.alipay.example/" + c.param("orderNo"));
                    return bean;
                }
            }
            return JsonNull.INSTANCE;
        }).handle(call));
        server.route(SH + "/ordercenter/workorder/getPayStatus", c -> withOrder(server, c, "id",
                order -> StubServer.ok(new JsonPrimitive(order.get("status").getAsInt() == 4))));
        server.route(SH + "/inspectionTempletFacade/templetList", server.forUser(true,
                (c, user, store) -> ofStore(seed.getAsJsonArray("woInspectionTemplets"), store)));
        server.route(SH + "/usercenter/user/getCarUsersByPlate", server.forUser(true, (c, user, store) -> {
            for (JsonElement u : ofStore(seed.getAsJsonArray("woCustomers"), store)) {
                for (JsonElement car : u.getAsJsonObject().getAsJsonArray("cars")) {
                    if (StubServer.str(car.getAsJsonObject(), "plateNumber").equalsIgnoreCase(String.valueOf(c.param("plateNumber")))) {
                        JsonObject carUser = car.getAsJsonObject().deepCopy();
                        carUser.add("userId", u.getAsJsonObject().get("userId"));
                        carUser.add("name", u.getAsJsonObject().get("name"));
                        carUser.add("phone", u.getAsJsonObject().get("phone"));
                        carUser.add("userROs", plateUsers(seed, store, c.param("plateNumber")));
                        return carUser;
                    }
                }
            }
            return JsonNull.INSTANCE;
        }));
        server.route(SH + "/inspectionResultFacade/queryUserInspectionNotEndByStore", server.forUser(true, (c, user, store) -> {
            JsonArray open = new JsonArray();
            for (JsonElement e : ofStore(seed.getAsJsonArray("woInspections"), store)) {
                if (StubServer.matches(e.getAsJsonObject(), "carId", c.param("carId")) && !StubServer.bool(e.getAsJsonObject(), "ended")
                        && e.getAsJsonObject().get("isValid").getAsInt() == 1) {
                    open.add(e);
                }
            }
            return open;
        }));
        server.route(SH + "/inspectionResultFacade/deleteInspection", server.forUser(true, (c, user, store) -> {
            for (JsonElement e : ofStore(seed.getAsJsonArray("woInspections"), store)) {
                if (StubServer.matches(e.getAsJsonObject(), "id", c.param("inspectionId")) && c.param("inspectionId") != null) {
                    e.getAsJsonObject().addProperty("isValid", 0);
                    return e.getAsJsonObject().get("id");
                }
            }
            return JsonNull.INSTANCE;
        }));
        server.route(SH + "/category/queryCategoryTree", server.forUser(false, (c, user, store) -> {
            JsonArray tree = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("woItemCategories")) {
                if (StubServer.matches(e.getAsJsonObject(), "parentCategoryCode", c.param("categoryCode"))) {
                    tree.add(e);
                }
            }
            return tree;
        }));
        server.route(SH + "/item/queryItemInfoForApp", server.forUser(true, (c, user, store) -> itemPage(seed, store, c)));
        server.route(SH + "/item/pagedQueryItemInfoNew", server.forUser(true, (c, user, store) -> itemPage(seed, store, c)));
        server.route(SH + "/brand/queryBrandByCategoryIdAndBusinessId", server.forUser(true, (c, user, store) -> {
            JsonArray brands = new JsonArray();
            for (JsonElement e : items(seed, store, c)) {
                JsonObject brand = StubServer.pick(e.getAsJsonObject(), "brandId", "brandName");
                if (!brands.contains(brand)) {
                    brands.add(brand);
                }
            }
            return brands;
        }));
        addInspectionRoutes(server, seed);
        // The older work-order management: the store's orders to collect (status 1: 待结算) or
        // collected (status 2: 已完成), newest first, paged by pageIndex/pageSize.
        server.route("/superapi/corderprod/store/queryStoreOrderList", server.forUser(true, (c, user, store) -> {
            int wanted = "2".equals(c.param("status")) ? 4 : 8;
            JsonArray rows = new JsonArray();
            JsonArray orders = ofStore(seed.getAsJsonArray("workOrders"), store);
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i).getAsJsonObject();
                if (o.get("status").getAsInt() != wanted) {
                    continue;
                }
                StringBuilder names = new StringBuilder();
                for (JsonElement l : o.getAsJsonArray("orderServerList")) {
                    names.append(names.length() > 0 ? "," : "").append(StubServer.str(l.getAsJsonObject(), "serverName"));
                }
                JsonObject row = new JsonObject();
                row.add("no", o.get("workNo"));
                row.addProperty("serverName", names.toString());
                row.addProperty("realCost", cent(o, "saleCost") - cent(o, "awardAmount"));
                row.add("buyerPhone", o.get("ownerPhone"));
                row.add("orderId", o.get("id"));
                row.add("userId", o.get("userId"));
                row.addProperty("alipaySwitch", StubServer.bool(store, "alipaySwitch"));
                // the car's model: the last of its category ids (brand, series, model)
                String[] cateIds = StubServer.str(fullUserAndCar(seed, store, StubServer.str(o, "userId"), StubServer.str(o, "carId")), "cateIds").split(",");
                if (!cateIds[cateIds.length - 1].isEmpty()) {
                    row.addProperty("carType", Integer.parseInt(cateIds[cateIds.length - 1]));
                }
                rows.add(row);
            }
            return StubServer.page(rows, StubServer.intParam(c, "pageIndex", 1), StubServer.intParam(c, "pageSize", rows.size()));
        }));
        // An order of that list by its number: its service and fitting lines, each with what it costs after its discount;
        // the list's rows and the detail carry the store's Alipay switch, which shows 支付宝.
        server.route("/superapi/corderprod/store/queryStoreOrderDetail", c -> withOrder(server, c, "orderNo", "workNo", o -> {
            JsonArray goods = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("orderServerList")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("name", line.get("serverName"));
                row.addProperty("num", 1);
                row.addProperty("saleCost", cent(line, "serverPrice") - cent(line, "awardAmount"));
                goods.add(row);
            }
            for (JsonElement e : o.getAsJsonArray("orderItemList")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("name", line.get("itemName"));
                row.add("num", line.get("saleNum"));
                row.addProperty("saleCost", cent(line, "salePrice") * line.get("saleNum").getAsLong() - cent(line, "awardAmount"));
                goods.add(row);
            }
            JsonObject info = new JsonObject();
            info.add("orderId", o.get("id"));
            info.add("userId", o.get("userId"));
            info.add("goodsList", goods);
            info.addProperty("alipaySwitch", StubServer.bool(server.findStore(server.sessionUser(c)), "alipaySwitch"));
            return StubServer.ok(info);
        }));
        // Collecting an order of that list to collect: the code the customer scans, for Alipay (type 1)
        // or WeChat (type 6); the payment stand-in never pays it.
        server.route("/superapi/corderprod/pay/orderPay", c -> withOrder(server, c, "orderId", o -> {
            if (o.get("status").getAsInt() != 8) {
                return server.error("woOrderNotFound");
            }
            JsonObject info = new JsonObject();
            if ("1".equals(c.param("type"))) {
                info.addProperty("alipayResult", "https://qr.alipay.example/" + StubServer.str(o, "workNo"));
            } else {
                JsonObject wechat = new JsonObject();
                wechat.addProperty("codeUrl", "weixin://wxpay/bizpayurl?pr=" + StubServer.str(o, "workNo"));
                info.add("weChatPayResult", wechat);
            }
            return StubServer.ok(info);
        }));
        // Per-line discounts (优惠) of an order waiting for settlement: each RO names a service
        // (type 1) or fitting (type 2) line by id; a discount above the line's amount is refused.
        server.route(SH + "/workorder/updateAwardAmount", c -> {
            JsonObject user = server.sessionUser(c);
            JsonObject store = user != null ? server.findStore(user) : null;
            if (store == null || c.param("orderAwardAmountROs") == null) {
                return server.error(user == null ? "notLoggedIn" : store == null ? "noStore" : "missingParam");
            }
            java.util.List<JsonObject[]> changes = new java.util.ArrayList<>();
            for (JsonElement e : JsonParser.parseString(c.param("orderAwardAmountROs")).getAsJsonArray()) {
                JsonObject ro = e.getAsJsonObject();
                boolean fitting = StubServer.matches(ro, "type", "2");
                for (JsonElement o : ofStore(seed.getAsJsonArray("workOrders"), store)) {
                    int status = o.getAsJsonObject().get("status").getAsInt();
                    JsonObject line = status == 8 || status == 3
                            ? find(o.getAsJsonObject().getAsJsonArray(fitting ? "orderItemList" : "orderServerList"), "id", StubServer.str(ro, "id")) : null;
                    if (line == null) {
                        continue;
                    }
                    long amount = fitting ? cent(line, "salePrice") * line.get("saleNum").getAsLong()
                            : cent(line, "workHourPrice") * line.get("workHour").getAsLong() / 10;
                    if (cent(ro, "awardAmount") > amount) {
                        return server.error("woAwardOverAmount");
                    }
                    changes.add(new JsonObject[] {line, ro});
                }
            }
            for (JsonObject[] change : changes) {
                change[0].addProperty("awardAmount", cent(change[1], "awardAmount"));
            }
            return StubServer.ok(new JsonPrimitive(true));
        });
        // Acceptance of a compositive order's work: TL (status 11) then SA (status 12); an
        // employee of the store agrees (TL on to SA, SA on to 待结算) or sends it back to work.
        server.route(SH + "/workOrder/inspectTLWorkOrder", c -> withOrder(server, c, "id", order -> validate(server, c, order, 11)));
        server.route(SH + "/workOrder/inspectSAWorkOrder", c -> withOrder(server, c, "id", order -> validate(server, c, order, 12)));
        server.route(SH + "/validateCarLogsFacade/getValidateCarLogs", c -> withOrder(server, c, "orderId",
                order -> StubServer.ok(order.has("validateCarLogs") ? order.get("validateCarLogs") : new JsonArray())));
        server.route(SH + "/stockoutrule/listByCategoryCodes", server.forUser(true, (c, user, store) -> {
            JsonArray codes = c.param("categoryCodes") != null ? JsonParser.parseString(c.param("categoryCodes")).getAsJsonArray() : new JsonArray();
            JsonArray rules = new JsonArray();
            for (JsonElement r : seed.getAsJsonArray("woStockOutRules")) {
                if (codes.contains(r.getAsJsonObject().get("categoryCode"))) {
                    rules.add(r);
                }
            }
            return rules;
        }));
        server.route(SH + "/warehouse/listByIncludeCabinet", server.forUser(true,
                (c, user, store) -> ofStore(seed.getAsJsonArray("woWarehouses"), store)));
        server.route(SH + "/supplier/getSuppliersByStoreId", server.forUser(true,
                (c, user, store) -> ofStore(seed.getAsJsonArray("woSuppliers"), store)));
        // Stock-in of a work order's short fittings: each line needs a supplier of the store and a
        // count; the item's stock (and the open orders' lines of it) grows by the count.
        StubServer.Handler stockIn = server.forUser(true, (c, user, store) -> {
            JsonArray lines = JsonParser.parseString(c.param("stockInDetailList")).getAsJsonArray();
            JsonArray stockIns = seed.getAsJsonArray("woStockIns");
            JsonObject record = new JsonObject();
            synchronized (stockIns) {
                record.addProperty("id", 8801 + stockIns.size());
                record.add("storeId", store.get("storeId"));
                record.addProperty("inEvent", c.param("inEvent"));
                record.addProperty("inStorageType", c.param("inStorageType"));
                record.addProperty("createTime", now());
                record.add("stockInDetailList", lines);
                stockIns.add(record);
            }
            for (JsonElement e : lines) {
                JsonObject line = e.getAsJsonObject();
                JsonObject item = find(ofStore(seed.getAsJsonArray("woItems"), store), "itemId", StubServer.str(line, "itemId"));
                if (item == null) {
                    continue;
                }
                item.addProperty("stockNumber", item.get("stockNumber").getAsInt() + line.get("batchNum").getAsInt());
                for (JsonElement o : ofStore(seed.getAsJsonArray("workOrders"), store)) {
                    for (JsonElement l : o.getAsJsonObject().getAsJsonArray("orderItemList")) {
                        if (StubServer.matches(l.getAsJsonObject(), "itemId", StubServer.str(item, "itemId"))) {
                            l.getAsJsonObject().add("stockNumber", item.get("stockNumber"));
                        }
                    }
                }
            }
            return record.get("id");
        });
        server.route(SH + "/stockin/instock", c -> {
            JsonObject user = server.sessionUser(c);
            JsonObject store = user != null ? server.findStore(user) : null;
            JsonArray lines = c.param("stockInDetailList") != null ? JsonParser.parseString(c.param("stockInDetailList")).getAsJsonArray() : new JsonArray();
            for (JsonElement e : store != null ? lines : new JsonArray()) {
                if (find(ofStore(seed.getAsJsonArray("woSuppliers"), store), "id", StubServer.str(e.getAsJsonObject(), "supplier")) == null) {
                    return server.error("woStockInNeedsSupplier");
                }
            }
            return lines.size() == 0 ? server.error("missingParam") : stockIn.handle(c);
        });
        server.route(SH + "/ordercenter/workorder/finishWorkOrder", c -> withOrder(server, c, "id", order -> {
            if (order.get("status").getAsInt() != 2) {
                return server.error("woOrderStateNotAllowed");
            }
            setStatus(order, 8);
            order.addProperty("finishTime", now());
            return StubServer.ok(new JsonPrimitive(1));
        }));
    }

    /** One acceptance (验收) of the order in the given status by an employee of the store; the log is kept on the order. */
    private static JsonObject validate(StubServer server, StubServer.Call c, JsonObject order, int status) {
        if (order.get("status").getAsInt() != status) {
            return server.error("woOrderStateNotAllowed");
        }
        JsonObject person = null;
        for (JsonElement g : ofStore(server.seed().getAsJsonArray("woEmployeeGroups"), order)) {
            person = person != null ? person : find(g.getAsJsonObject().getAsJsonArray("workList"), "id", String.valueOf(c.param("validatePersonId")));
        }
        if (person == null) {
            return server.error("woValidatorNotEmployee");
        }
        boolean agreed = "1".equals(c.param("validateStatus"));
        JsonArray logs = order.has("validateCarLogs") ? order.getAsJsonArray("validateCarLogs") : new JsonArray();
        JsonObject log = new JsonObject();
        log.addProperty("id", order.get("id").getAsLong() * 10 + logs.size() + 1);
        log.add("orderId", order.get("id"));
        log.add("storeId", order.get("storeId"));
        log.addProperty("validateType", status == 11 ? 1 : 2);
        log.addProperty("validateStatus", agreed ? 1 : 2);
        log.add("validatePersonId", person.get("id"));
        log.add("validatePersonName", person.get("name"));
        log.addProperty("remark", c.param("validateRemark"));
        log.addProperty("photoUrl", c.param("photoUrl"));
        log.addProperty("createTime", now());
        logs.add(log);
        order.add("validateCarLogs", logs);
        order.addProperty("validateCarRecordNum", logs.size());
        if (!agreed) {
            setStatus(order, 2);
        } else if (status == 11) {
            order.addProperty("status", 12);
            order.addProperty("statusName", "待SA验收");
        } else {
            setStatus(order, 8);
        }
        return StubServer.ok(log.get("id"));
    }

    /** The store's customers who have a car of the plate, as the check's user rows (UserBean). */
    private static JsonArray plateUsers(JsonObject seed, JsonObject store, String plate) {
        JsonArray users = new JsonArray();
        for (JsonElement u : ofStore(seed.getAsJsonArray("woCustomers"), store)) {
            JsonObject customer = u.getAsJsonObject();
            for (JsonElement car : customer.getAsJsonArray("cars")) {
                if (StubServer.str(car.getAsJsonObject(), "plateNumber").equalsIgnoreCase(String.valueOf(plate))) {
                    JsonObject row = StubServer.pick(customer, "name", "phone", "gender", "genderName", "memberUserId");
                    row.add("id", customer.get("userId"));
                    row.add("realName", customer.get("name"));
                    row.add("realPhone", customer.get("phone"));
                    row.add("carId", car.getAsJsonObject().get("carId"));
                    users.add(row);
                }
            }
        }
        return users;
    }

    /**
     * The vehicle check (检测单) calls: car and owner changes, a new check from a template, its
     * check list with what is filled in, batch "good", the sub-items' values, and the report.
     * A check's results map sub-item codes to the chosen option code or the typed value.
     */
    private static void addInspectionRoutes(StubServer server, JsonObject seed) {
        StubServer.Handler carAndUser = server.forUser(true, (c, user, store) -> {
            JsonObject ro = json(c.param("userAndCarRO"));
            JsonObject owner = ro.has("userInfoRO") ? ro.getAsJsonObject("userInfoRO") : new JsonObject();
            JsonObject carRo = ro.has("userCarRO") ? ro.getAsJsonObject("userCarRO") : new JsonObject();
            JsonObject order = new JsonObject();
            order.addProperty("plateNumber", StubServer.str(carRo, "plateNumber"));
            order.addProperty("ownerPhone", StubServer.str(owner, "ownerPhone"));
            order.addProperty("name", StubServer.str(owner, "owner"));
            JsonObject customer = null;
            JsonObject car = null;
            for (JsonElement u : ofStore(seed.getAsJsonArray("woCustomers"), store)) {
                if (StubServer.matches(u.getAsJsonObject(), "userId", StubServer.str(owner, "id")) && owner.has("id")) {
                    customer = u.getAsJsonObject();
                }
            }
            if (customer == null) {
                JsonObject[] found = customerFor(seed, store, order, StubServer.str(carRo, "plateNumber"), StubServer.str(owner, "ownerPhone"));
                customer = found[0];
                car = found[1];
            } else {
                for (JsonElement e : customer.getAsJsonArray("cars")) {
                    if (StubServer.str(e.getAsJsonObject(), "plateNumber").equalsIgnoreCase(StubServer.str(carRo, "plateNumber"))) {
                        car = e.getAsJsonObject();
                    }
                }
                if (car == null) {
                    car = customerFor(seed, store, order, StubServer.str(carRo, "plateNumber"), StubServer.str(customer, "phone"))[1];
                }
            }
            if (!StubServer.str(owner, "owner").isEmpty()) {
                customer.addProperty("name", StubServer.str(owner, "owner"));
            }
            if (!StubServer.str(owner, "ownerPhone").isEmpty()) {
                customer.addProperty("phone", StubServer.str(owner, "ownerPhone"));
            }
            for (String key : new String[] {"mileage", "vcode", "cateIds", "safeTime", "roadTime", "annualAuditTime"}) {
                if (car != null && carRo.has(key) && !StubServer.str(carRo, key).isEmpty()) {
                    car.add(key, carRo.get(key));
                }
            }
            return new JsonPrimitive(true);
        });
        server.route(SH + "/user/updateCarAndUser", carAndUser);
        server.route(SH + "/user/addCarAndUser", carAndUser);
        server.route("/superapi/datacenter/getCarCategoryRosByVINCode2", server.forUser(false, (c, user, store) -> {
            JsonArray models = new JsonArray();
            for (JsonElement m : seed.getAsJsonArray("woVinModels")) {
                if (StubServer.matches(m.getAsJsonObject(), "vin", c.param("vinCode")) && c.param("vinCode") != null) {
                    models.add(StubServer.pick(m.getAsJsonObject(), "brand", "models"));
                }
            }
            return models;
        }));
        server.route(SH + "/inspectionResultFacade/addInspection", c -> {
            JsonObject user = server.sessionUser(c);
            JsonObject store = user != null ? server.findStore(user) : null;
            if (store == null) {
                return server.error(user == null ? "notLoggedIn" : "noStore");
            }
            JsonObject templet = find(ofStore(seed.getAsJsonArray("woInspectionTemplets"), store), "id", c.param("templetId"));
            if (templet == null) {
                return server.error("woInspectionTempletNeeded");
            }
            JsonObject[] owner = ownerAndCar(seed, store, c.param("userId"), c.param("carId"));
            if (owner == null) {
                return server.error("woCarNotFound");
            }
            JsonArray checks = seed.getAsJsonArray("woInspections");
            JsonObject check = new JsonObject();
            synchronized (checks) {
                long id = 701;
                for (JsonElement e : checks) {
                    id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
                }
                check.addProperty("id", id);
                check.add("storeId", store.get("storeId"));
                check.add("carId", owner[1].get("carId"));
                check.add("userId", owner[0].get("userId"));
                check.add("templetId", templet.get("id"));
                check.add("templateName", templet.get("showString"));
                check.addProperty("inspectionTime", now());
                check.addProperty("updateTime", now());
                check.addProperty("isValid", 1);
                check.addProperty("ended", false);
                check.add("mileage", owner[1].get("mileage"));
                check.add("results", new JsonObject());
                checks.add(check);
            }
            return StubServer.ok(check.get("id"));
        });
        server.route(SH + "/inspectionResultFacade/updateInspection", c -> withCheck(server, c, "id", check -> {
            for (String key : new String[] {"userId", "carId", "templetId", "mileage", "adviserId", "memo", "photoUrl"}) {
                if (c.param(key) != null) {
                    check.addProperty(key, c.param(key));
                }
            }
            if (c.param("adviserId") != null) {
                StringBuilder names = new StringBuilder();
                for (String id : c.param("adviserId").split(",")) {
                    for (JsonElement g : seed.getAsJsonArray("woEmployeeGroups")) {
                        JsonObject w = find(g.getAsJsonObject().getAsJsonArray("workList"), "id", id);
                        names.append(w != null && names.indexOf(StubServer.str(w, "name")) < 0 ? (names.length() > 0 ? "," : "") + StubServer.str(w, "name") : "");
                    }
                }
                check.addProperty("adviserName", names.toString());
            }
            check.addProperty("updateTime", now());
            return StubServer.ok(check.get("id"));
        }));
        server.route(SH + "/inspectionResultFacade/queryDoFlatResult", c -> withCheck(server, c, "inspectionId", check -> {
            JsonObject info = StubServer.pick(check, "id", "userId", "carId", "memo", "photoUrl");
            JsonArray categories = checkList(seed, check);
            int all = 0;
            int done = 0;
            for (JsonElement cat : categories) {
                for (JsonElement item : cat.getAsJsonObject().getAsJsonArray("itemROList")) {
                    all++;
                    done += item.getAsJsonObject().get("isInspectioned").getAsInt();
                }
            }
            info.add("categoryROList", categories);
            info.addProperty("itemAllCount", all);
            info.addProperty("itemDoneCount", done);
            JsonArray names = new JsonArray();
            for (String name : StubServer.str(check, "adviserName").split(",")) {
                if (!name.isEmpty()) {
                    names.add(name);
                }
            }
            info.add("adviserName", names);
            if (!StubServer.str(check, "adviserId").isEmpty()) {
                info.addProperty("adviserId", Long.parseLong(StubServer.str(check, "adviserId").split(",")[0]));
            }
            return StubServer.ok(info);
        }));
        // A numeric sub-item (inputType 2) has no "good" option, so batch "good" leaves it to be typed in.
        server.route(SH + "/InspectionResultFacade/queryNoAutoBatchSaveItem", c -> withCheck(server, c, "inspectionId", check -> {
            JsonArray left = new JsonArray();
            for (JsonElement cat : checkList(seed, check)) {
                for (JsonElement i : cat.getAsJsonObject().getAsJsonArray("itemROList")) {
                    JsonObject item = StubServer.pick(i.getAsJsonObject(), "itemName", "itemCode");
                    JsonArray subs = new JsonArray();
                    for (JsonElement sub : i.getAsJsonObject().getAsJsonArray("subItemROList")) {
                        if (sub.getAsJsonObject().get("isInspectioned").getAsInt() == 0 && sub.getAsJsonObject().get("inputType").getAsInt() == 2) {
                            subs.add(StubServer.pick(sub.getAsJsonObject(), "subItemName", "subItemCode", "inputType", "itemCode"));
                        }
                    }
                    item.add("inspectionSubItemROList", subs);
                    if (subs.size() > 0) {
                        left.add(item);
                    }
                }
            }
            return StubServer.ok(left);
        }));
        server.route(SH + "/inspectionSubItemFacade/autobatchSaveItem", c -> withCheck(server, c, "inspectionId", check -> {
            int n = 0;
            for (JsonElement cat : checkList(seed, check)) {
                for (JsonElement i : cat.getAsJsonObject().getAsJsonArray("itemROList")) {
                    for (JsonElement sub : i.getAsJsonObject().getAsJsonArray("subItemROList")) {
                        for (JsonElement o : sub.getAsJsonObject().get("isInspectioned").getAsInt() == 0
                                ? sub.getAsJsonObject().getAsJsonArray("optionROList") : new JsonArray()) {
                            if (o.getAsJsonObject().get("optionType").getAsInt() == 1) {
                                JsonObject result = new JsonObject();
                                result.add("optionCode", o.getAsJsonObject().get("optionCode"));
                                check.getAsJsonObject("results").add(StubServer.str(sub.getAsJsonObject(), "subItemCode"), result);
                                n++;
                            }
                        }
                    }
                }
            }
            return StubServer.ok(new JsonPrimitive(n));
        }));
        // one item of a check with its sub-items and what was recorded (the sub-item input screen)
        server.route(SH + "/inspectionResultFacade/queryInspectionItem", c -> withCheck(server, c, "inspectionId", check -> {
            for (JsonElement cat : checkList(seed, check)) {
                JsonObject item = find(cat.getAsJsonObject().getAsJsonArray("itemROList"), "itemCode", c.param("itemCode"));
                if (item != null) {
                    JsonObject memos = check.has("itemMemos") ? check.getAsJsonObject("itemMemos") : new JsonObject();
                    item.add("memo", memos.get(c.param("itemCode")));
                    return StubServer.ok(item);
                }
            }
            return server.error("woInspectionNotFound");
        }));
        server.route(SH + "/inspectionResultFacade/saveInspectionItem", c -> withCheck(server, c, "inspectionId", check -> {
            JsonArray subs = c.param("subItemROList") != null ? JsonParser.parseString(c.param("subItemROList")).getAsJsonArray() : new JsonArray();
            // the sub-item input screen sends its item's sub-items with their option codes or typed value, and a memo
            if (c.param("inspectionSubItemROList") != null) {
                subs = JsonParser.parseString(c.param("inspectionSubItemROList")).getAsJsonArray();
                if (!check.has("itemMemos")) {
                    check.add("itemMemos", new JsonObject());
                }
                check.getAsJsonObject("itemMemos").addProperty(c.param("itemCode"), c.param("memo"));
            }
            for (JsonElement e : subs) {
                JsonObject sub = e.getAsJsonObject();
                JsonObject result = new JsonObject();
                if (sub.has("optionCodeList")) {
                    if (sub.getAsJsonArray("optionCodeList").size() == 0) {
                        continue; // no option chosen: not checked
                    }
                    result.add("optionCode", sub.getAsJsonArray("optionCodeList").get(0));
                } else if (sub.has("inputValue")) {
                    result.add("inputValue", sub.get("inputValue"));
                }
                for (JsonElement o : sub.has("optionROList") ? sub.getAsJsonArray("optionROList") : new JsonArray()) {
                    if (StubServer.matches(o.getAsJsonObject(), "selected", "1")) {
                        result.add("optionCode", o.getAsJsonObject().get("optionCode"));
                    }
                }
                check.getAsJsonObject("results").add(StubServer.str(sub, "subItemCode"), result);
            }
            return StubServer.ok(check.get("id"));
        }));
        server.route(SH + "/InspectionResultFacade/bindInspectionWorkOrder", c -> withCheck(server, c, "inspectionId", check -> {
            check.addProperty("storeOrderNo", c.param("storeOrderNo"));
            return StubServer.ok(check.get("id"));
        }));
        server.route(SH + "/inspectionResultFacade/deployInspection", c -> withCheck(server, c, "inspectionId", check -> {
            if (check.getAsJsonObject("results").size() == 0) {
                return server.error("woInspectionEmpty");
            }
            check.addProperty("ended", true);
            check.addProperty("inspectionTime", now());
            return StubServer.ok(check.get("id"));
        }));
        server.route(SH + "/inspectionResultFacade/queryViewFlatResult", c -> withCheck(server, c, "inspectionResultId", check -> {
            JsonObject store = server.findStore(server.sessionUser(c));
            JsonObject[] owner = ownerAndCar(seed, store, StubServer.str(check, "userId"), StubServer.str(check, "carId"));
            JsonObject report = StubServer.pick(check, "memo", "photoUrl", "inspectionTime", "adviserName");
            report.add("storeName", store.get("storeName"));
            JsonObject car = owner != null ? owner[1].deepCopy() : new JsonObject();
            car.add("id", car.get("carId"));
            if (check.has("mileage")) {
                car.add("mileage", check.get("mileage"));
            }
            report.add("userCarRO", car);
            if (owner != null) {
                report.add("ownerId", owner[0].get("userId"));
                report.add("ownerName", owner[0].get("name"));
                report.add("ownerPhone", owner[0].get("phone"));
            }
            // each checked item goes to the list of its worst chosen option: 1 good, 2 watch, 3 urgent
            JsonArray[] lists = {new JsonArray(), new JsonArray(), new JsonArray()};
            for (JsonElement cat : checkList(seed, check)) {
                for (JsonElement i : cat.getAsJsonObject().getAsJsonArray("itemROList")) {
                    JsonObject item = StubServer.pick(i.getAsJsonObject(), "itemName");
                    JsonArray subs = new JsonArray();
                    int worst = 0;
                    for (JsonElement s : i.getAsJsonObject().getAsJsonArray("subItemROList")) {
                        JsonObject sub = s.getAsJsonObject();
                        if (sub.get("isInspectioned").getAsInt() == 0) {
                            continue;
                        }
                        JsonObject shown = StubServer.pick(sub, "subItemName", "subItemCode", "inputType", "inputValue");
                        JsonArray chosen = new JsonArray();
                        for (JsonElement o : sub.getAsJsonArray("optionROList")) {
                            if (o.getAsJsonObject().get("selected").getAsInt() == 1) {
                                chosen.add(StubServer.pick(o.getAsJsonObject(), "optionName", "optionType"));
                                worst = Math.max(worst, o.getAsJsonObject().get("optionType").getAsInt());
                            }
                        }
                        shown.add("optionROList", chosen);
                        subs.add(shown);
                        worst = Math.max(worst, 1);
                    }
                    item.add("subItemROList", subs);
                    if (worst > 0) {
                        lists[worst - 1].add(item);
                    }
                }
            }
            report.add("infoList", lists[0]);
            report.add("warnList", lists[1]);
            report.add("errorList", lists[2]);
            int checked = lists[0].size() + lists[1].size() + lists[2].size();
            report.addProperty("healthValue", checked == 0 ? 0 : 100 * lists[0].size() / checked);
            report.add("serverList", new JsonArray());
            return StubServer.ok(report);
        }));
    }

    /**
     * The check's list: its template's categories, each sub-item with its chosen option (selected 1)
     * or typed value; a sub-item with a result, and an item whose sub-items all have one, are checked.
     */
    private static JsonArray checkList(JsonObject seed, JsonObject check) {
        JsonObject templet = find(seed.getAsJsonArray("woInspectionTemplets"), "id", StubServer.str(check, "templetId"));
        JsonArray categories = templet != null && templet.has("categoryROList") ? templet.getAsJsonArray("categoryROList").deepCopy() : new JsonArray();
        JsonObject results = check.getAsJsonObject("results");
        for (JsonElement cat : categories) {
            int catDone = 0;
            for (JsonElement i : cat.getAsJsonObject().getAsJsonArray("itemROList")) {
                int itemDone = 1;
                for (JsonElement s : i.getAsJsonObject().getAsJsonArray("subItemROList")) {
                    JsonObject sub = s.getAsJsonObject();
                    JsonObject result = results.has(StubServer.str(sub, "subItemCode")) ? results.getAsJsonObject(StubServer.str(sub, "subItemCode")) : null;
                    for (JsonElement o : sub.getAsJsonArray("optionROList")) {
                        o.getAsJsonObject().addProperty("selected", result != null && StubServer.matches(result, "optionCode", StubServer.str(o.getAsJsonObject(), "optionCode")) ? 1 : 0);
                    }
                    if (result != null && result.has("inputValue")) {
                        sub.add("inputValue", result.get("inputValue"));
                    }
                    sub.addProperty("isInspectioned", result != null ? 1 : 0);
                    itemDone &= result != null ? 1 : 0;
                }
                i.getAsJsonObject().addProperty("isInspectioned", itemDone);
                catDone |= itemDone;
            }
            cat.getAsJsonObject().addProperty("isInspectioned", catDone);
        }
        return categories;
    }

    /** The store's customer of the id with their car of the plate that the car of the id carries, or null. */
    private static JsonObject[] ownerAndCar(JsonObject seed, JsonObject store, String userId, String carId) {
        String plate = null;
        for (JsonElement u : ofStore(seed.getAsJsonArray("woCustomers"), store)) {
            JsonObject car = find(u.getAsJsonObject().getAsJsonArray("cars"), "carId", carId);
            plate = car != null ? StubServer.str(car, "plateNumber") : plate;
        }
        for (JsonElement u : ofStore(seed.getAsJsonArray("woCustomers"), store)) {
            if (StubServer.matches(u.getAsJsonObject(), "userId", userId)) {
                JsonObject car = find(u.getAsJsonObject().getAsJsonArray("cars"), "plateNumber", plate);
                if (car != null) {
                    return new JsonObject[] {u.getAsJsonObject(), car};
                }
            }
        }
        return null;
    }

    /** The entry of the array whose field has the value, or null. */
    private static JsonObject find(JsonArray all, String field, String value) {
        for (JsonElement e : all) {
            if (value != null && StubServer.matches(e.getAsJsonObject(), field, value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Finds the store's check whose id is in the given param, then answers with the action. */
    private static JsonObject withCheck(StubServer server, StubServer.Call c, String idParam, OrderAction action) {
        JsonObject user = server.sessionUser(c);
        JsonObject store = user != null ? server.findStore(user) : null;
        if (store == null) {
            return server.error(user == null ? "notLoggedIn" : "noStore");
        }
        JsonObject check = find(ofStore(server.seed().getAsJsonArray("woInspections"), store), "id", c.param(idParam));
        if (check == null) {
            return server.error("woInspectionNotFound");
        }
        synchronized (check) {
            return action.apply(check);
        }
    }

    /**
     * Dispatch of an order waiting for it: each service line needs its technician (workerId); the
     * lines' technicians and the fittings' receivers are stored and the order is in work.
     */
    private static JsonObject dispatch(StubServer server, StubServer.Call c, JsonObject order) {
        if (order.get("status").getAsInt() != 1) {
            return server.error("woOrderStateNotAllowed");
        }
        JsonArray servers = c.param("addOrderServerList") != null
                ? JsonParser.parseString(c.param("addOrderServerList")).getAsJsonArray() : new JsonArray();
        StringBuilder names = new StringBuilder();
        for (JsonElement e : servers) {
            if (StubServer.str(e.getAsJsonObject(), "workerId").isEmpty()) {
                return server.error("woWorkerNeeded");
            }
            names.append(names.length() > 0 ? "," : "").append(StubServer.str(e.getAsJsonObject(), "workerName"));
        }
        copyWorkers(servers, order.getAsJsonArray("orderServerList"));
        if (c.param("addOrderItemList") != null) {
            copyWorkers(JsonParser.parseString(c.param("addOrderItemList")).getAsJsonArray(), order.getAsJsonArray("orderItemList"));
        }
        setStatus(order, 2);
        order.addProperty("workerName", names.toString());
        order.addProperty("dispatchTime", now());
        return StubServer.ok(new JsonPrimitive(order.get("id").getAsLong()));
    }

    private static void copyWorkers(JsonArray from, JsonArray to) {
        for (JsonElement f : from) {
            for (JsonElement t : to) {
                if (t.getAsJsonObject().get("id").equals(f.getAsJsonObject().get("id"))) {
                    t.getAsJsonObject().add("workerId", f.getAsJsonObject().get("workerId"));
                    t.getAsJsonObject().add("workerName", f.getAsJsonObject().get("workerName"));
                }
            }
        }
    }

    /**
     * The amounts of a work order's lines (serverROList and itemROList of the call, in cents):
     * services at work-hour price times hours (tenths), fittings at sale price times count, less
     * their discounts.
     */
    static JsonObject payCalc(StubServer.Call c) {
        long serverFee = 0;
        long fittingsFee = 0;
        long award = 0;
        for (JsonElement e : c.param("serverROList") != null ? JsonParser.parseString(c.param("serverROList")).getAsJsonArray() : new JsonArray()) {
            JsonObject s = e.getAsJsonObject();
            serverFee += cent(s, "workHourPrice") * (s.has("workHour") ? s.get("workHour").getAsLong() : 0) / 10;
            award += cent(s, "awardAmount");
        }
        for (JsonElement e : c.param("itemROList") != null ? JsonParser.parseString(c.param("itemROList")).getAsJsonArray() : new JsonArray()) {
            JsonObject i = e.getAsJsonObject();
            fittingsFee += cent(i, "salePrice") * (i.has("saleNum") ? i.get("saleNum").getAsLong() : 0);
            award += cent(i, "awardAmount");
        }
        JsonObject cal = new JsonObject();
        cal.addProperty("serverFee", serverFee);
        cal.addProperty("fittingsFee", fittingsFee);
        cal.addProperty("shouldReceivable", serverFee + fittingsFee);
        cal.addProperty("awardAmount", award);
        cal.addProperty("willPay", serverFee + fittingsFee - award);
        cal.add("timesCardROList", new JsonArray());
        cal.add("serverSupplementROList", new JsonArray());
        cal.add("vipCardDetailBillROList", new JsonArray());
        return cal;
    }

    /** The store's customer of that user id (with the deposit balance, depositBalance in cents, that collections draw on), or null. */
    private static JsonObject owner(JsonObject seed, JsonObject store, String userId) {
        return store == null ? null : find(ofStore(seed.getAsJsonArray("woCustomers"), store), "userId", userId);
    }

    /** The store's member (discount or stored-value) card of that id, or null. */
    private static JsonObject vipCard(JsonObject seed, JsonObject store, String id) {
        for (JsonElement e : id == null || store == null ? new JsonArray() : ofStore(seed.getAsJsonArray("woUserCards"), store)) {
            if (StubServer.matches(e.getAsJsonObject(), "kind", "vip") && StubServer.matches(e.getAsJsonObject(), "id", id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The customers' times cards (cardType 1, cardId the user card's id) of timesCardROList: each of the
     * card's chosen services (userTimesCardServiceIds) that has times left and may be used now pays one
     * time of the order's line of that store service, and each chosen fitting entry (userTimesCardItemIds)
     * with times left that may be used now pays one unit of the order's fitting line named among the
     * entry's storeItemNames / itemNames; the card comes back with its deduction and the lines it
     * covered (serverROList, itemROList).
     */
    private static void timesCardDeduction(JsonObject seed, JsonObject store, StubServer.Call c, JsonObject cal) {
        JsonArray cards = c.param("timesCardROList") != null ? JsonParser.parseString(c.param("timesCardROList")).getAsJsonArray() : new JsonArray();
        JsonArray lines = c.param("serverROList") != null ? JsonParser.parseString(c.param("serverROList")).getAsJsonArray() : new JsonArray();
        JsonArray itemLines = c.param("itemROList") != null ? JsonParser.parseString(c.param("itemROList")).getAsJsonArray() : new JsonArray();
        long total = 0;
        for (JsonElement e : cards) {
            JsonObject card = e.getAsJsonObject();
            if (!StubServer.matches(card, "cardType", "1")) {
                continue;
            }
            JsonArray chosen = card.has("userTimesCardServiceIds") ? card.getAsJsonArray("userTimesCardServiceIds") : new JsonArray();
            JsonArray chosenItems = card.has("userTimesCardItemIds") ? card.getAsJsonArray("userTimesCardItemIds") : new JsonArray();
            JsonArray covered = new JsonArray();
            JsonArray coveredItems = new JsonArray();
            long deduction = 0;
            for (JsonElement u : ofStore(seed.getAsJsonArray("woUserCards"), store)) {
                JsonObject userCard = u.getAsJsonObject();
                if (!StubServer.matches(userCard, "kind", "times") || !StubServer.matches(userCard, "id", StubServer.str(card, "cardId"))) {
                    continue;
                }
                card.add("cardName", userCard.get("name"));
                for (JsonElement sv : userCard.getAsJsonArray("userTimesCardServiceROs")) {
                    JsonObject service = sv.getAsJsonObject();
                    boolean usable = chosen.contains(service.get("id")) && service.get("cycleUse").getAsInt() != 0
                            && (service.get("timesType").getAsInt() == 1 || service.get("leftTimes").getAsInt() > 0);
                    for (JsonElement l : usable ? lines : new JsonArray()) {
                        JsonObject line = l.getAsJsonObject();
                        if (StubServer.matches(line, "serverId", StubServer.str(service, "storeServerId"))) {
                            deduction += cent(line, "workHourPrice") * (line.has("workHour") ? line.get("workHour").getAsLong() : 0) / 10;
                            JsonObject used = new JsonObject();
                            used.add("serverId", service.get("storeServerId"));
                            used.addProperty("reduceTimes", 1);
                            covered.add(used);
                            break;
                        }
                    }
                }
                for (JsonElement it : userCard.getAsJsonArray("userTimesCardItemROs")) {
                    JsonObject entry = it.getAsJsonObject();
                    boolean usable = chosenItems.contains(entry.get("id")) && entry.get("cycleUse").getAsInt() != 0 && entry.get("leftTimes").getAsInt() > 0;
                    List<String> names = new ArrayList<>(Arrays.asList(StubServer.str(entry, "storeItemNames").split(",")));
                    names.addAll(Arrays.asList(StubServer.str(entry, "itemNames").split(",")));
                    for (JsonElement l : usable ? itemLines : new JsonArray()) {
                        JsonObject line = l.getAsJsonObject();
                        if (names.contains(StubServer.str(line, "itemName")) && line.has("saleNum") && line.get("saleNum").getAsLong() > 0) {
                            deduction += cent(line, "salePrice");
                            JsonObject used = new JsonObject();
                            used.add("itemId", line.get("itemId"));
                            used.addProperty("reduceTimes", 1);
                            coveredItems.add(used);
                            break;
                        }
                    }
                }
            }
            card.addProperty("cardDeduction", deduction);
            card.add("serverROList", covered);
            card.add("itemROList", coveredItems);
            cal.getAsJsonArray("timesCardROList").add(card);
            total += deduction;
        }
        cal.addProperty("timeCardDeduction", total);
        cal.addProperty("willPay", cal.get("willPay").getAsLong() - total);
    }

    /**
     * The enterprise-cooperation card (cardType 2, cardId the cooperation's id) of timesCardROList:
     * for each of its chosen services (businessCooperationServiceIds) the enterprise pays its part
     * of the order's line of that service; the card comes back with its deduction.
     */
    private static void cooperationDeduction(JsonObject seed, JsonObject store, StubServer.Call c, JsonObject cal) {
        JsonArray cards = c.param("timesCardROList") != null ? JsonParser.parseString(c.param("timesCardROList")).getAsJsonArray() : new JsonArray();
        JsonArray lines = c.param("serverROList") != null ? JsonParser.parseString(c.param("serverROList")).getAsJsonArray() : new JsonArray();
        long total = 0;
        for (JsonElement e : cards) {
            JsonObject card = e.getAsJsonObject();
            if (!StubServer.matches(card, "cardType", "2")) {
                continue;
            }
            JsonArray chosen = card.has("businessCooperationServiceIds") ? card.getAsJsonArray("businessCooperationServiceIds") : new JsonArray();
            long deduction = 0;
            for (JsonElement co : ofStore(seed.getAsJsonArray("woCooperations"), store)) {
                if (!StubServer.matches(co.getAsJsonObject(), "cooperationId", StubServer.str(card, "cardId"))) {
                    continue;
                }
                card.add("cardName", co.getAsJsonObject().get("cooperationName"));
                for (JsonElement sv : co.getAsJsonObject().getAsJsonArray("serverList")) {
                    JsonObject service = sv.getAsJsonObject();
                    for (JsonElement l : chosen.contains(service.get("id")) ? lines : new JsonArray()) {
                        JsonObject line = l.getAsJsonObject();
                        if (StubServer.matches(line, "serverId", StubServer.str(service, "serverId"))) {
                            long fee = cent(line, "workHourPrice") * (line.has("workHour") ? line.get("workHour").getAsLong() : 0) / 10;
                            deduction += Math.min(service.get("cooperationPay").getAsLong(), fee);
                        }
                    }
                }
            }
            card.addProperty("cardDeduction", deduction);
            card.add("serverROList", new JsonArray());
            card.add("itemROList", new JsonArray());
            cal.getAsJsonArray("timesCardROList").add(card);
            total += deduction;
        }
        cal.addProperty("businessCooperationDeduction", total);
        cal.addProperty("willPay", cal.get("willPay").getAsLong() - total);
    }

    /**
     * Pays an order waiting for settlement (待结算): offline records (orderPayRecordROs) that cover
     * the amount settle it at once (realAmount 0); otherwise a payment order is opened for the rest,
     * which the trade stand-in (borderPay) never completes.
     */
    private static JsonObject pay(StubServer server, StubServer.Call c) {
        JsonObject ro = json(c.param("workOperateRO"));
        c.params.put("orderId", StubServer.str(ro, "id"));
        return withOrder(server, c, "orderId", order -> {
            int status = order.get("status").getAsInt();
            if (status != 8 && status != 3) {
                return server.error("woOrderStateNotAllowed");
            }
            long offline = 0;
            JsonArray records = ro.has("orderPayRecordROs") && ro.get("orderPayRecordROs").isJsonArray()
                    ? ro.getAsJsonArray("orderPayRecordROs") : new JsonArray();
            for (JsonElement e : records) {
                offline += cent(e.getAsJsonObject(), "tradeAmount");
            }
            long rest = cent(ro, "saleCost");
            JsonObject card = StubServer.bool(ro, "useVipCard") ? vipCard(server.seed(), server.findStore(server.sessionUser(c)), StubServer.str(ro, "userVipCardId")) : null;
            long cardPay = card != null ? cent(ro, "vipCardPayAmount") : 0;
            if (card != null && card.get("balance").getAsLong() < cardPay) {
                return server.error("woVipCardShort");
            }
            long deposit = cent(ro, "userDepositPay");
            JsonObject owner = owner(server.seed(), server.findStore(server.sessionUser(c)), StubServer.str(order, "userId"));
            if (deposit > 0 && (owner == null || cent(owner, "depositBalance") < deposit)) {
                return server.error("woDepositShort");
            }
            String orderNo = "P" + order.get("id").getAsLong() + System.currentTimeMillis() % 100000;
            JsonObject result = new JsonObject();
            result.addProperty("orderNo", orderNo);
            result.add("id", order.get("id"));
            result.add("platformUserId", order.get("userId"));
            if (rest <= 0) {
                setStatus(order, 4);
                order.addProperty("endTime", now());
                order.addProperty("offlinePayAmount", offline);
                if (card != null) {
                    // the member card's part: its balance goes down; the order keeps the card's kind, its payment and discount
                    long rate = card.get("discountRate").getAsLong();
                    card.addProperty("balance", card.get("balance").getAsLong() - cardPay);
                    order.add("userVipCardType", card.get("cardType"));
                    order.addProperty("vipCardDeductAmount", cardPay);
                    order.addProperty("vipAwardAmount", cardPay * (100 - rate) / rate);
                }
                if (deposit > 0) {
                    // the deposit's part: the owner's deposit goes down; the order keeps what it took
                    owner.addProperty("depositBalance", cent(owner, "depositBalance") - deposit);
                    order.addProperty("depositDeductAmount", deposit);
                }
                result.addProperty("realAmount", 0);
            } else {
                order.addProperty("payOrderNo", orderNo);
                result.addProperty("realAmount", rest);
            }
            result.add("status", order.get("status"));
            return StubServer.ok(result);
        });
    }

    /**
     * The store's items under the category code (its own or a parent's), of the brand, with a
     * stock count within startStockNum..endStockNum and the keyword in their name or code.
     */
    private static JsonArray items(JsonObject seed, JsonObject store, StubServer.Call c) {
        String category = c.param("categoryCode");
        String keyword = c.param("keyword") != null ? c.param("keyword") : c.param("itemName") != null ? c.param("itemName") : c.param("queryOption");
        long from = c.param("startStockNum") != null ? Long.parseLong(c.param("startStockNum")) : Long.MIN_VALUE;
        long to = c.param("endStockNum") != null ? Long.parseLong(c.param("endStockNum")) : Long.MAX_VALUE;
        JsonArray hits = new JsonArray();
        for (JsonElement e : ofStore(seed.getAsJsonArray("woItems"), store)) {
            JsonObject item = e.getAsJsonObject();
            long stock = item.get("stockNumber").getAsLong();
            if ((category == null || StubServer.str(item, "categoryCode").startsWith(category))
                    && StubServer.matches(item, "brandId", c.param("brandId"))
                    && stock >= from && stock <= to
                    && (keyword == null || (StubServer.str(item, "itemName") + StubServer.str(item, "skuCode")).contains(keyword))) {
                hits.add(item);
            }
        }
        return hits;
    }

    private static JsonObject itemPage(JsonObject seed, JsonObject store, StubServer.Call c) {
        JsonArray hits = items(seed, store, c);
        JsonObject info = new JsonObject();
        info.add("resultList", StubServer.page(c, hits));
        info.addProperty("totalSize", hits.size());
        return info;
    }

    static JsonObject json(String text) {
        return text != null && text.trim().startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
    }

    static String emptyToNull(String s) {
        return s.isEmpty() ? null : s;
    }

    /** Status codes of the order list's tabs, with their names. */
    private static final int[] STATUSES = {1, 2, 8, 15, 6, 4};
    private static final String[] STATUS_NAMES = {"待派工", "施工中", "待结算", "已退款", "已作废", "已完成"};

    static void setStatus(JsonObject order, int status) {
        order.addProperty("status", status);
        for (int i = 0; i < STATUSES.length; i++) {
            if (STATUSES[i] == status) {
                order.addProperty("statusName", STATUS_NAMES[i]);
            }
        }
        order.addProperty("canInvalid", status == 1 || status == 2 || status == 8);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    interface OrderAction {
        JsonObject apply(JsonObject order);
    }

    /** Finds the store's work order whose id is in the given param, then answers with the action. */
    static JsonObject withOrder(StubServer server, StubServer.Call c, String idParam, OrderAction action) {
        return withOrder(server, c, idParam, "id", action);
    }

    /** The store's order whose idField matches the param idParam. */
    static JsonObject withOrder(StubServer server, StubServer.Call c, String idParam, String idField, OrderAction action) {
        JsonObject user = server.sessionUser(c);
        if (user == null) {
            return server.error("notLoggedIn");
        }
        JsonObject store = server.findStore(user);
        String id = c.param(idParam);
        if (store == null || id == null) {
            return server.error(store == null ? "noStore" : "missingParam");
        }
        for (JsonElement e : ofStore(server.seed().getAsJsonArray("workOrders"), store)) {
            if (StubServer.matches(e.getAsJsonObject(), idField, id)) {
                synchronized (e) {
                    return action.apply(e.getAsJsonObject());
                }
            }
        }
        return server.error("woOrderNotFound");
    }

    /** Per status the number of the store's orders (status 0: all of them). */
    private static JsonArray tabCounts(JsonObject seed, JsonObject store) {
        JsonArray orders = ofStore(seed.getAsJsonArray("workOrders"), store);
        JsonArray tabs = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("status", 0);
        all.addProperty("statusName", "全部");
        all.addProperty("number", orders.size());
        tabs.add(all);
        for (int i = 0; i < STATUSES.length; i++) {
            int n = 0;
            for (JsonElement e : orders) {
                n += e.getAsJsonObject().get("status").getAsInt() == STATUSES[i] ? 1 : 0;
            }
            JsonObject tab = new JsonObject();
            tab.addProperty("status", STATUSES[i]);
            tab.addProperty("statusName", STATUS_NAMES[i]);
            tab.addProperty("number", n);
            tabs.add(tab);
        }
        return tabs;
    }

    /**
     * The store's orders of the queryWorkOrderRO's status (0 all), business type and start/end time
     * ranges, newest first, paged by its pageNo/pageSize; a keyword matches plate, owner, phone or number.
     */
    private static JsonObject orderPage(JsonObject seed, JsonObject store, StubServer.Call c) {
        JsonObject q = c.param("queryWorkOrderRO") != null
                ? JsonParser.parseString(c.param("queryWorkOrderRO")).getAsJsonObject() : new JsonObject();
        String status = StubServer.str(q, "status");
        String type = StubServer.str(q, "businessType");
        String keyword = StubServer.str(q, "keyword").isEmpty() ? StubServer.str(q, "keyWord") : StubServer.str(q, "keyword");
        JsonArray hits = new JsonArray();
        JsonArray orders = ofStore(seed.getAsJsonArray("workOrders"), store);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if ((status.isEmpty() || "0".equals(status) || StubServer.matches(o, "status", status))
                    && (type.isEmpty() || ofCategory(seed, o, type))
                    && inRange(StubServer.str(o, "startTime"), StubServer.str(q, "startTimeAfter"), StubServer.str(q, "startTimeBefore"))
                    && inRange(StubServer.str(o, "endTime"), StubServer.str(q, "endTimeAfter"), StubServer.str(q, "endTimeBefore"))
                    && (keyword.isEmpty() || (StubServer.str(o, "plateNumber") + StubServer.str(o, "owner")
                            + StubServer.str(o, "ownerPhone") + StubServer.str(o, "workNo")).contains(keyword))) {
                hits.add(o);
            }
        }
        StubServer.Call paging = new StubServer.Call();
        paging.params.put("pageNo", StubServer.str(q, "pageNo"));
        paging.params.put("pageSize", StubServer.str(q, "pageSize"));
        JsonObject info = new JsonObject();
        info.add("resultList", StubServer.page(paging, hits));
        info.addProperty("total", hits.size());
        return info;
    }

    /** An order with a service line whose store service is of the given (first-level) category code. */
    private static boolean ofCategory(JsonObject seed, JsonObject order, String code) {
        for (JsonElement line : order.has("orderServerList") ? order.getAsJsonArray("orderServerList") : new JsonArray()) {
            JsonObject server = find(seed.getAsJsonArray("woServers"), "storeServerId", StubServer.str(line.getAsJsonObject(), "storeServerId"));
            if (server != null && (code.equals(StubServer.str(server, "firstCategoryCode")) || code.equals(StubServer.str(server, "categoryCode")))) {
                return true;
            }
        }
        return false;
    }

    /** A time (yyyy-MM-dd HH:mm:ss) within the bounds that are given; no time fails any bound. */
    private static boolean inRange(String time, String after, String before) {
        if (after.isEmpty() && before.isEmpty()) {
            return true;
        }
        return !time.isEmpty() && (after.isEmpty() || time.compareTo(after) >= 0) && (before.isEmpty() || time.compareTo(before) <= 0);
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
    /** Refuses an upkeep query without the car's VIN, mileage and road time. */
    private static StubServer.Handler needsCar(StubServer server, StubServer.Handler handler) {
        return c -> upkeepMileage(c) <= 0 ? server.error("woUpkeepNeedsCar") : handler.handle(c);
    }

    /** The mileage of an upkeep query, or 0 when its VIN, mileage or road time is missing. */
    private static long upkeepMileage(StubServer.Call c) {
        if (c.param("vCode") == null || c.param("vCode").isEmpty() || c.param("roadTime") == null || c.param("roadTime").isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(c.param("mileage"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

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
        // 1 快捷单, 2 施工单, 4 综合单: the types the new-order screens send
        if (type != 1 && type != 2 && type != 4) {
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
        String now = now();
        order.addProperty("id", id);
        order.addProperty("storeOrderId", id);
        order.addProperty("workNo", "W" + now.substring(0, 10).replace("-", "") + id);
        order.add("storeId", store.get("storeId"));
        setStatus(order, 1);
        order.addProperty("typeName", new String[] {"", "快捷单", "施工单", "", "综合单"}[type]);
        order.addProperty("channel", 2);
        order.addProperty("channelName", "门店开单");
        order.addProperty("startTime", now);
        order.addProperty("owner", StubServer.str(ro, "name"));
        order.addProperty("genderName", StubServer.str(ro, "gender").equals("2") ? "女士" : StubServer.str(ro, "gender").equals("1") ? "先生" : "");
        for (JsonElement oil : seed.getAsJsonArray("woOilMeters")) {
            if (oil.getAsJsonObject().get("paramCode").equals(ro.get("oilMeter"))) {
                order.add("oilMeterName", oil.getAsJsonObject().get("paramName"));
            }
        }
        // the picked client source (paramType 11) and maintenance kind (12) and the client's company, with their names
        for (JsonElement p : seed.getAsJsonArray("wo2Params")) {
            String kind = p.getAsJsonObject().get("paramType").getAsInt() == 11 ? "userSource" : "repairType";
            if (StubServer.matches(p.getAsJsonObject(), "id", StubServer.str(ro, kind + "Id"))) {
                order.add(kind + "Name", p.getAsJsonObject().get("paramName"));
            }
        }
        JsonObject company = find(ofStore(seed.getAsJsonArray("woCompanies"), store), "id", StubServer.str(ro, "businessCustomerId"));
        if (company != null) {
            order.add("businessCustomerName", company.get("corporationName"));
        }
        priceLines(order, ro, ofStore(seed.getAsJsonArray("woServers"), store));
        JsonObject[] customerAndCar = customerFor(seed, store, ro, plate, phone);
        order.add("userId", customerAndCar[0].get("userId"));
        order.add("carId", customerAndCar[1] != null ? customerAndCar[1].get("carId") : new JsonPrimitive(0));
        synchronized (orders) {
            orders.add(order);
        }
        return StubServer.ok(new JsonPrimitive(id));
    }

    /**
     * The order's service and fitting lines (amounts in cents) and its costs, from the upload's lines; a service line
     * sent without its name (the quick order's) is named from the store's service of its storeServerId.
     */
    private static void priceLines(JsonObject order, JsonObject ro, JsonArray services) {
        long serverCost = 0;
        long itemCost = 0;
        long award = 0;
        JsonArray servers = new JsonArray();
        for (JsonElement e : ro.has("addOrderServerList") ? ro.getAsJsonArray("addOrderServerList") : new JsonArray()) {
            JsonObject s = e.getAsJsonObject();
            JsonObject line = StubServer.pick(s, "id", "storeServerId", "categoryCode", "categoryName", "serverCode",
                    "serverName", "workHour", "remarks", "workerId", "workerName");
            JsonObject service = find(services, "storeServerId", StubServer.str(s, "storeServerId"));
            if (StubServer.str(line, "serverName").isEmpty() && service != null) {
                line.add("serverName", service.get("serverName"));
            }
            line.addProperty("workHourPrice", cent(s, "workHourPrice"));
            line.addProperty("serverPrice", cent(s, "serverPrice"));
            line.addProperty("awardAmount", cent(s, "awardAmount"));
            serverCost += cent(s, "serverPrice");
            award += cent(s, "awardAmount");
            servers.add(line);
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : ro.has("addOrderItemList") ? ro.getAsJsonArray("addOrderItemList") : new JsonArray()) {
            JsonObject i = e.getAsJsonObject();
            JsonObject line = StubServer.pick(i, "id", "itemId", "itemName", "skuCode", "brandName", "categoryName",
                    "saleNum", "remarks");
            line.addProperty("salePrice", cent(i, "salePrice"));
            line.addProperty("awardAmount", cent(i, "awardAmount"));
            line.addProperty("stockNumber", i.has("stockNumber") ? i.get("stockNumber").getAsInt() : 0);
            itemCost += cent(i, "salePrice") * (i.has("saleNum") ? i.get("saleNum").getAsLong() : 0);
            award += cent(i, "awardAmount");
            items.add(line);
        }
        order.add("orderServerList", servers);
        order.add("orderItemList", items);
        order.remove("addOrderServerList");
        order.remove("addOrderItemList");
        order.addProperty("serverCost", serverCost);
        order.addProperty("itemCost", itemCost);
        order.addProperty("saleCost", serverCost + itemCost);
        order.addProperty("awardAmount", award);
    }

    /** A Money field ({"cent": n}) or a plain number of cents. */
    private static long cent(JsonObject o, String key) {
        if (!o.has(key) || o.get(key).isJsonNull()) {
            return 0;
        }
        JsonElement v = o.get(key);
        return v.isJsonObject() ? (v.getAsJsonObject().has("cent") ? v.getAsJsonObject().get("cent").getAsLong() : 0) : v.getAsLong();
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
