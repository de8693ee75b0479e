/*
 * Part of the stand-in backend (see StubServer): the calls of the jobs of the orders (buying, purchase orders, the store's orders),
 * answered from seed-order.json and the request.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OrderRoutes {
    /**
     * Purchase order states: 1 to pay, 2 to ship, 3 to receive, 5 cancelled, 51 done (the state in
     * which the detail screen offers after-sale per goods); names and buttons of 51 stand at index 4.
     */
    private static final String[] STATUS_NAMES = {"", "待付款", "待发货", "待收货", "已完成", "已取消"};
    private static final int DONE = 51;

    /** Row buttons per state: {buttonType, name}; types as PurchaseOrderBtnFactory reads them. */
    private static final Object[][][] BUTTONS = {
            {},
            {{1, "去支付"}, {4, "取消订单"}},
            {{2, "提醒发货"}, {5, "申请退款"}},
            {{3, "确认收货"}},
            {{6, "申请售后"}},
            {},
    };

    /** An action of a logged-in user with a store, answering a whole envelope (so it can refuse). */
    interface StoreAction {
        JsonObject handle(StubServer.Call c, JsonObject user, JsonObject store);
    }

    private OrderRoutes() {
    }

    static void add(StubServer server) {
        String b = "/superapi/btrade";
        server.route(b + "/order/orderGoodsList", act(server, (c, u, s) -> goodsList(server, c)));
        server.route(b + "/order/calculate", act(server, (c, u, s) -> {
            JsonObject price = calculate(server, c, s);
            return price.has("code") ? price : StubServer.ok(price);
        }));
        server.route(b + "/logisticsToolList", act(server, (c, u, s) -> logisticsTools(server, c, s)));
        server.route(b + "/order/submitOrderForMerchant", act(server, (c, u, s) -> submit(server, c, s)));
        // Shared paths: these answer the order confirmation's calls (its coupon query carries the
        // goods, its address form may leave the area out) and hand the others on (null) to the route
        // registered before them.
        StubServer.Handler coupons = act(server, (c, u, s) -> coupons(server, c, s));
        server.route("/superapi/bmarketprod/merchant/coupons", c -> c.param("queryGoodsROList") != null ? coupons.handle(c) : null);
        StubServer.Handler addAddress = act(server, (c, u, s) -> addAddress(server, c, s));
        server.route("/superapi/bmerchantprod/user/addr/add", c -> c.param("province") == null ? addAddress.handle(c) : null);
        server.route("/superapi/bmerchantprod/user/area/list/all/checkaccess",
                act(server, (c, u, s) -> StubServer.ok(server.seed().getAsJsonArray("orderAreas"))));

        String o = "/superapi/borderprod";
        server.route(o + "/bocom/getCashierChannels", StubServer.withParam("orderId", act(server, (c, u, s) -> payChannels(server, c, s))));
        server.route(o + "/order/payForList", act(server, (c, u, s) -> payFor(server, c, s)));
        server.route(o + "/bocom/getPayVerifyCode", act(server, (c, u, s) -> bocomPayCode(server, c, s)));
        server.route(o + "/bocom/signVerifyCode", act(server, (c, u, s) -> bocomSignCode(server, c, s)));
        server.route(o + "/bocom/sign", act(server, (c, u, s) -> bocomSign(server, c, s)));
        server.route(o + "/order/list", act(server, (c, u, s) -> purchaseOrders(server, c, s)));
        server.route(o + "/order/detail", act(server, (c, u, s) -> {
            JsonObject order = purchaseOrder(server, s, c.param("orderId"));
            return order == null ? server.error("orderNotFound") : StubServer.ok(view(server, order));
        }));
        server.route(o + "/order/cancel", act(server, (c, u, s) -> changeState(server, c, s, 1, 5)));
        server.route(o + "/order/confirm/receive", act(server, (c, u, s) -> changeState(server, c, s, 3, DONE)));
        server.route(o + "/order/logistics/info", act(server, (c, u, s) -> {
            JsonObject order = purchaseOrder(server, s, c.param("orderId"));
            return order == null || !order.has("logisticsNo") ? server.error("orderNotFound")
                    : StubServer.ok(logisticsDetail(order));
        }));
        server.route(o + "/order/refund/reason", act(server, (c, u, s) -> StubServer.ok(server.seed().getAsJsonArray("refundReasons"))));
        server.route(o + "/order/refund/pay", act(server, (c, u, s) -> refundPaid(server, c, s)));
        server.route(o + "/order/refund/suggestAmount", act(server, (c, u, s) -> suggestAmount(server, c, s)));
        server.route(o + "/order/refund/goods", act(server, (c, u, s) -> refundGoods(server, c, s)));
        server.route(o + "/order/refundOrders", act(server, (c, u, s) -> refunds(server, c, s)));
        server.route(o + "/order/refund/cancel", act(server, (c, u, s) -> cancelRefund(server, c, s)));
        server.route(o + "/order/refund/getReturnAddress", act(server, (c, u, s) -> {
            JsonObject refund = refund(server, s, c.param("afterSaleId"));
            if (refund == null) {
                return server.error("refundNotFound");
            }
            return StubServer.bool(refund, "appReturn") ? StubServer.ok(refund.get("returnAddress")) : server.error("orderStateRefused");
        }));
        server.route(o + "/logistics/company/list",
                act(server, (c, u, s) -> StubServer.ok(server.seed().getAsJsonArray("logisticsCompanies"))));
        server.route(o + "/order/refund/insertLogisticsInfoByAfterSaleId", act(server, (c, u, s) -> returnShipment(server, c, s)));
        addStoreOrders(server);
    }

    /** My purchase's counters: the store's purchase orders to pay, to ship and to receive, counted; the others as the seed gives them. */
    static JsonObject superscript(StubServer server, JsonObject store) {
        JsonObject counts = store.getAsJsonObject("superscript").deepCopy();
        String[] byStatus = {"waitPay", "waitShipments", "waitReceive"};
        for (String key : byStatus) {
            counts.addProperty(key, 0);
        }
        for (JsonElement e : server.seed().getAsJsonArray("purchaseOrders")) {
            JsonObject order = e.getAsJsonObject();
            int status = order.get("status").getAsInt();
            if (order.get("storeId").equals(store.get("storeId")) && status >= 1 && status <= 3) {
                counts.addProperty(byStatus[status - 1], counts.get(byStatus[status - 1]).getAsInt() + 1);
            }
        }
        return counts;
    }

    /** The store's after-sale requests, newest first, paged by pageStart/pageSize. */
    private static JsonObject refunds(StubServer server, StubServer.Call c, JsonObject store) {
        JsonArray all = new JsonArray();
        JsonArray refunds = server.seed().getAsJsonArray("purchaseRefunds");
        for (int i = refunds.size() - 1; i >= 0; i--) {
            if (refunds.get(i).getAsJsonObject().get("storeId").equals(store.get("storeId"))) {
                all.add(refunds.get(i));
            }
        }
        return StubServer.ok(StubServer.page(all, StubServer.intParam(c, "pageStart", 1),
                StubServer.intParam(c, "pageSize", all.size())));
    }

    private static JsonObject refund(StubServer server, JsonObject store, String afterSaleId) {
        for (JsonElement e : server.seed().getAsJsonArray("purchaseRefunds")) {
            JsonObject refund = e.getAsJsonObject();
            if (refund.get("storeId").equals(store.get("storeId")) && StubServer.matches(refund, "afterSaleId", afterSaleId)) {
                return refund;
            }
        }
        return null;
    }

    /** Records the courier and number of a return that may be sent (a known company, a number, a contact). */
    private static JsonObject returnShipment(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject refund = refund(server, store, c.param("afterSaleId"));
        if (refund == null) {
            return server.error("refundNotFound");
        }
        if (!StubServer.bool(refund, "appReturn")) {
            return server.error("orderStateRefused");
        }
        boolean known = false;
        for (JsonElement e : server.seed().getAsJsonArray("logisticsCompanies")) {
            known |= StubServer.matches(e.getAsJsonObject(), "logisticsId", c.param("logisticsCode"));
        }
        if (!known || c.param("logisticsCode") == null || c.param("logisticsNo") == null || c.param("senderPhone") == null) {
            return server.error("missingParam");
        }
        JsonObject shipment = new JsonObject();
        for (String key : new String[] {"logisticsCode", "logisticsCompany", "logisticsNo", "senderPhone", "remark"}) {
            shipment.addProperty(key, c.param(key));
        }
        refund.add("returnShipment", shipment);
        refund.addProperty("appReturn", false);
        refund.addProperty("refundStatusName", "退货中");
        return StubServer.ok(refund);
    }

    /**
     * A refund request for an order paid and not yet shipped (state 2) with a known reason: stored as
     * an after-sale request of the whole amount that can be withdrawn; the order's buttons go.
     */
    private static JsonObject refundPaid(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject order = purchaseOrder(server, store, c.param("orderId"));
        if (order == null) {
            return server.error("orderNotFound");
        }
        boolean known = false;
        for (JsonElement e : server.seed().getAsJsonArray("refundReasons")) {
            known |= StubServer.matches(e.getAsJsonObject(), "id", c.param("reason"));
        }
        if (!known) {
            return server.error("missingParam");
        }
        if (order.get("status").getAsInt() != 2 || StubServer.bool(order, "refunding")) {
            return server.error("orderStateRefused");
        }
        JsonArray refunds = server.seed().getAsJsonArray("purchaseRefunds");
        long id = 80001;
        for (JsonElement e : refunds) {
            id = Math.max(id, e.getAsJsonObject().get("afterSaleId").getAsLong() + 1);
        }
        JsonObject refund = new JsonObject();
        refund.add("storeId", store.get("storeId"));
        refund.addProperty("afterSaleId", id);
        refund.add("orderNo", order.get("no"));
        refund.add("id", order.get("id"));
        refund.add("createTime", order.get("createTime"));
        refund.addProperty("refundStatusName", "退款申请中");
        refund.add("refundSum", order.get("realCost"));
        refund.add("realCost", order.get("realCost"));
        refund.addProperty("appReturn", false);
        refund.addProperty("appCancel", true);
        JsonArray goodsList = order.getAsJsonArray("goodsList").deepCopy();
        for (JsonElement g : goodsList) {
            g.getAsJsonObject().add("refundNum", g.getAsJsonObject().get("buyNum"));
        }
        refund.add("goodsList", goodsList);
        refund.addProperty("reason", c.param("reason"));
        refund.addProperty("remark", c.param("remark") == null ? "" : c.param("remark"));
        refunds.add(refund);
        order.addProperty("refunding", true);
        return StubServer.ok(new JsonPrimitive(true));
    }

    /** The goods line of one of the store's orders by its goods-order id (the order id x 100 + its place from 1), with that order. */
    private static JsonObject[] goodsLine(StubServer server, JsonObject store, String goodsOrderId) {
        for (JsonElement e : server.seed().getAsJsonArray("purchaseOrders")) {
            JsonObject order = e.getAsJsonObject();
            JsonArray lines = order.getAsJsonArray("goodsList");
            for (int i = 0; i < lines.size() && order.get("storeId").equals(store.get("storeId")); i++) {
                if (String.valueOf(order.get("id").getAsLong() * 100 + i + 1).equals(goodsOrderId)) {
                    return new JsonObject[] {order, lines.get(i).getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** The open after-sale request of a goods of an order, or null. */
    private static JsonObject afterSale(StubServer server, JsonObject order, String goodsId) {
        for (JsonElement e : server.seed().getAsJsonArray("purchaseRefunds")) {
            JsonObject refund = e.getAsJsonObject();
            if (StubServer.matches(refund, "id", StubServer.str(order, "id")) && !"已撤销".equals(StubServer.str(refund, "refundStatusName"))) {
                for (JsonElement g : refund.getAsJsonArray("goodsList")) {
                    if (StubServer.matches(g.getAsJsonObject(), "id", goodsId)) {
                        return refund;
                    }
                }
            }
        }
        return null;
    }

    /** The money a return would give back: the goods' price times the count, or the whole order's. */
    private static JsonObject suggestAmount(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject info = new JsonObject();
        if (c.param("goodsOrderId") == null) {
            JsonObject order = purchaseOrder(server, store, c.param("orderId"));
            if (order == null) {
                return server.error("orderNotFound");
            }
            info.add("money", order.get("realCost"));
            return StubServer.ok(info);
        }
        JsonObject[] line = goodsLine(server, store, c.param("goodsOrderId"));
        int num = StubServer.intParam(c, "amount", 0);
        if (line == null) {
            return server.error("orderNotFound");
        }
        if (num < 1 || num > line[1].get("buyNum").getAsInt()) {
            return server.error("missingParam");
        }
        info.addProperty("money", num * line[1].get("saleCost").getAsLong());
        return StubServer.ok(info);
    }

    /**
     * An exchange (status 1) or return (status 2) of some of a goods of a done order, with a known
     * reason and a count up to the bought one: stored as an after-sale request that can be withdrawn.
     */
    private static JsonObject refundGoods(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject[] line = goodsLine(server, store, c.param("goodsOrderId"));
        if (line == null) {
            return server.error("orderNotFound");
        }
        JsonObject order = line[0];
        boolean known = false;
        for (JsonElement e : server.seed().getAsJsonArray("refundReasons")) {
            known |= StubServer.matches(e.getAsJsonObject(), "id", c.param("reason"));
        }
        int num = StubServer.intParam(c, "refundNum", 0);
        String type = c.param("status");
        if (!known || num < 1 || num > line[1].get("buyNum").getAsInt() || !("1".equals(type) || "2".equals(type))) {
            return server.error("missingParam");
        }
        if (order.get("status").getAsInt() != DONE || afterSale(server, order, StubServer.str(line[1], "id")) != null) {
            return server.error("orderStateRefused");
        }
        JsonArray refunds = server.seed().getAsJsonArray("purchaseRefunds");
        long id = 80001;
        for (JsonElement e : refunds) {
            id = Math.max(id, e.getAsJsonObject().get("afterSaleId").getAsLong() + 1);
        }
        boolean isReturn = "2".equals(type);
        JsonObject goods = line[1].deepCopy();
        goods.addProperty("buyNum", num);
        goods.addProperty("refundNum", num);
        JsonArray goodsList = new JsonArray();
        goodsList.add(goods);
        JsonObject refund = new JsonObject();
        refund.add("storeId", store.get("storeId"));
        refund.addProperty("afterSaleId", id);
        refund.add("orderNo", order.get("no"));
        refund.add("id", order.get("id"));
        refund.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        refund.addProperty("refundStatusName", isReturn ? "退货申请中" : "换货申请中");
        refund.addProperty("refundSum", isReturn ? num * line[1].get("saleCost").getAsLong() : 0);
        refund.add("realCost", order.get("realCost"));
        refund.addProperty("appReturn", false);
        refund.addProperty("appCancel", true);
        refund.add("goodsList", goodsList);
        refund.addProperty("type", Integer.parseInt(type));
        refund.addProperty("reason", c.param("reason"));
        refund.addProperty("remark", c.param("opNote") == null ? "" : c.param("opNote"));
        if (c.param("askImgs") != null) {
            refund.add("askImgs", JsonParser.parseString(c.param("askImgs")));
        }
        refunds.add(refund);
        return StubServer.ok(new JsonPrimitive(true));
    }

    /** Withdraws an after-sale request that can still be withdrawn. */
    private static JsonObject cancelRefund(StubServer server, StubServer.Call c, JsonObject store) {
        for (JsonElement e : server.seed().getAsJsonArray("purchaseRefunds")) {
            JsonObject refund = e.getAsJsonObject();
            if (refund.get("storeId").equals(store.get("storeId")) && StubServer.matches(refund, "afterSaleId", c.param("afterSaleId"))) {
                if (!StubServer.bool(refund, "appCancel")) {
                    return server.error("orderStateRefused");
                }
                refund.addProperty("appCancel", false);
                refund.addProperty("appReturn", false);
                refund.addProperty("refundStatusName", "已撤销");
                JsonObject order = purchaseOrder(server, store, StubServer.str(refund, "id"));
                if (order != null) {
                    order.remove("refunding");
                }
                return StubServer.ok(refund);
            }
        }
        return server.error("refundNotFound");
    }

    static void addStoreOrders(StubServer server) {
        String c = "/superapi/corderprod/store";
        server.route(c + "/queryStoreInsteadOrderList", act(server, (call, u, s) -> storeOrders(server, call, s)));
        server.route(c + "/queryStoreInsteadOrderDetail", act(server, (call, u, s) -> {
            JsonObject order = storeOrder(server, s, call.param("orderId"));
            return order == null ? server.error("storeOrderNotFound") : StubServer.ok(order);
        }));
        server.route("/superapi/crmprod/iservice/confirm", act(server, (call, u, s) -> {
            JsonObject order = storeOrder(server, s, call.param("orderId"));
            return order == null ? server.error("storeOrderNotFound") : appoint(server, order, call.param("action"));
        }));
        server.route("/superapi/crmprod/iservice/batch/confirm", act(server, (call, u, s) -> {
            // accepts every order of the store that waits to be accepted; none waiting is refused
            int accepted = 0;
            for (JsonElement e : server.seed().getAsJsonArray("storeOrders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("storeId").equals(s.get("storeId")) && order.get("appointStatus").getAsInt() == 1) {
                    appoint(server, order, "2");
                    accepted++;
                }
            }
            return accepted == 0 ? server.error("storeOrderAppointRefused") : StubServer.ok(new JsonPrimitive(true));
        }));
        server.route(c + "/queryServerDetailByOrderId", act(server, (call, u, s) -> {
            // the fee lines of the order's services; an order of another store or none has no lines
            JsonArray lines = new JsonArray();
            JsonObject order = storeOrder(server, s, call.param("orderId"));
            for (JsonElement g : order == null ? new JsonArray() : order.getAsJsonArray("goods")) {
                JsonObject line = new JsonObject();
                line.add("serverName", g.getAsJsonObject().get("goodsName"));
                line.add("num", g.getAsJsonObject().get("saleNum"));
                line.add("price", g.getAsJsonObject().get("serverPrice"));
                lines.add(line);
            }
            return StubServer.ok(lines);
        }));
        server.route("/superapi/crmprod/iservice/protect/order", act(server, (call, u, s) -> {
            JsonObject order = storeOrder(server, s, call.param("orderId"));
            return order == null ? server.error("storeOrderNotFound") : StubServer.ok(new JsonPrimitive(needsCar(order)));
        }));
        server.route("/superapi/borderprod/order/package/sku/list", act(server, (call, u, s) -> {
            JsonObject order = storeOrder(server, s, call.param("orderId"));
            return order == null || !StubServer.bool(order, "hasPackageInfo") ? server.error("storeOrderNotFound") : StubServer.ok(packages(order));
        }));
        server.route(c + "/confirmInsteadOrderByLogisticNo", act(server, (call, u, s) -> receiveByWaybill(server, call, s)));
        // the store signs for the goods of one of its orders (state 7, to receive): it is then to serve
        // (51); the ids of no store order are the purchase orders', answered by their route
        server.route("/superapi/borderprod/order/confirm/receive", act(server, (call, u, s) -> {
            JsonObject order = storeOrder(server, s, call.param("orderId"));
            if (order == null || order.get("status").getAsInt() != 7) {
                return order == null ? null : server.error("orderStateRefused");
            }
            order.addProperty("status", 51);
            order.addProperty("statusName", "待服务");
            return StubServer.ok(new JsonPrimitive(true));
        }));
        server.route("/superapi/serviceprod/product/categorytree",
                act(server, (call, u, s) -> StubServer.ok(server.seed().getAsJsonArray("storeOrderCategories"))));
        server.route("/superapi/crmprod/haveSetAuthority",
                act(server, (call, u, s) -> StubServer.ok(new JsonPrimitive(StubServer.bool(s, "orderAuthoritySet")))));
        server.route("/superapi/crmprod/isAssociatedStore",
                act(server, (call, u, s) -> StubServer.ok(new JsonPrimitive(StubServer.bool(s, "autoAcceptOrders")))));
        server.route("/superapi/crmprod/associateStore", act(server, (call, u, s) -> autoAccept(server, s, true)));
        server.route("/superapi/crmprod/relieveStore", act(server, (call, u, s) -> autoAccept(server, s, false)));
    }

    /**
     * The store signs for a package of one of its orders by the package's waybill number ("no"): the
     * package becomes 已签收; the answer names the order, with a tip while goods of it are still to come.
     * An unknown number, or a package already signed for, is refused.
     */
    private static JsonObject receiveByWaybill(StubServer server, StubServer.Call call, JsonObject store) {
        for (JsonElement e : server.seed().getAsJsonArray("storeOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (!order.get("storeId").equals(store.get("storeId")) || !order.has("packages")) {
                continue;
            }
            for (JsonElement p : order.getAsJsonArray("packages")) {
                JsonObject pack = p.getAsJsonObject();
                if (call.param("no") == null || !call.param("no").equals(StubServer.str(pack, "logisticsNo"))) {
                    continue;
                }
                if ("已签收".equals(StubServer.str(pack, "status"))) {
                    return server.error("waybillSigned");
                }
                pack.addProperty("status", "已签收");
                int coming = order.getAsJsonArray("unsentSkus").size();
                for (JsonElement other : order.getAsJsonArray("packages")) {
                    coming += "已签收".equals(StubServer.str(other.getAsJsonObject(), "status")) ? 0 : 1;
                }
                JsonObject info = new JsonObject();
                info.add("orderId", order.get("orderId"));
                info.addProperty("tip", coming == 0 ? "" : "收货成功，该订单还有商品未到");
                return StubServer.ok(info);
            }
        }
        return server.error("waybillNotFound");
    }

    /**
     * The packages of an order sent in several: each with its goods, count, state and shipment (the
     * latest trace, and the whole trace newest first), and the goods not sent yet.
     */
    private static JsonObject packages(JsonObject order) {
        JsonArray list = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject pack = pack(p.getAsJsonArray("skus"), StubServer.str(p, "status"));
            JsonArray traces = p.getAsJsonArray("traces");
            JsonArray data = new JsonArray();
            for (int i = traces.size() - 1; i >= 0; i--) {
                data.add(traces.get(i));
            }
            JsonObject detail = new JsonObject();
            detail.add("no", p.get("logisticsNo"));
            detail.add("company", p.get("logisticsCompany"));
            detail.addProperty("status", 1);
            detail.add("data", data);
            JsonObject logistics = new JsonObject();
            logistics.add("logisticsDetail", data.get(0).getAsJsonObject().get("context"));
            logistics.add("orderId", order.get("orderId"));
            logistics.add("detail", detail);
            pack.add("logistics", logistics);
            list.add(pack);
        }
        JsonObject info = new JsonObject();
        info.add("packageList", list);
        if (order.getAsJsonArray("unsentSkus").size() > 0) {
            info.add("packageVo", pack(order.getAsJsonArray("unsentSkus"), "未配货"));
        }
        return info;
    }

    private static JsonObject pack(JsonArray skus, String status) {
        int num = 0;
        for (JsonElement sku : skus) {
            num += sku.getAsJsonObject().get("skuNum").getAsInt();
        }
        JsonObject pack = new JsonObject();
        pack.add("packageSkuList", skus);
        pack.addProperty("num", num);
        pack.addProperty("status", status);
        return pack;
    }

    private static JsonObject autoAccept(StubServer server, JsonObject store, boolean on) {
        if (StubServer.bool(store, "autoAcceptOrders") == on) {
            return server.error("orderStateRefused");
        }
        store.addProperty("autoAcceptOrders", on);
        return StubServer.ok(new JsonPrimitive(true));
    }

    /** An order of the channel that needs the car (408) needs its plate completed until it has one. */
    static boolean needsCar(JsonObject order) {
        return order != null && "408".equals(StubServer.str(order, "secondChannel")) && StubServer.str(order, "plateNumber").isEmpty();
    }

    static JsonObject storeOrder(StubServer server, JsonObject store, String orderId) {
        for (JsonElement e : server.seed().getAsJsonArray("storeOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("storeId").equals(store.get("storeId")) && StubServer.matches(order, "orderId", orderId)) {
                return order;
            }
        }
        return null;
    }

    /** Accepts (action 2) or rejects (action 4) an order waiting to be accepted (appointStatus 1). */
    private static JsonObject appoint(StubServer server, JsonObject order, String action) {
        if (order.get("appointStatus").getAsInt() != 1) {
            return server.error("storeOrderAppointRefused");
        }
        if (!"2".equals(action) && !"4".equals(action)) {
            return server.error("missingParam");
        }
        order.addProperty("appointStatus", Integer.parseInt(action));
        order.addProperty("appointStatusName", "2".equals(action) ? "已接单" : "已拒接");
        return StubServer.ok(new JsonPrimitive(true));
    }

    /**
     * The store's orders, newest first: status is the tab, 0 (or none) all, 2 those to receive (state 7)
     * and 3 those to serve (state 51); appointStatusList (JSON) keeps those states, searchKey matches
     * the number, the buyer's phone or name, serverIdList (JSON) keeps the orders with one of those
     * service names; paged by page/size (or pageNo/pageSize).
     */
    private static JsonObject storeOrders(StubServer server, StubServer.Call c, JsonObject store) {
        String status = "2".equals(c.param("status")) ? "7" : "3".equals(c.param("status")) ? "51" : c.param("status");
        JsonArray appoint = c.param("appointStatusList") == null ? new JsonArray()
                : JsonParser.parseString(c.param("appointStatusList")).getAsJsonArray();
        JsonArray servers = c.param("serverIdList") == null ? new JsonArray()
                : JsonParser.parseString(c.param("serverIdList")).getAsJsonArray();
        String key = c.param("searchKey");
        JsonArray all = new JsonArray();
        for (JsonElement e : server.seed().getAsJsonArray("storeOrders")) {
            JsonObject o = e.getAsJsonObject();
            boolean keep = o.get("storeId").equals(store.get("storeId"))
                    && ("0".equals(status) || StubServer.matches(o, "status", status))
                    && (appoint.size() == 0 || appoint.contains(o.get("appointStatus")))
                    && (key == null || StubServer.str(o, "no").contains(key) || StubServer.str(o, "buyerPhone").contains(key)
                    || StubServer.str(o, "buyerName").contains(key));
            if (keep && servers.size() > 0) {
                keep = false;
                for (JsonElement g : o.getAsJsonArray("goods")) {
                    keep |= servers.contains(g.getAsJsonObject().get("goodsName"));
                }
            }
            if (keep) {
                all.add(o);
            }
        }
        int size = StubServer.intParam(c, "size", StubServer.intParam(c, "pageSize", all.size()));
        int page = StubServer.intParam(c, "page", StubServer.intParam(c, "pageNo", 1));
        JsonArray out = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * size; i < all.size() && i < Math.max(page, 1) * size; i++) {
            out.add(all.get(i));
        }
        return StubServer.ok(out);
    }

    private static StubServer.Handler act(StubServer server, StoreAction action) {
        return c -> {
            JsonObject user = server.sessionUser(c);
            if (user == null) {
                return server.error("notLoggedIn");
            }
            JsonObject store = server.findStore(user);
            if (store == null) {
                return server.error("noStore");
            }
            synchronized (server) {
                return action.handle(c, user, store);
            }
        };
    }

    // ---------------------------------------------------------------- buying

    /** A goods of the catalogue (the goods pages' and promotions' goods) that is on sale, or null. */
    private static JsonObject goodsById(StubServer server, String goodsId) {
        for (JsonElement e : server.seed().getAsJsonArray("goods")) {
            if (StubServer.matches(e.getAsJsonObject(), "id", goodsId) && StubServer.bool(e.getAsJsonObject(), "appSale")) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The goods' stock entry where the order goes: its address's county, else the goods' default stock. */
    private static String stockArea(JsonObject goods, JsonObject store, StubServer.Call c) {
        JsonObject address = address(store, c.param("addressId"));
        String county = address == null ? "" : StubServer.str(address, "county");
        return goods.getAsJsonObject("stockByArea").has(county) ? county : "default";
    }

    /** Changes the goods' stock entry of the area by the amount (an order takes, a cancel gives back). */
    private static void addStock(JsonObject goods, String area, int amount) {
        JsonObject stock = goods.getAsJsonObject("stockByArea");
        stock.addProperty(area, stock.get(area).getAsInt() + amount);
    }

    private static JsonArray lines(StubServer.Call c) {
        String json = c.param("goodsOrderReqList");
        return json == null ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
    }

    /** The ordered goods grouped by their promotion, with the catalogue's names and prices. */
    private static JsonObject goodsList(StubServer server, StubServer.Call c) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        int count = 0;
        long cost = 0;
        for (JsonElement e : lines(c)) {
            JsonObject line = e.getAsJsonObject();
            JsonObject goods = goodsById(server, StubServer.str(line, "goodsId"));
            if (goods == null) {
                return server.error("orderGoodsNotFound");
            }
            int num = line.get("goodsNum").getAsInt();
            JsonObject row = StubServer.pick(goods, "image");
            row.add("goodsId", goods.get("id"));
            row.add("itemName", goods.get("name"));
            row.add("appPrice", goods.get("appPrice"));
            row.addProperty("promotionTypeName", StubServer.str(goods, "promotionLabel"));
            row.addProperty("goodsNum", num);
            row.addProperty("quantity", num);
            row.addProperty("goodsCost", num * goods.get("appPrice").getAsLong());
            groups.computeIfAbsent(StubServer.str(goods, "promotionLabel"), k -> new JsonArray()).add(row);
            count += num;
            cost += num * goods.get("appPrice").getAsLong();
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("promotionTypeName", g.getKey());
            group.add("orderGoodsRoList", g.getValue());
            list.add(group);
        }
        JsonObject info = new JsonObject();
        info.add("orderGoodsGroupRoList", list);
        info.addProperty("goodsCount", count);
        info.addProperty("goodsCost", cost);
        return StubServer.ok(info);
    }

    private static JsonObject address(JsonObject store, String addressId) {
        for (JsonElement e : store.getAsJsonArray("addresses")) {
            if (StubServer.matches(e.getAsJsonObject(), "id", addressId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject coupon(StubServer server, JsonObject store, String id) {
        for (JsonElement e : server.seed().getAsJsonArray("orderCoupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (coupon.get("storeId").equals(store.get("storeId")) && StubServer.matches(coupon, "id", id)) {
                return coupon;
            }
        }
        return null;
    }

    private static JsonObject logisticsTool(StubServer server, String id) {
        for (JsonElement e : server.seed().getAsJsonArray("orderLogisticsTools")) {
            if (StubServer.matches(e.getAsJsonObject(), "logisticsToolId", id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A full-reduction rule as the goods page shows it: 满X减Y (yuan). */
    private static final Pattern FULL_REDUCTION = Pattern.compile("满(\\d+)减(\\d+)");

    /**
     * The full reduction of goods by their costs (fen): each promotion's highest 满X减Y (yuan) that
     * its goods' sum reaches, as the goods page shows them.
     */
    static long fullReduction(Map<JsonObject, Long> costs) {
        Map<String, Long> byPromotion = new LinkedHashMap<>();
        Map<String, JsonArray> rules = new LinkedHashMap<>();
        for (Map.Entry<JsonObject, Long> e : costs.entrySet()) {
            JsonObject promotion = e.getKey().getAsJsonObject("promotions");
            if (promotion != null) {
                byPromotion.merge(StubServer.str(promotion, "promotionId"), e.getValue(), Long::sum);
                rules.put(StubServer.str(promotion, "promotionId"), promotion.getAsJsonArray("promotions"));
            }
        }
        long fullDiscount = 0;
        for (Map.Entry<String, Long> p : byPromotion.entrySet()) {
            long minus = 0;
            for (JsonElement rule : rules.get(p.getKey())) {
                Matcher m = FULL_REDUCTION.matcher(rule.getAsString());
                if (m.matches() && p.getValue() >= Long.parseLong(m.group(1)) * 100) {
                    minus = Math.max(minus, Long.parseLong(m.group(2)) * 100);
                }
            }
            fullDiscount += minus;
        }
        return fullDiscount;
    }

    /**
     * The order's price: goods at catalogue prices, the promotion's full reduction, the freight of the
     * logistics tool (free above its freeOver), the coupon when that price (the totalMoney that the
     * coupon list is asked with) reaches its threshold.
     * Answers an error envelope (with "code") when a goods, coupon or tool is unknown or short.
     */
    private static JsonObject calculate(StubServer server, StubServer.Call c, JsonObject store) {
        long orig = 0;
        Map<JsonObject, Long> costs = new LinkedHashMap<>();
        for (JsonElement e : lines(c)) {
            JsonObject line = e.getAsJsonObject();
            JsonObject goods = goodsById(server, StubServer.str(line, "goodsId"));
            if (goods == null) {
                return server.error("orderGoodsNotFound");
            }
            int num = line.get("goodsNum").getAsInt();
            if (num > goods.getAsJsonObject("stockByArea").get(stockArea(goods, store, c)).getAsInt()) {
                return server.error("orderStockShort");
            }
            long cost = num * goods.get("appPrice").getAsLong();
            orig += cost;
            costs.merge(goods, cost, Long::sum);
        }
        long fullDiscount = fullReduction(costs);
        long freight = 0;
        String logisticsId = c.param("logisticsId");
        if (logisticsId != null && !"-1".equals(logisticsId)) {
            JsonObject tool = logisticsTool(server, logisticsId);
            if (tool == null) {
                return server.error("orderLogisticsNotFound");
            }
            boolean free = tool.has("freeOver") && orig >= tool.get("freeOver").getAsLong();
            freight = free ? 0 : tool.get("fee").getAsLong();
        }
        long couponCost = 0;
        String couponId = c.param("couponId");
        if (couponId != null && !"0".equals(couponId)) {
            JsonObject coupon = coupon(server, store, couponId);
            if (coupon == null || coupon.get("status").getAsInt() != 1
                    || orig - fullDiscount + freight < coupon.get("enableAmount").getAsLong()) {
                return server.error("orderCouponUnusable");
            }
            couponCost = coupon.get("money").getAsLong();
        }
        JsonObject info = new JsonObject();
        info.addProperty("orig", orig);
        info.addProperty("fullDiscount", fullDiscount);
        info.addProperty("couponCost", couponCost);
        info.addProperty("logisticsCost", freight);
        info.addProperty("packageCoupon", 0);
        info.addProperty("real", orig - fullDiscount - couponCost + freight);
        return info;
    }

    /** The store's coupons split by whether totalMoney reaches their threshold (status 1 asks for usable ones). */
    private static JsonObject coupons(StubServer server, StubServer.Call c, JsonObject store) {
        long total = c.param("totalMoney") == null ? 0 : Long.parseLong(c.param("totalMoney"));
        JsonArray usable = new JsonArray();
        JsonArray unusable = new JsonArray();
        JsonArray all = new JsonArray();
        for (JsonElement e : server.seed().getAsJsonArray("orderCoupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (!coupon.get("storeId").equals(store.get("storeId"))) {
                continue;
            }
            all.add(coupon);
            boolean ok = coupon.get("status").getAsInt() == 1 && total >= coupon.get("enableAmount").getAsLong();
            (ok ? usable : unusable).add(coupon);
        }
        JsonObject info = new JsonObject();
        info.add("coupons", all);
        info.add("usableCoupons", usable);
        info.add("unusableCoupons", unusable);
        info.addProperty("usableCouponsNum", usable.size());
        return StubServer.ok(info);
    }

    /** The logistics tools for one of the store's addresses. */
    private static JsonObject logisticsTools(StubServer server, StubServer.Call c, JsonObject store) {
        if (address(store, c.param("addressId")) == null) {
            return server.error("orderAddressNotFound");
        }
        return StubServer.ok(server.seed().getAsJsonArray("orderLogisticsTools"));
    }

    /** A new delivery address of the store (name, phone and detail needed); answers its id. */
    private static JsonObject addAddress(StubServer server, StubServer.Call c, JsonObject store) {
        if (c.param("name") == null || c.param("phone") == null || c.param("detail") == null) {
            return server.error("orderAddressIncomplete");
        }
        JsonArray addresses = store.getAsJsonArray("addresses");
        long id = 7001;
        for (JsonElement e : addresses) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
        }
        boolean isDefault = "1".equals(c.param("isDefault"));
        if (isDefault) {
            for (JsonElement e : addresses) {
                e.getAsJsonObject().addProperty("isDefault", 0);
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("contacts", c.param("name"));
        a.addProperty("phone", c.param("phone"));
        a.addProperty("isDefault", isDefault ? 1 : 0);
        a.addProperty("country", "中国");
        a.addProperty("province", intParam(c, "province"));
        a.addProperty("city", intParam(c, "city"));
        a.addProperty("county", intParam(c, "district"));
        a.addProperty("detail", c.param("detail"));
        addresses.add(a);
        return StubServer.ok(new JsonPrimitive(id));
    }

    private static long intParam(StubServer.Call c, String name) {
        return StubServer.intParam(c, name, -1);
    }

    /** Stores a new purchase order to pay, priced as calculate prices it, and takes the goods from stock. */
    private static JsonObject submit(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject address = address(store, c.param("addressId"));
        if (address == null) {
            return server.error("orderAddressNotFound");
        }
        JsonObject price = calculate(server, c, store);
        if (price.has("code")) {
            return price;
        }
        JsonArray goodsList = new JsonArray();
        int total = 0;
        for (JsonElement e : lines(c)) {
            JsonObject line = e.getAsJsonObject();
            JsonObject goods = goodsById(server, StubServer.str(line, "goodsId"));
            int num = line.get("goodsNum").getAsInt();
            String area = stockArea(goods, store, c);
            addStock(goods, area, -num);
            JsonObject row = new JsonObject();
            row.add("id", goods.get("id"));
            row.add("name", goods.get("name"));
            row.addProperty("buyNum", num);
            row.add("saleCost", goods.get("appPrice"));
            row.add("image", goods.get("image"));
            row.addProperty("stockArea", area);
            row.addProperty("orderStatus", 1);
            goodsList.add(row);
            total += num;
        }
        JsonArray orders = server.seed().getAsJsonArray("purchaseOrders");
        long next = 70001;
        for (JsonElement e : orders) {
            next = Math.max(next, e.getAsJsonObject().get("id").getAsLong() + 1);
        }
        JsonObject order = new JsonObject();
        order.add("storeId", store.get("storeId"));
        order.addProperty("id", String.valueOf(next));
        order.addProperty("no", "P" + store.get("storeId").getAsString() + String.format(Locale.ROOT, "%06d", next - 70000));
        order.addProperty("status", 1);
        order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        order.addProperty("type", 0);
        order.add("goodsList", goodsList);
        order.add("originalCost", price.get("orig"));
        order.add("sendPrice", price.get("logisticsCost"));
        order.add("discount", price.get("fullDiscount"));
        order.add("couponMoney", price.get("couponCost"));
        order.add("realCost", price.get("real"));
        order.addProperty("totalNum", total);
        JsonObject rsp = new JsonObject();
        rsp.add("name", address.get("contacts"));
        rsp.add("mobile", address.get("phone"));
        rsp.addProperty("address", StubServer.str(address, "provinceStr") + StubServer.str(address, "cityStr")
                + StubServer.str(address, "countyStr") + StubServer.str(address, "detail"));
        order.add("addressRsp", rsp);
        order.addProperty("buyerNote", c.param("buyerNote") == null ? "" : c.param("buyerNote"));
        order.addProperty("buyerPhone", c.param("buyerPhone") == null ? "" : c.param("buyerPhone"));
        JsonObject tool = logisticsTool(server, c.param("logisticsId"));
        order.addProperty("sendName", tool == null ? "" : StubServer.str(tool, "logisticsToolName"));
        orders.add(order);
        JsonObject info = new JsonObject();
        info.add("orderId", order.get("id"));
        info.add("orderNo", order.get("no"));
        return StubServer.ok(info);
    }

    /** The pay channels of an order that is still to pay, as the JSON text the cashier answers. */
    private static JsonObject payChannels(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject order = purchaseOrder(server, store, c.param("orderId"));
        if (order == null) {
            return server.error("orderNotFound");
        }
        if (order.get("status").getAsInt() != 1) {
            return server.error("orderStateRefused");
        }
        JsonObject column = new JsonObject();
        column.add("cashierPayChannelROList", server.seed().getAsJsonArray("orderPayChannels"));
        return StubServer.ok(new JsonPrimitive(column.toString()));
    }

    /**
     * The pay info of orders to pay through a channel whose token matches. The order stays unpaid:
     * the pay SDK's stand-in never pays.
     */
    private static JsonObject payFor(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject channel = null;
        for (JsonElement e : server.seed().getAsJsonArray("orderPayChannels")) {
            JsonObject ch = e.getAsJsonObject();
            if (StubServer.matches(ch, "payCode", c.param("payChannel"))
                    && StubServer.matches(ch, "channelToken", c.param("channenToken"))) {
                channel = ch;
            }
        }
        if (channel == null || c.param("channenToken") == null) {
            return server.error("orderPayChannelNotFound");
        }
        if (channel.get("payCode").getAsInt() == BOCOM) {
            // the bank charges the signed card: it needs the card (and the SMS code it sent, when one
            // is given); the charge itself never goes through here, so the order stays unpaid
            if (!store.has("bocomCard")) {
                return server.error("bocomNotSigned");
            }
            if (c.param("verifyCode") != null && !c.param("verifyCode").equals(StubServer.str(store, "bocomPayCode"))) {
                return server.error("bocomWrongCode");
            }
            return server.error("bocomUnpaid");
        }
        long amount = 0;
        String ids = c.param("orderIds") == null ? "" : c.param("orderIds");
        for (String id : ids.split(",")) {
            JsonObject order = purchaseOrder(server, store, id);
            if (order == null) {
                return server.error("orderNotFound");
            }
            if (order.get("status").getAsInt() != 1) {
                return server.error("orderStateRefused");
            }
            amount += order.get("realCost").getAsLong() - channel.get("discountAmount").getAsLong();
        }
        JsonObject info = new JsonObject();
        info.addProperty("rtnAlipayModel", "out_trade_no=" + ids + "&total_fee=" + amount);
        return StubServer.ok(info);
    }

    /** The pay channel code of the bank (bocom) quick payment, which needs a signed card. */
    private static final int BOCOM = 13;

    private static boolean bocomToken(StubServer server, String token) {
        for (JsonElement e : server.seed().getAsJsonArray("orderPayChannels")) {
            JsonObject ch = e.getAsJsonObject();
            if (ch.get("payCode").getAsInt() == BOCOM && StubServer.matches(ch, "channelToken", token) && token != null) {
                return true;
            }
        }
        return false;
    }

    private static String smsCode(String to, String purpose) {
        String code = String.format(Locale.ROOT, "%06d", new java.util.Random().nextInt(1000000));
        System.out.println("[stubserver] auth code for " + to + " (" + purpose + "): " + code);
        return code;
    }

    /** The SMS code for paying an order to pay by the signed card; a store without a card is told to sign. */
    private static JsonObject bocomPayCode(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject order = purchaseOrder(server, store, c.param("orderId"));
        if (order == null) {
            return server.error("orderNotFound");
        }
        if (order.get("status").getAsInt() != 1) {
            return server.error("orderStateRefused");
        }
        if (!bocomToken(server, c.param("channelToken"))) {
            return server.error("orderPayChannelNotFound");
        }
        if (!store.has("bocomCard")) {
            return server.error("bocomNotSigned");
        }
        store.addProperty("bocomPayCode", smsCode(StubServer.str(store.getAsJsonObject("bocomCard"), "cardNo"), "pay"));
        return StubServer.ok(new JsonPrimitive(true));
    }

    /** The SMS code for signing a card: a card number of 12 digits or more, the holder's name and an expiry (YYMM) not past. */
    private static JsonObject bocomSignCode(StubServer server, StubServer.Call c, JsonObject store) {
        if (!bocomToken(server, c.param("channelToken"))) {
            return server.error("orderPayChannelNotFound");
        }
        String cardNo = c.param("cardNo");
        String expiry = c.param("expiryDate");
        String now = new SimpleDateFormat("yyMM", Locale.ROOT).format(new Date());
        if (cardNo == null || !cardNo.matches("\\d{12,19}") || c.param("cardName") == null || c.param("cardName").isEmpty()
                || expiry == null || !expiry.matches("\\d{2}(0[1-9]|1[0-2])") || expiry.compareTo(now) < 0) {
            return server.error("bocomCardInvalid");
        }
        JsonObject pending = new JsonObject();
        pending.addProperty("cardNo", cardNo);
        pending.addProperty("cardName", c.param("cardName"));
        pending.addProperty("expiryDate", expiry);
        pending.addProperty("code", smsCode(cardNo, "sign"));
        store.add("bocomSigning", pending);
        return StubServer.ok(new JsonPrimitive(true));
    }

    /** Signs the card whose SMS code was sent, when the code and card number match. */
    private static JsonObject bocomSign(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject pending = store.getAsJsonObject("bocomSigning");
        if (pending == null || !StubServer.matches(pending, "cardNo", c.param("cardNo"))
                || !StubServer.matches(pending, "code", c.param("verifyCode")) || c.param("verifyCode") == null) {
            return server.error("bocomWrongCode");
        }
        pending.remove("code");
        store.add("bocomCard", pending);
        store.remove("bocomSigning");
        return StubServer.ok(new JsonPrimitive(true));
    }


    // ---------------------------------------------------------------- purchase orders

    private static JsonObject purchaseOrder(StubServer server, JsonObject store, String id) {
        for (JsonElement e : server.seed().getAsJsonArray("purchaseOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("storeId").equals(store.get("storeId")) && StubServer.matches(order, "id", id)) {
                return order;
            }
        }
        return null;
    }

    /** The order as PurchaseOrderBean reads it: with its state's name and row buttons. */
    private static JsonObject view(StubServer server, JsonObject order) {
        JsonObject v = order.deepCopy();
        int status = order.get("status").getAsInt();
        int at = status == DONE ? 4 : status;
        v.addProperty("statusName", STATUS_NAMES[at]);
        JsonArray buttons = new JsonArray();
        for (Object[] button : StubServer.bool(order, "refunding") ? new Object[0][] : BUTTONS[at]) {
            JsonObject btn = new JsonObject();
            btn.addProperty("buttonType", (Integer) button[0]);
            btn.addProperty("buttonName", (String) button[1]);
            buttons.add(btn);
        }
        v.add("orderButtonVoList", buttons);
        if (order.has("logisticsTraces")) {
            JsonArray traces = order.getAsJsonArray("logisticsTraces");
            JsonObject logistics = new JsonObject();
            logistics.add("logisticsDetail", traces.get(traces.size() - 1).getAsJsonObject().get("context"));
            v.add("logistics", logistics);
        }
        JsonArray goods = new JsonArray();
        JsonArray groupGoods = new JsonArray();
        JsonArray lines = order.getAsJsonArray("goodsList");
        for (int i = 0; i < lines.size(); i++) {
            JsonObject row = lines.get(i).getAsJsonObject().deepCopy();
            row.addProperty("orderStatus", status);
            row.addProperty("orderStatusName", STATUS_NAMES[at]);
            goods.add(row);
            JsonObject line = new JsonObject();
            line.addProperty("id", order.get("id").getAsLong() * 100 + i + 1);
            line.add("goodsId", row.get("id"));
            line.add("goodsName", row.get("name"));
            line.add("saleNum", row.get("buyNum"));
            line.add("saleCost", row.get("saleCost"));
            line.add("img", row.get("image"));
            // a goods of a done order: 1 when it may get after-sale, else the state of its request
            JsonObject afterSale = status == DONE ? afterSale(server, order, StubServer.str(row, "id")) : null;
            line.addProperty("status", status == DONE ? (afterSale == null ? 1 : 2) : status);
            line.addProperty("statusName", afterSale == null ? STATUS_NAMES[at] : StubServer.str(afterSale, "refundStatusName"));
            groupGoods.add(line);
        }
        v.add("goodsList", goods);
        JsonObject group = new JsonObject();
        group.add("goodsList", groupGoods);
        JsonArray groups = new JsonArray();
        groups.add(group);
        v.add("goodsGroupList", groups);
        return v;
    }

    /** The store's purchase orders of one tab (status 0 all, 1 to pay, 2 to ship, 3 to receive), newest first, paged by pageStart. */
    private static JsonObject purchaseOrders(StubServer server, StubServer.Call c, JsonObject store) {
        String status = c.param("status");
        JsonArray all = new JsonArray();
        JsonArray orders = server.seed().getAsJsonArray("purchaseOrders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (order.get("storeId").equals(store.get("storeId"))
                    && (status == null || "0".equals(status) || StubServer.matches(order, "status", status))) {
                all.add(view(server, order));
            }
        }
        return StubServer.ok(StubServer.page(all, StubServer.intParam(c, "pageStart", 1),
                StubServer.intParam(c, "pageSize", all.size())));
    }

    /** Moves an order from one state to the next (cancel 1 to 5, receive 3 to done); refuses other states. */
    private static JsonObject changeState(StubServer server, StubServer.Call c, JsonObject store, int from, int to) {
        JsonObject order = purchaseOrder(server, store, c.param("orderId"));
        if (order == null) {
            return server.error("orderNotFound");
        }
        if (order.get("status").getAsInt() != from) {
            return server.error("orderStateRefused");
        }
        order.addProperty("status", to);
        if (to == 5) {
            for (JsonElement e : order.getAsJsonArray("goodsList")) {
                JsonObject goods = goodsById(server, StubServer.str(e.getAsJsonObject(), "id"));
                if (goods != null) {
                    // back to the stock it was taken from (the seed's orders: the goods' default stock)
                    addStock(goods, e.getAsJsonObject().has("stockArea") ? StubServer.str(e.getAsJsonObject(), "stockArea") : "default",
                            e.getAsJsonObject().get("buyNum").getAsInt());
                }
            }
        }
        return StubServer.ok(new JsonPrimitive(true));
    }

    /** The shipment of an order: delivering (1) until the order is received, then signed (2); traces newest first. */
    private static JsonObject logisticsDetail(JsonObject order) {
        JsonObject info = new JsonObject();
        info.add("no", order.get("logisticsNo"));
        info.add("company", order.get("logisticsCompany"));
        info.addProperty("status", order.get("status").getAsInt() == DONE ? 2 : 1);
        JsonArray data = new JsonArray();
        JsonArray traces = order.getAsJsonArray("logisticsTraces");
        for (int i = traces.size() - 1; i >= 0; i--) {
            data.add(traces.get(i));
        }
        info.add("data", data);
        return info;
    }
}
