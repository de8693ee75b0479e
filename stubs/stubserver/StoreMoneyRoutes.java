/*
 * Part of the stand-in backend (see StubServer): the calls of the store area's money jobs
 * (withdrawals and settlement flows, credit bills, face-to-face pay, invoices, performance),
 * answered from seed-storemoney.json and the request.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Registers money routes on the StubServer and answers them from the store's "storeMoney" seed
 * object, which the handlers change in place: a withdrawal lowers defaultBalance and turns
 * withdrawing off, an invoice application marks its orders with the new invoiceId, a face-to-face
 * charge adds a trade with payStatus 4, and opening a times card appends to searchCards. Handlers
 * built with action look up the session user's store and fall back to forUser's refusal when there
 * is none. Lists are sorted newest first by comparing the time fields as strings, and then paged.
 */
final class StoreMoneyRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private StoreMoneyRoutes() {
    }

    static void add(StubServer server) {
        // Withdrawals: order sums of the settlement screen, the request, its list; settlement flows.
        server.route("/superapi/cscprod/store/sumSettleFlow", server.forUser(true,
                (c, user, store) -> sumSettleFlow(money(server, store))));
        server.route("/superapi/faprod/account/bank/withdrawcashforbizchannel", action(server,
                (c, store) -> withdraw(server, c, store)));
        server.route("/superapi/faprod/account/bank/querywithdrawapply", server.forUser(true, (c, user, store) -> {
            JsonObject info = new JsonObject();
            info.add("resultList", StubServer.page(c, newestFirst(money(server, store).getAsJsonArray("drawings"),
                    "startTime")));
            return info;
        }));
        server.route("/superapi/cscprod/store/settleFlowList", server.forUser(true,
                (c, user, store) -> settleFlows(c, money(server, store))));

        // Credit bills (the bills of the credit line's list, seed-store.json) with their lines, the
        // goods of a line's order, repaying (a repayment stays unpaid until the pay SDK pays) and
        // the paid repayments.
        String credit = "/superapi/faprod/credit/";
        server.route(credit + "getCreditSettlementCycleForHB", action(server, (c, store) -> bill(server, c, store)));
        server.route(credit + "getearliestcreditsettlementcycleforhb", action(server, (c, store) -> {
            JsonObject earliest = earliestUnpaid(server, store);
            return earliest == null ? server.error("noOverdueBill") : StubServer.ok(billInfo(c, money(server, store), earliest));
        }));
        server.route("/superapi/borderprod/order/getDetailByNo", action(server, (c, store) -> {
            JsonObject orders = money(server, store).getAsJsonObject("billOrders");
            if (c.param("orderNo") == null || !orders.has(c.param("orderNo"))) {
                return server.error("moneyRecordNotFound");
            }
            JsonObject info = new JsonObject();
            info.add("goodsList", orders.get(c.param("orderNo")));
            return StubServer.ok(info);
        }));
        server.route(credit + "pageQueryRepaymentsForHB", server.forUser(true, (c, user, store) -> {
            JsonArray paid = new JsonArray();
            for (JsonElement e : money(server, store).getAsJsonArray("repayments")) {
                if (StubServer.bool(e.getAsJsonObject(), "paid")
                        && StubServer.matches(e.getAsJsonObject(), "cycleNo", c.param("cycleNo"))) {
                    paid.add(e);
                }
            }
            JsonObject info = new JsonObject();
            info.add("resultList", StubServer.page(c, newestFirst(paid, "repayTime")));
            info.addProperty("totalSize", paid.size());
            return info;
        }));
        // Face-to-face pay: the store's authorisation, charging a payer's code (the payer's side
        // never confirms: a charge stays paying until it is cancelled), its state, the records.
        String face = "/superapi/borderprod/facepay/";
        server.route("/superapi/cashierprod/facepay/isMerchantAppAuth2b", server.forUser(true, (c, user, store) -> {
            JsonObject facePay = money(server, store).getAsJsonObject("facePay");
            JsonObject info = StubServer.pick(facePay, "authUrl");
            info.addProperty("status", StubServer.bool(facePay, "authorized") ? 1 : 7);
            return info;
        }));
        server.route(face + "pay", action(server, (c, store) -> charge(server, c, store)));
        server.route(face + "queryPayMent", action(server, (c, store) -> {
            JsonObject trade = trade(server, c, store);
            return trade == null ? server.error("moneyRecordNotFound") : StubServer.ok(tradeState(trade, trade.get("payStatus").getAsInt()));
        }));
        server.route(face + "cancel", action(server, (c, store) -> {
            JsonObject trade = trade(server, c, store);
            if (trade == null) {
                return server.error("moneyRecordNotFound");
            }
            if (trade.get("payStatus").getAsInt() == 1) {
                return StubServer.ok(tradeState(trade, 5)); // paid before the cancel came
            }
            trade.addProperty("payStatus", 2);
            return StubServer.ok(tradeState(trade, 1));
        }));
        server.route(face + "queryFacePayDetail", server.forUser(true, (c, user, store) -> StubServer.page(
                newestFirst(money(server, store).getAsJsonObject("facePay").getAsJsonArray("trades"), "createTime"),
                StubServer.intParam(c, "pageStart", 1), StubServer.intParam(c, "pageSize", 20))));

        // Invoices: the orders not yet invoiced, applying for an invoice of some, the history, a
        // detail, cancelling one under audit.
        String invoice = "/superapi/borderprod/invoice/";
        server.route(invoice + "availableInvoiceList", server.forUser(true, (c, user, store) -> {
            JsonArray open = openInvoiceOrders(money(server, store), "2");
            return StubServer.page(newestFirst(open, "createTime"), StubServer.intParam(c, "page", 1),
                    StubServer.intParam(c, "size", open.size()));
        }));
        // the same of a kind: type 2 the platform's own orders (the default), 1 merchants' orders
        server.route(invoice + "queryInvoiceList", server.forUser(true, (c, user, store) -> {
            JsonArray open = openInvoiceOrders(money(server, store), c.param("type") == null ? "2" : c.param("type"));
            return StubServer.page(newestFirst(open, "createTime"), StubServer.intParam(c, "page", 1),
                    StubServer.intParam(c, "size", open.size()));
        }));
        server.route(invoice + "apply", action(server, (c, store) -> applyInvoice(server, c, store)));
        server.route(invoice + "invoiceList", server.forUser(true, (c, user, store) -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : money(server, store).getAsJsonArray("invoices")) {
                all.add(StubServer.pick(e.getAsJsonObject(), "invoiceId", "type", "status", "createTime", "invoiceCost"));
            }
            return StubServer.page(newestFirst(all, "createTime"), StubServer.intParam(c, "page", 1),
                    StubServer.intParam(c, "size", all.size()));
        }));
        server.route(invoice + "invoiceDetail", action(server, (c, store) -> {
            JsonObject found = find(money(server, store).getAsJsonArray("invoices"), "invoiceId", c.param("invoiceId"));
            return found == null ? server.error("moneyRecordNotFound") : StubServer.ok(invoiceDetail(server, store, found));
        }));
        server.route(invoice + "cancelInvoice", action(server, (c, store) -> {
            JsonObject found = find(money(server, store).getAsJsonArray("invoices"), "invoiceId", c.param("invoiceId"));
            if (found == null) {
                return server.error("moneyRecordNotFound");
            }
            if (found.get("status").getAsInt() != 2) {
                return server.error("invoiceNotCancellable");
            }
            found.addProperty("status", 5);
            for (JsonElement e : money(server, store).getAsJsonArray("invoiceOrders")) {
                if (StubServer.matches(e.getAsJsonObject(), "invoiceId", c.param("invoiceId"))) {
                    e.getAsJsonObject().remove("invoiceId");
                }
            }
            return StubServer.ok(new com.google.gson.JsonPrimitive(true));
        }));

        // The VAT qualification: submitting one (under audit until the platform checks it; the
        // qualification look-up, AppRoutes, reads it from "receipts" by store) and deleting it.
        String receipt = "/superapi/bmerchantprod/";
        server.route(receipt + "insertReceipt", action(server, (c, store) -> {
            JsonObject sent = c.param("receipt") == null ? new JsonObject() : JsonParser.parseString(c.param("receipt")).getAsJsonObject();
            for (String field : new String[]{"title", "taxpayerId", "address", "phone", "bank", "bankAccount", "licenseImg",
                    "taxCertificateImg", "taxpayerQualifyImg", "orgCertificateImg", "accountPermitionImg"}) {
                if (StubServer.str(sent, field).isEmpty()) {
                    return server.error("receiptIncomplete");
                }
            }
            if (!server.seed().has("receipts")) {
                server.seed().add("receipts", new JsonObject());
            }
            JsonObject money = money(server, store);
            int id = money.get("nextReceiptId").getAsInt();
            money.addProperty("nextReceiptId", id + 1);
            sent.addProperty("id", id);
            sent.addProperty("status", 0);
            sent.addProperty("statusText", "审核中");
            sent.addProperty("auditText", "");
            server.seed().getAsJsonObject("receipts").add(StubServer.str(store, "storeId"), sent);
            JsonObject info = new JsonObject();
            info.addProperty("exist", true);
            info.add("userReceiptVo", sent);
            return StubServer.ok(info);
        }));
        server.route(receipt + "deleteReceiptById", action(server, (c, store) -> {
            JsonObject receipts = server.seed().has("receipts") ? server.seed().getAsJsonObject("receipts") : new JsonObject();
            JsonElement own = receipts.get(StubServer.str(store, "storeId"));
            if (own == null || !StubServer.matches(own.getAsJsonObject(), "id", c.param("receiptId"))) {
                return server.error("moneyRecordNotFound");
            }
            receipts.remove(StubServer.str(store, "storeId"));
            return StubServer.ok(new com.google.gson.JsonPrimitive(1));
        }));

        // Commissions of the members sent, in the period sent: the overview, one kind (calType 0
        // construction, 1 sale, 2 card) by item, the detail list.
        String commission = "/superapi/shprod/commission/";
        server.route(commission + "queryUserCommissionStatistic", server.forUser(true,
                (c, user, store) -> commissionTotal(commissions(server, c, store, null), money(server, store), null)));
        String[][] kinds = {{"queryUserConstructionCommission", "0"}, {"queryUserSaleCommission", "1"},
                {"queryUserCardCommission", "2"}};
        for (String[] kind : kinds) {
            server.route(commission + kind[0], server.forUser(true, (c, user, store) ->
                    commissionTotal(commissions(server, c, store, kind[1]), money(server, store), kind[1])));
        }
        server.route(commission + "queryUserCommissionDetail", server.forUser(true, (c, user, store) -> {
            JsonObject names = money(server, store).getAsJsonObject("commissionKinds");
            JsonArray rows = new JsonArray();
            for (JsonObject record : commissions(server, c, store, c.param("calType"))) {
                JsonObject row = StubServer.pick(record, "settlementDate", "orderNoOrCard", "plateNumber", "amount");
                row.addProperty("calTypeName", StubServer.str(names, record.get("calType").getAsString()));
                row.addProperty("commissionColor", "#3f78db");
                row.addProperty("reward", false);
                rows.add(row);
            }
            JsonObject info = new JsonObject();
            info.add("resultList", StubServer.page(c, newestFirst(rows, "settlementDate")));
            return info;
        }));
        addCards(server);
    }

    // ---------------------------------------------------------------- cards

    /**
     * Times cards (the store's templates, a template's detail, opening one: the card joins the
     * store's cards of seed-libs.json's searchCards) and a customer's cards. Opening a member or
     * discount card is StoreRoutes' payCard, to which this hands on.
     */
    private static void addCards(StubServer server) {
        String sh = "/superapi/shprod/";
        server.route(sh + "timesCardFacade/selectTimesCardTempletsByStore", action(server, (c, store) -> {
            JsonObject info = new JsonObject();
            info.add("resultList", StubServer.page(c, money(server, store).getAsJsonArray("timesCardTemplets")));
            return StubServer.ok(info);
        }));
        server.route(sh + "timesCardFacade/selectTimesCardById", action(server, (c, store) -> {
            JsonObject templet = find(money(server, store).getAsJsonArray("timesCardTemplets"), "id", c.param("cardId"));
            if (templet == null) {
                return server.error("moneyRecordNotFound");
            }
            JsonObject detail = templet.deepCopy();
            int sold = 0;
            for (JsonElement e : server.seed().getAsJsonArray("searchCards")) {
                sold += StubServer.matches(e.getAsJsonObject(), "templetId", c.param("cardId")) ? 1 : 0;
            }
            detail.addProperty("soldCount", templet.get("soldCount").getAsInt() + sold);
            return StubServer.ok(detail);
        }));
        server.route(sh + "payRecordFacade/payCard/v2", action(server, (c, store) -> {
            if (!"2".equals(c.param("cardType"))) {
                return null; // member and discount cards: StoreRoutes
            }
            JsonObject customer = find(customers(server, store), "userId", c.param("userId"));
            JsonObject templet = find(money(server, store).getAsJsonArray("timesCardTemplets"), "id", c.param("cardId"));
            if (customer == null || templet == null || c.param("adviserId") == null) {
                return server.error("cardPayRefused");
            }
            if (templet.get("limitCar").getAsInt() == 1 && c.param("employCarId") == null) {
                return server.error("timesCardCarMissing");
            }
            JsonArray cards = server.seed().getAsJsonArray("searchCards");
            long cardId = 8301 + cards.size();
            JsonObject card = new JsonObject();
            card.add("storeId", store.get("storeId"));
            card.addProperty("cardId", cardId);
            card.addProperty("cardNo", "T" + StubServer.str(store, "storeId") + cardId);
            card.add("cardName", templet.get("name"));
            card.addProperty("cardType", 3);
            card.add("templetId", templet.get("id"));
            card.addProperty("balance", 0);
            card.add("userId", customer.get("userId"));
            card.add("userName", customer.get("ownerName"));
            card.add("userPhone", customer.get("ownerPhone"));
            JsonArray plates = new JsonArray();
            if (c.param("employCarNumber") != null) {
                for (String plate : c.param("employCarNumber").split(",")) {
                    plates.add(plate);
                }
            } else {
                customer.getAsJsonArray("cars").forEach(car -> plates.add(car.getAsJsonObject().get("plateNumber")));
            }
            card.add("plateNumberList", plates);
            card.addProperty("openDate", java.time.LocalDate.now().toString());
            card.addProperty("validDate", java.time.LocalDate.now().plusDays(templet.get("validDay").getAsLong()) + " 23:59:59");
            card.addProperty("timesType", 0);
            card.addProperty("leftTimes", templet.get("totalTimes").getAsString());
            return StoreRoutes.cardOrder(c, cards, card, cardId, customer, templet.get("salePrice"),
                    StoreRoutes.data(server, store).getAsJsonArray("storeSales"));
        }));
        // Paying a card order (CP + card id) by Alipay: the code to scan; the pay stand-in never pays it.
        server.route("/superapi/trade/borderPay", action(server, (c, store) -> {
            JsonObject card = cardOfOrder(server, c.param("orderNo"));
            if (card == null) {
                return StubServer.ok(com.google.gson.JsonNull.INSTANCE);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("orderNo", c.param("orderNo"));
            bean.addProperty("payResultJson", "https://qr.alipay.example/" + c.param("orderNo"));
            return StubServer.ok(bean);
        }));
        server.route(sh + "payRecordFacade/getCardPayStatus", action(server, (c, store) -> {
            JsonObject card = cardOfOrder(server, c.param("orderNo"));
            return card == null ? server.error("moneyRecordNotFound")
                    : StubServer.ok(new com.google.gson.JsonPrimitive(StubServer.bool(card, "paid") ? 1 : 0));
        }));
        // Unbinding a car from the store's customer (answered false, with the reason, when the customer has no such car).
        server.route(sh + "user/relieveCarUserByCarIdAndUserId", action(server, (c, store) -> {
            JsonObject customer = find(customers(server, store), "userId", c.param("userId"));
            JsonObject car = customer == null ? null : find(customer.getAsJsonArray("cars"), "carId", c.param("carId"));
            if (car == null) {
                JsonObject refusal = server.error("carNotBound");
                refusal.addProperty("info", false);
                return refusal;
            }
            customer.getAsJsonArray("cars").remove(car);
            return StubServer.ok(new com.google.gson.JsonPrimitive(true));
        }));
        // A customer's times card as the card's detail shows it: the times left of each service.
        server.route(sh + "usercenter/card/selectTimesCardByUserId", action(server, (c, store) -> {
            JsonObject card = find(server.seed().getAsJsonArray("searchCards"), "cardId", c.param("userTimesCardId"));
            if (card == null || !StubServer.matches(card, "userId", c.param("userId")) || card.get("cardType").getAsInt() != 3) {
                return server.error("moneyRecordNotFound");
            }
            JsonObject templet = find(money(server, store).getAsJsonArray("timesCardTemplets"), "id", StubServer.str(card, "templetId"));
            JsonObject detail = new JsonObject();
            detail.add("id", card.get("cardId"));
            detail.add("name", card.get("cardName"));
            detail.add("cardNo", card.get("cardNo"));
            detail.add("timesType", card.get("timesType"));
            detail.addProperty("totalLeftTimes", Integer.parseInt(StubServer.str(card, "leftTimes")));
            detail.addProperty("creator", 1);
            detail.add("deptName", store.get("storeName"));
            detail.addProperty("startTime", StubServer.str(card, "openDate"));
            detail.addProperty("validTime", StubServer.str(card, "validDate"));
            detail.addProperty("employCarNumber", String.join(",", new com.google.gson.Gson().fromJson(card.get("plateNumberList"), String[].class)));
            JsonArray services = new JsonArray();
            if (templet != null) {
                detail.add("origPrice", templet.get("salePrice"));
                for (JsonElement e : templet.getAsJsonArray("serviceList")) {
                    JsonObject service = StubServer.pick(e.getAsJsonObject(), "id", "storeServerName", "timesType");
                    service.add("leftTimes", e.getAsJsonObject().get("initialTimes"));
                    services.add(service);
                }
            }
            detail.add("appUserTimesCardServerROS", services);
            JsonArray list = new JsonArray();
            list.add(detail);
            return StubServer.ok(list);
        }));
        // A stored-value or discount card's detail (MemberCardDetailActivityV2): a customer's card
        // (userCardId), or a template to sell (cardId), with the services and goods that it covers.
        server.route(sh + "appcardFacade/selectUserVipCardInfoForMobile", action(server, (c, store) -> {
            JsonObject card = find(server.seed().getAsJsonArray("searchCards"), "cardId", c.param("userCardId"));
            if (card == null || !StubServer.matches(card, "userId", c.param("userId")) || card.get("cardType").getAsInt() == 3
                    || !StubServer.matches(card, "storeId", StubServer.str(store, "storeId"))) {
                return server.error("moneyRecordNotFound");
            }
            JsonObject templet = find(StoreRoutes.data(server, store).getAsJsonArray("cardTemplets"), "id", StubServer.str(card, "templetId"));
            JsonObject detail = vipCardDetail(server, store, templet);
            detail.add("userCardName", card.get("cardName"));
            detail.add("userCardNo", card.get("cardNo"));
            detail.add("balance", card.get("balance"));
            detail.add("createTime", card.get("openDate"));
            detail.add("validTime", card.get("validDate"));
            for (JsonElement g : server.seed().getAsJsonArray("woEmployeeGroups")) {
                JsonObject worker = find(g.getAsJsonObject().getAsJsonArray("workList"), "id", StubServer.str(card, "adviserId"));
                if (worker != null) {
                    detail.add("adviserName", worker.get("name"));
                }
            }
            return StubServer.ok(detail);
        }));
        server.route(sh + "appCardFacade/selectVipCardInfoForMobile", action(server, (c, store) -> {
            JsonObject templet = find(StoreRoutes.data(server, store).getAsJsonArray("cardTemplets"), "id", c.param("cardId"));
            return templet == null ? server.error("moneyRecordNotFound") : StubServer.ok(vipCardDetail(server, store, templet));
        }));
        // A customer's (paid) cards at the store (cardType: 1 discount, 2 stored-value, 3 times) with the customer's cars.
        server.route(sh + "appcardFacade/selectAllUserCardbyUserId", action(server, (c, store) -> {
            JsonObject customer = find(customers(server, store), "userId", c.param("userId"));
            if (customer == null) {
                return server.error("customerNotFound");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : server.seed().getAsJsonArray("searchCards")) {
                JsonObject card = e.getAsJsonObject();
                if (StubServer.matches(card, "userId", c.param("userId")) && StubServer.matches(card, "storeId", StubServer.str(store, "storeId"))
                        && !StoreRoutes.unpaid(card)) {
                    JsonObject row = StubServer.pick(card, "cardId", "cardName", "cardType", "balance", "timesType", "leftTimes", "validDate");
                    row.addProperty("creator", 1);
                    row.add("issuerName", store.get("storeName"));
                    list.add(row);
                }
            }
            JsonObject info = new JsonObject();
            info.add("userInfoAndCarsRO", StubServer.pick(customer, "cars"));
            info.add("cardInfoList", list);
            return StubServer.ok(info);
        }));
    }

    /** A card template as the card detail shows it (amounts in cents, cards sold), or its bare frame for none. */
    private static JsonObject vipCardDetail(StubServer server, JsonObject store, JsonObject templet) {
        JsonObject detail = new JsonObject();
        detail.addProperty("creator", 1);
        detail.add("issuerName", store.get("storeName"));
        detail.add("cardDetail", templet == null ? new JsonObject() : templet.get("cardDetail"));
        if (templet != null) {
            int sold = 0;
            for (JsonElement e : server.seed().getAsJsonArray("searchCards")) {
                sold += StubServer.matches(e.getAsJsonObject(), "templetId", StubServer.str(templet, "id")) ? 1 : 0;
            }
            detail.add("cardName", templet.get("name"));
            detail.addProperty("initialBalance", templet.get("initialBalance").getAsLong());
            detail.addProperty("salePrice", templet.get("salePrice").getAsLong());
            detail.add("validDays", templet.get("validDays"));
            detail.addProperty("soldCount", sold);
        }
        return detail;
    }

    /** The store's orders of that type (2 when the order gives none) that no invoice holds yet. */
    private static JsonArray openInvoiceOrders(JsonObject money, String type) {
        JsonArray open = new JsonArray();
        for (JsonElement e : money.getAsJsonArray("invoiceOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (!order.has("invoiceId") && type.equals(order.has("type") ? StubServer.str(order, "type") : "2")) {
                open.add(order);
            }
        }
        return open;
    }

    /** The card that a card order number (CP + card id, as payCard answers) opened. */
    private static JsonObject cardOfOrder(StubServer server, String orderNo) {
        return orderNo == null || !orderNo.startsWith("CP") ? null
                : find(server.seed().getAsJsonArray("searchCards"), "cardId", orderNo.substring(2));
    }

    private static JsonArray customers(StubServer server, JsonObject store) {
        return server.seed().getAsJsonObject("storeManagement").getAsJsonObject(StubServer.str(store, "storeId"))
                .getAsJsonArray("customers");
    }

    // ---------------------------------------------------------------- commissions

    /**
     * The store's commission records of the members sent (memberIds, a JSON list), of that kind
     * when given, settled (today less daysAgo) between startTime and endTime when sent.
     */
    private static List<JsonObject> commissions(StubServer server, StubServer.Call c, JsonObject store, String calType) {
        JsonArray members = c.param("memberIds") == null ? new JsonArray() : JsonParser.parseString(c.param("memberIds")).getAsJsonArray();
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement e : money(server, store).getAsJsonArray("commissions")) {
            JsonObject record = e.getAsJsonObject().deepCopy();
            String settled = java.time.LocalDate.now().minusDays(record.get("daysAgo").getAsLong()) + " 12:00:00";
            record.addProperty("settlementDate", settled);
            if (members.contains(record.get("memberId")) && StubServer.matches(record, "calType", calType)
                    && (c.param("startTime") == null || settled.compareTo(c.param("startTime")) >= 0)
                    && (c.param("endTime") == null || settled.compareTo(c.param("endTime")) <= 0)) {
                chosen.add(record);
            }
        }
        return chosen;
    }

    /**
     * A commission total: for the overview (kind null) one item per kind, for a kind one item per
     * service or goods; each item with its count and sum (fen).
     */
    private static JsonElement commissionTotal(List<JsonObject> records, JsonObject money, String kind) {
        JsonObject names = money.getAsJsonObject("commissionKinds");
        java.util.Map<String, long[]> items = new java.util.LinkedHashMap<>();
        if (kind == null) {
            names.keySet().forEach(k -> items.put(StubServer.str(names, k), new long[2]));
        }
        long total = 0;
        for (JsonObject record : records) {
            String item = kind == null ? StubServer.str(names, record.get("calType").getAsString()) : StubServer.str(record, "itemName");
            long[] sum = items.computeIfAbsent(item, k -> new long[2]);
            sum[0]++;
            sum[1] += record.get("amount").getAsLong();
            total += record.get("amount").getAsLong();
        }
        JsonObject data = new JsonObject();
        data.addProperty("basicName", kind == null ? "我的提成" : StubServer.str(names, kind));
        data.addProperty("totalAmount", total);
        data.add("headItemList", JsonParser.parseString("[{\"name\":\"笔数\",\"value\":\"" + records.size() + "\"}]"));
        JsonArray list = new JsonArray();
        items.forEach((name, sum) -> {
            JsonObject item = new JsonObject();
            item.addProperty("itemName", name);
            item.addProperty("itemIcon", "");
            item.addProperty("itemTotalAmount", sum[1]);
            item.add("dataLis", JsonParser.parseString("[{\"name\":\"笔数\",\"value\":\"" + sum[0] + "\"}]"));
            list.add(item);
        });
        data.add("itemList", list);
        JsonObject info = new JsonObject();
        info.add("dataTotal", data);
        return info;
    }

    // ---------------------------------------------------------------- invoices

    /**
     * Applies for an invoice (the JSON of the param "invoice"): orders of the store not yet
     * invoiced whose sum is the invoice's cost, an address of the store, and for a company
     * (channel 2) a title and tax number. Stored under audit (status 2); answers its id.
     */
    private static JsonObject applyInvoice(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject req = c.param("invoice") == null ? new JsonObject() : JsonParser.parseString(c.param("invoice")).getAsJsonObject();
        JsonObject money = money(server, store);
        JsonArray ids = req.has("orderIds") ? req.getAsJsonArray("orderIds") : new JsonArray();
        List<JsonObject> orders = new ArrayList<>();
        long sum = 0;
        for (JsonElement id : ids) {
            JsonObject order = find(money.getAsJsonArray("invoiceOrders"), "orderId", id.getAsString());
            if (order == null || order.has("invoiceId")) {
                return server.error("invoiceOrdersWrong");
            }
            orders.add(order);
            sum += order.get("saleCost").getAsLong();
        }
        if (orders.isEmpty() || sum != req.get("invoiceCost").getAsLong()) {
            return server.error("invoiceOrdersWrong");
        }
        if (find(store.getAsJsonArray("addresses"), "id", StubServer.str(req, "addressId")) == null) {
            return server.error("moneyRecordNotFound");
        }
        if ("2".equals(StubServer.str(req, "channel"))
                && (StubServer.str(req, "invoiceTitle").trim().isEmpty() || StubServer.str(req, "unitTaxnum").trim().isEmpty())) {
            return server.error("invoiceTitleMissing");
        }
        int id = money.get("nextInvoiceId").getAsInt();
        money.addProperty("nextInvoiceId", id + 1);
        JsonObject stored = new JsonObject();
        stored.addProperty("invoiceId", id);
        stored.add("type", req.get("type"));
        stored.addProperty("status", 2);
        stored.add("channel", req.get("channel"));
        stored.addProperty("createTime", LocalDateTime.now().format(TIME));
        stored.addProperty("invoiceCost", sum);
        stored.addProperty("invoiceHead", StubServer.str(req, "invoiceTitle"));
        stored.addProperty("unitTaxnum", StubServer.str(req, "unitTaxnum"));
        stored.add("addressId", req.get("addressId"));
        stored.addProperty("logisticsNo", "");
        money.getAsJsonArray("invoices").add(stored);
        for (JsonObject order : orders) {
            order.addProperty("invoiceId", id);
        }
        return StubServer.ok(new com.google.gson.JsonPrimitive(String.valueOf(id)));
    }

    /** An invoice with its address (as the detail names its fields) and its orders. */
    private static JsonObject invoiceDetail(StubServer server, JsonObject store, JsonObject invoice) {
        JsonObject info = invoice.deepCopy();
        JsonObject address = find(store.getAsJsonArray("addresses"), "id", StubServer.str(invoice, "addressId"));
        if (address != null) {
            JsonObject user = new JsonObject();
            user.addProperty("userName", StubServer.str(address, "contacts"));
            user.addProperty("phone", StubServer.str(address, "phone"));
            user.addProperty("addreddDetail", StubServer.str(address, "provinceStr") + StubServer.str(address, "cityStr")
                    + StubServer.str(address, "countyStr") + StubServer.str(address, "detail"));
            info.add("userAddress", user);
        }
        JsonArray orders = new JsonArray();
        for (JsonElement e : money(server, store).getAsJsonArray("invoiceOrders")) {
            if (StubServer.matches(e.getAsJsonObject(), "invoiceId", StubServer.str(invoice, "invoiceId"))) {
                orders.add(e);
            }
        }
        info.add("orderList", orders);
        return info;
    }

    // ---------------------------------------------------------------- face-to-face pay

    /**
     * Charges money (fen) to a payer's code for an authorised store: a code of 16 to 24 digits and
     * an amount above 0, else refused. The trade is stored paying (status 4).
     */
    private static JsonObject charge(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject facePay = money(server, store).getAsJsonObject("facePay");
        if (!StubServer.bool(facePay, "authorized")) {
            JsonObject info = StubServer.pick(facePay, "authUrl");
            info.addProperty("status", 7);
            return StubServer.ok(info);
        }
        if (c.param("qrCode") == null || !c.param("qrCode").matches("\\d{16,24}")) {
            return server.error("payCodeWrong");
        }
        long amount = StubServer.intParam(c, "money", 0);
        if (amount <= 0) {
            return server.error("faceMoneyWrong");
        }
        int next = facePay.get("nextTradeNo").getAsInt();
        facePay.addProperty("nextTradeNo", next + 1);
        String day = LocalDateTime.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        JsonObject trade = new JsonObject();
        trade.addProperty("no", String.format("FP%s%03d", day, next));
        trade.addProperty("payNo", String.format("PAY%s%03d", day, next));
        trade.addProperty("createTime", LocalDateTime.now().format(TIME));
        trade.addProperty("payAmount", amount);
        trade.addProperty("payStatus", 4);
        trade.addProperty("qrCode", c.param("qrCode"));
        facePay.getAsJsonArray("trades").add(trade);
        return StubServer.ok(tradeState(trade, 4));
    }

    private static JsonObject trade(StubServer server, StubServer.Call c, JsonObject store) {
        return find(money(server, store).getAsJsonObject("facePay").getAsJsonArray("trades"), "payNo", c.param("payNo"));
    }

    /** A trade as the pay screens read it (AuthUrlBean), amount in yuan, with the status given. */
    private static JsonObject tradeState(JsonObject trade, int status) {
        JsonObject info = StubServer.pick(trade, "no", "payNo");
        info.addProperty("status", status);
        info.addProperty("amount", trade.get("payAmount").getAsLong() / 100.0);
        info.addProperty("payTime", StubServer.str(trade, "createTime"));
        return info;
    }

    // ---------------------------------------------------------------- credit bills

    /**
     * A bill with a page of its lines: the open cycle for the not-yet-billed tab (chargeStatus
     * false); for the billed tab the billed one of that cycle number, else the latest billed one.
     */
    private static JsonObject bill(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject money = money(server, store);
        String open = StubServer.str(money, "currentCycleNo");
        JsonArray bills = newestFirst(StoreRoutes.data(server, store).getAsJsonArray("bills"), "settlementDay");
        JsonObject chosen = null;
        for (JsonElement e : bills) {
            String no = StubServer.str(e.getAsJsonObject(), "no");
            boolean billed = !no.equals(open);
            if ("false".equals(c.param("chargeStatus")) ? !billed
                    : billed && (chosen == null || no.equals(c.param("cycleNo")))) {
                chosen = e.getAsJsonObject();
            }
        }
        return chosen == null ? server.error("moneyRecordNotFound") : StubServer.ok(billInfo(c, money, chosen));
    }

    /** The earliest billed bill that still owes money. */
    private static JsonObject earliestUnpaid(StubServer server, JsonObject store) {
        JsonObject earliest = null;
        for (JsonElement e : StoreRoutes.data(server, store).getAsJsonArray("bills")) {
            JsonObject bill = e.getAsJsonObject();
            if (!StubServer.str(bill, "no").equals(StubServer.str(money(server, store), "currentCycleNo"))
                    && bill.get("allStayAmount").getAsLong() > 0 && (earliest == null
                    || StubServer.str(bill, "settlementDay").compareTo(StubServer.str(earliest, "settlementDay")) < 0)) {
                earliest = bill;
            }
        }
        return earliest;
    }

    private static JsonObject billInfo(StubServer.Call c, JsonObject money, JsonObject bill) {
        JsonObject info = bill.deepCopy();
        JsonArray lines = money.getAsJsonObject("billLines").getAsJsonArray(StubServer.str(bill, "no"));
        info.addProperty("stayAmount", bill.get("allStayAmount").getAsLong());
        info.addProperty("totalAmount", bill.get("allTotalAmount").getAsLong());
        info.addProperty("repaidAmount", bill.get("allRepaidAmount").getAsLong());
        info.addProperty("latestRepaymentDate", java.time.Instant.ofEpochMilli(bill.get("dueTime").getAsLong())
                .atZone(java.time.ZoneId.systemDefault()).toLocalDate() + " 00:00:00");
        info.addProperty("totalSize", lines.size());
        info.add("prodCreditSettlementCycleDetailRos", StubServer.page(c, lines));
        return info;
    }

    // ---------------------------------------------------------------- withdrawals

    /** Sums (yuan) of the settlement flows under audit (auditStatus 2) and abnormal (1), with the tips. */
    private static JsonElement sumSettleFlow(JsonObject money) {
        long audit = 0;
        long abnormal = 0;
        for (JsonElement e : money.getAsJsonArray("settleFlows")) {
            JsonObject flow = e.getAsJsonObject();
            int status = flow.get("auditStatus").getAsInt();
            audit += status == 2 ? flow.get("sum").getAsLong() : 0;
            abnormal += status == 1 ? flow.get("sum").getAsLong() : 0;
        }
        JsonObject info = StubServer.pick(money, "auditTips", "abnormalTips");
        info.addProperty("auditNum", audit / 100.0);
        info.addProperty("abnormalNum", abnormal / 100.0);
        return info;
    }

    /**
     * A withdrawal of amount (fen) from the store's balance: refused as the store's rule says when it
     * may not withdraw, and when the amount is not above 0 and within the balance. Stored as an
     * application in progress; the balance drops by it and the store may not withdraw again today.
     */
    private static JsonObject withdraw(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject rule = store.getAsJsonObject("withdrawRule");
        if (!StubServer.bool(rule, "canWithDraw")) {
            return StubServer.envelope(-9103, StubServer.str(rule, "errorMessage"), null);
        }
        long amount;
        try {
            amount = Long.parseLong(c.param("amount"));
        } catch (NumberFormatException | NullPointerException e) {
            amount = 0;
        }
        long balance = rule.get("defaultBalance").getAsLong();
        if (amount <= 0 || amount > balance) {
            return server.error("withdrawAmountWrong");
        }
        JsonObject money = money(server, store);
        JsonObject drawing = new JsonObject(); // to the store's settlement card (LibraryRoutes' storeBanks)
        drawing.add("bankname", store.get("bankName"));
        drawing.add("bankno", store.get("bankNo"));
        drawing.add("cardowner", store.get("cardholder"));
        drawing.add("bankicourl", store.get("bankImg"));
        drawing.addProperty("startTime", LocalDateTime.now().format(TIME));
        drawing.addProperty("endTime", "");
        drawing.addProperty("amount", amount);
        drawing.addProperty("status", 1);
        drawing.addProperty("bizChannel", c.param("bizChannel"));
        money.getAsJsonArray("drawings").add(drawing);
        rule.addProperty("defaultBalance", balance - amount);
        rule.addProperty("withdrawApplyAmount", rule.get("withdrawApplyAmount").getAsLong() + amount);
        rule.addProperty("canWithDraw", false);
        rule.addProperty("errorMessage", StubServer.str(money, "withdrawnToday"));
        return StubServer.ok(new JsonObject());
    }

    /** Settlement flows of the audit status sent (1 abnormal, 2 under audit) and business types, paged by page/size. */
    private static JsonElement settleFlows(StubServer.Call c, JsonObject money) {
        String types = c.param("businessTypeList");
        JsonArray chosen = new JsonArray();
        for (JsonElement e : money.getAsJsonArray("settleFlows")) {
            JsonObject flow = e.getAsJsonObject();
            if (StubServer.matches(flow, "auditStatus", c.param("auditStatus"))
                    && (types == null || JsonParser.parseString(types).getAsJsonArray().contains(flow.get("businessType")))) {
                chosen.add(flow);
            }
        }
        return StubServer.page(newestFirst(chosen, "createTime"), StubServer.intParam(c, "page", 1),
                StubServer.intParam(c, "size", chosen.size()));
    }

    // ---------------------------------------------------------------- helpers

    /** A copy of the list ordered by the time field, newest first. */
    private static JsonArray newestFirst(JsonArray list, String field) {
        List<JsonElement> items = new ArrayList<>();
        list.forEach(items::add);
        items.sort(Comparator.comparing((JsonElement e) -> StubServer.str(e.getAsJsonObject(), field)).reversed());
        JsonArray sorted = new JsonArray();
        items.forEach(sorted::add);
        return sorted;
    }

    /** This area's money data of a store (seed "storeMoney" by store id). */
    static JsonObject money(StubServer server, JsonObject store) {
        return server.seed().getAsJsonObject("storeMoney").getAsJsonObject(StubServer.str(store, "storeId"));
    }

    /** An action of the user's store that may answer with a refusal of its own. */
    private interface StoreAction {
        JsonObject handle(StubServer.Call c, JsonObject store);
    }

    /** Runs the action for the logged-in user's store; without one, forUser's refusal answers. */
    private static StubServer.Handler action(StubServer server, StoreAction action) {
        return c -> {
            JsonObject user = server.sessionUser(c);
            JsonObject store = user == null ? null : server.findStore(user);
            return store == null ? server.forUser(true, (call, u, s) -> null).handle(c) : action.handle(c, store);
        };
    }

    static JsonObject find(JsonArray list, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : list) {
            if (StubServer.matches(e.getAsJsonObject(), field, value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
