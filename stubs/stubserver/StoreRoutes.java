/*
 * Part of the stand-in backend (see StubServer): the calls of the jobs of the store management (store),
 * answered from seed-store.json and the request.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class StoreRoutes {
    private StoreRoutes() {
    }

    static void add(StubServer server) {
        // Store home: workbench, shop and marketing tabs.
        server.route("/superapi/shprod/roleFacade/getAppTemplateByUserId", server.forUser(true,
                (c, user, store) -> staff(server, user)));
        server.route("/superapi/shprod/StoreAchievementFacade/getAllDataInfo", server.forUser(true,
                (c, user, store) -> achievement(data(server, store))));
        server.route("/superapi/shprod/remind/getRemindNumRO", server.forUser(true,
                (c, user, store) -> remindNum(data(server, store))));
        server.route("/superapi/shprod/remind/pagedRemindRO", server.forUser(true,
                (c, user, store) -> reminds(c, data(server, store))));
        // a reminder's detail with its car's next service mileage and its work order's number
        server.route("/superapi/shprod/remind/getRemindDetailRO", action(server, (c, store) -> {
            JsonObject remind = remind(server, c, store);
            if (remind == null) {
                return server.error("storeNotFound");
            }
            JsonObject detail = remind.deepCopy();
            JsonObject car = find(data(server, store).getAsJsonArray("reportCars"), "id", StubServer.str(remind, "carId"));
            JsonObject order = find(server.seed().getAsJsonArray("workOrders"), "id", StubServer.str(remind, "workId"));
            if (car != null && car.has("nextKeepfitMileage")) {
                detail.add("upkeepMileage", car.get("nextKeepfitMileage"));
            }
            if (order != null) {
                detail.add("storeOrderNo", order.get("workNo"));
            }
            return StubServer.ok(detail);
        }));
        server.route("/superapi/shprod/remind/addRemindRemark", action(server, (c, store) -> {
            JsonObject remind = remind(server, c, store);
            if (remind == null) {
                return server.error("storeNotFound");
            }
            remind.addProperty("remark", c.param("remark"));
            return StubServer.ok(new JsonPrimitive(true));
        }));
        // A return visit's customer answers, and the store's own visit records added to it.
        server.route("/superapi/shprod/remind/queryFeedbackQuestion", action(server, (c, store) -> {
            JsonObject remind = remind(server, c, store);
            return remind == null || !remind.has("feedbackQuestion") ? server.error("storeNotFound")
                    : StubServer.ok(remind.get("feedbackQuestion"));
        }));
        server.route("/superapi/shprod/remind/addStoreFeedback", action(server, (c, store) -> {
            JsonObject remind = remind(server, c, store);
            String content = c.param("feedbackContent");
            if (remind == null || content == null || content.trim().isEmpty()) {
                return server.error("feedbackEmpty");
            }
            if (!remind.has("storeFeedbackROList")) {
                remind.add("storeFeedbackROList", new JsonArray());
            }
            JsonObject record = new JsonObject();
            record.add("remindId", remind.get("id"));
            record.addProperty("feedbackContent", content.trim());
            record.addProperty("feedbackTime", WorkOrderRoutes.now());
            record.addProperty("operatorUserName", StubServer.str(staff(server, server.sessionUser(c)).getAsJsonObject(), "userName"));
            record.addProperty("feedBackType", StubServer.intParam(c, "feedBackType", 2));
            remind.getAsJsonArray("storeFeedbackROList").add(record);
            return StubServer.ok(new JsonPrimitive(true));
        }));
        server.route("/superapi/shprod/remind/updateRemindStatus", action(server, (c, store) -> handleRemind(server, c, store)));
        // An insurance reminder: the insurers to choose from (param type 104), and the car's new insurer and expiry.
        server.route("/superapi/shprod/param/getStoreAndAllParamByParamType/v2", action(server, (c, store) ->
                StubServer.ok("104".equals(c.param("paramType")) ? data(server, store).get("insuranceCompanies") : new JsonArray())));
        server.route("/superapi/shprod/user/updateCarInsurance", action(server, (c, store) -> {
            JsonObject company = find(data(server, store).getAsJsonArray("insuranceCompanies"), "id", c.param("underwriteCompanyId"));
            String safeTime = c.param("safeTime");
            if (company == null || c.param("underwriteCompanyId") == null || safeTime == null || safeTime.isEmpty()) {
                return server.error("insuranceCompanyNeeded");
            }
            boolean found = false;
            for (JsonElement e : data(server, store).getAsJsonArray("reminds")) {
                JsonObject r = e.getAsJsonObject();
                if (c.param("carId") != null && StubServer.matches(r, "carId", c.param("carId"))) {
                    r.add("underwriteCompany", company.get("paramName"));
                    r.add("underwriteCompanyId", company.get("id"));
                    r.addProperty("safeTime", safeTime.length() == 10 ? safeTime + " 00:00:00" : safeTime);
                    found = true;
                }
            }
            return found ? StubServer.ok(new JsonPrimitive(true)) : server.error("storeNotFound");
        }));
        server.route("/superapi/newsprod/detailbybgroup", c -> {
            JsonObject news = find(server.seed().getAsJsonArray("storeHelpNews"), "id", c.param("id"));
            return news == null ? server.error("storeNotFound") : StubServer.ok(news);
        });
        server.route("/superapi/serviceprod/business/store/getProductNum", server.forUser(true,
                (c, user, store) -> new JsonPrimitive(data(server, store).getAsJsonArray("products").size())));
        server.route("/superapi/crmprod/getEContractsCountByUserId", server.forUser(true,
                (c, user, store) -> new JsonPrimitive(contracts(data(server, store), "0").size())));
        server.route("/superapi/cashcow/comment", server.forUser(true, (c, user, store) -> comments(server, c, store)));
        server.route("/superapi/faprod/account/gethuabeibalance", server.forUser(true, (c, user, store) -> {
            JsonObject balance = data(server, store).getAsJsonObject("huabei").deepCopy();
            long used = 0; // what the store's bills still owe
            for (JsonElement e : data(server, store).getAsJsonArray("bills")) {
                used += e.getAsJsonObject().get("allStayAmount").getAsLong();
            }
            balance.addProperty("useAmount", used);
            return balance;
        }));
        server.route("/superapi/faprod/credit/getoverduesettlementcycleforhb", server.forUser(true,
                (c, user, store) -> new JsonPrimitive(earliestOverdue(data(server, store)))));
        server.route("/superapi/faprod/credit/pageQueryCreditSettlementCycleForHB", server.forUser(true,
                (c, user, store) -> bills(c, data(server, store))));

        // Third-party platforms: list, put on (status 1 -> 0) and take off (status 0 -> 1).
        server.route("/superapi/serviceprod/business/store/getListByStoreId", server.forUser(true,
                (c, user, store) -> StubServer.pick(data(server, store), "contactPhone", "platforms")));
        server.route("/superapi/serviceprod/business/store/putaway", action(server, (c, store) -> shelve(server, c, store, 1, 0, "已上架")));
        // Member cards: a customer and cars by phone or user id; register or update them.
        server.route("/superapi/shprod/usercenter/user/getUserInfoAndCars", action(server, (c, store) -> {
            JsonArray customers = data(server, store).getAsJsonArray("customers");
            JsonObject found = c.param("ownerPhone") != null ? find(customers, "ownerPhone", c.param("ownerPhone"))
                    : find(customers, "userId", c.param("userId"));
            return found == null ? server.error("customerNotFound") : StubServer.ok(found);
        }));
        server.route("/superapi/shprod/userInfoFacade/addOrUpdateUserAndCar", action(server,
                (c, store) -> saveCustomer(server, c, store)));

        // Card open: the store's card templates of a kind, and paying for one (the card is then listed with the store's cards).
        server.route("/superapi/shprod/vipCardFacade/selectVipCardTempletsByStore", action(server, (c, store) -> {
            JsonArray chosen = new JsonArray();
            for (JsonElement e : data(server, store).getAsJsonArray("cardTemplets")) {
                if (StubServer.matches(e.getAsJsonObject(), "cardType", c.param("cardType"))) {
                    chosen.add(e);
                }
            }
            JsonObject info = new JsonObject();
            info.add("resultList", chosen);
            return StubServer.ok(info);
        }));
        server.route("/superapi/shprod/payRecordFacade/payCard/v2", action(server, (c, store) -> payCard(server, c, store)));

        // Store turnover (boss): figures, categories, cards and channels of the store's sales in the period sent.
        String sa = "/superapi/shprod/StoreAchievementFacade/";
        server.route(sa + "getStoreBasicFacts", action(server, (c, store) -> StubServer.ok(basicFacts(sales(server, c, store)))));
        server.route(sa + "getCategoryTurnover", action(server, (c, store) -> {
            JsonArray sales = sales(server, c, store);
            java.util.Map<String, JsonObject> byCategory = new java.util.LinkedHashMap<>();
            for (JsonElement e : sales) {
                JsonObject sale = e.getAsJsonObject();
                if (sale.get("kind").getAsString().endsWith("Card")) {
                    continue;
                }
                JsonObject item = byCategory.computeIfAbsent(sale.get("categoryName").getAsString(), name -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("categoryName", name);
                    return o;
                });
                add(item, sale.get("kind").getAsString() + "Amount", sale.get("amount").getAsLong());
                add(item, "totalAmount", sale.get("amount").getAsLong());
                add(item, "carCount", 1);
            }
            JsonArray items = new JsonArray();
            byCategory.values().forEach(item -> {
                item.addProperty("avgPrice", item.get("totalAmount").getAsLong() / item.get("carCount").getAsLong());
                items.add(item);
            });
            JsonObject info = new JsonObject();
            info.add("turnoverTotal", turnoverTotal(sales));
            info.add("categoryItemList", items);
            return StubServer.ok(info);
        }));
        server.route(sa + "getCardTurnover", action(server, (c, store) -> {
            JsonArray sales = sales(server, c, store);
            JsonObject info = new JsonObject();
            info.add("turnoverTotal", turnoverTotal(sales));
            info.add("vipCardTotal", cardTotal(sales, "vipCard"));
            info.add("timesCardTotal", cardTotal(sales, "timesCard"));
            return StubServer.ok(info);
        }));
        server.route(sa + "getChannelCount", action(server, (c, store) -> {
            long online = 0;
            long offline = 0;
            for (JsonElement e : sales(server, c, store)) {
                JsonObject sale = e.getAsJsonObject();
                if (!sale.get("kind").getAsString().endsWith("Card")) {
                    online += "online".equals(StubServer.str(sale, "channel")) ? 1 : 0;
                    offline += "online".equals(StubServer.str(sale, "channel")) ? 0 : 1;
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("onlineTotal", online);
            info.addProperty("offlineTotal", offline);
            info.addProperty("total", online + offline);
            info.addProperty("onlineProportion", online + offline == 0 ? 0 : (double) online / (online + offline));
            info.addProperty("offlineProportion", online + offline == 0 ? 0 : (double) offline / (online + offline));
            return StubServer.ok(info);
        }));

        // E-contracts: list by sign status, page count of one, seal, sign.
        server.route("/superapi/crmprod/getEContracts", server.forUser(true, (c, user, store) -> {
            JsonObject info = new JsonObject();
            JsonArray shown = new JsonArray();
            for (JsonElement e : contracts(data(server, store), c.param("signStatus"))) {
                shown.add(withPages(c, e.getAsJsonObject()));
            }
            info.add("data", StubServer.page(shown, StubServer.intParam(c, "pageNumber", 1), StubServer.intParam(c, "pageSize", 10)));
            return info;
        }));
        // A page image of a contract (withPages gives their addresses): a plain blank page, for a page the contract has.
        server.route("/econtract/page", c -> {
            for (java.util.Map.Entry<String, JsonElement> data : server.seed().getAsJsonObject("storeManagement").entrySet()) {
                JsonObject contract = data.getValue().getAsJsonObject().has("eContracts") ? find(data.getValue().getAsJsonObject()
                        .getAsJsonArray("eContracts"), "contractId", c.param("contractId")) : null;
                int page = StubServer.intParam(c, "page", 0);
                if (contract != null && page >= 1 && page <= contract.get("pdfPage").getAsInt()) {
                    c.answerBody = java.util.Base64.getDecoder().decode(BLANK_PAGE);
                    c.answerType = "image/png";
                    return null;
                }
            }
            return server.error("storeNotFound");
        });
        server.route("/superapi/crmprod/getEContractInfoById", action(server, (c, store) -> {
            JsonObject contract = contract(server, c, store);
            return contract == null ? server.error("storeNotFound") : StubServer.ok(StubServer.pick(contract, "pdfPage"));
        }));
        server.route("/superapi/crmprod/getSeal", action(server, (c, store) -> contract(server, c, store) == null
                ? server.error("storeNotFound") : StubServer.ok(data(server, store).get("sealUrl"))));
        server.route("/superapi/crmprod/signEContract", action(server, (c, store) -> sign(server, c, store)));

        // Store coupons: list, detail, take off.
        server.route("/superapi/marketprod/queryStoreCoupons", server.forUser(true,
                (c, user, store) -> storeCoupons(c, data(server, store))));
        server.route("/superapi/marketprod/getStoreCouponDetail", action(server, (c, store) -> couponDetail(server, c, store)));
        server.route("/superapi/marketprod/offStoreCoupon", action(server, (c, store) -> offCoupon(server, c, store)));
        // Coupon create: the SMS-check question for this device, the store's services of a category, save.
        // (the same question before signing an e-contract)
        StubServer.Handler needCheck = action(server, (c, store) -> StubServer.ok(new JsonPrimitive(
                data(server, store).getAsJsonArray("trustedDevices").contains(new JsonPrimitive(String.valueOf(c.param("deviceId"))))
                        ? "no" : "yes")));
        server.route("/superapi/cashcow/serverstore/needValidate", needCheck);
        server.route("/superapi/cashcow/serverstore/needValidateWithUserId", needCheck);
        server.route("/superapi/crmprod/product/query/store/firstCategory", action(server, (c, store) -> {
            JsonArray chosen = new JsonArray();
            for (JsonElement e : data(server, store).getAsJsonArray("couponServices")) {
                if (StubServer.str(e.getAsJsonObject(), "categoryCode").startsWith(String.valueOf(c.param("categoryCode")))) {
                    chosen.add(e);
                }
            }
            JsonObject info = new JsonObject();
            info.add("productProdRoList", chosen);
            return StubServer.ok(info);
        }));
        server.route("/superapi/marketprod/saveStoreCouponV2", action(server, (c, store) -> saveCoupon(server, c, store)));
        server.route("/superapi/serviceprod/business/store/unshelve", action(server, (c, store) -> shelve(server, c, store, 0, 1, "已下架")));

        // Verification: the checks before it, the order of a code, verifying it, the history.
        server.route("/superapi/ordercenter/fixed/checkIfNeedsFixedCar", action(server, (c, store) -> {
            JsonObject order = verifyOrder(server, c, store, "smsCode");
            return StubServer.ok(new JsonPrimitive(order != null && OrderRoutes.needsCar(customerOrder(server, store, order))));
        }));
        server.route("/superapi/cardprod/queryCardVerifyInfo", action(server, (c, store) -> {
            JsonObject order = verifyOrder(server, c, store, "verifyCode");
            return order == null || !order.has("verifyType") ? server.error("notCardCode")
                    : StubServer.ok(StubServer.pick(order, "verifyType", "needEvidence", "caution",
                            "userCardInfoEntrys", "evidenceEntrys"));
        }));
        server.route("/superapi/shprod/appWorkOrderFacade/getTmallStoreAndVerify", action(server, (c, store) -> {
            JsonObject info = new JsonObject();
            info.addProperty("isTmallStore", StubServer.bool(data(server, store), "tmallStore"));
            return StubServer.ok(info);
        }));
        server.route("/superapi/corderprod/order/queryorderbysmscode", action(server, (c, store) -> {
            JsonObject order = verifyOrder(server, c, store, "smsCode");
            return order == null ? server.error("vcodeNotFound") : StubServer.ok(StubServer.pick(order, "orderNo",
                    "orderTag", "smsStatus", "totalSprice", "plateNumber", "orderServerList"));
        }));
        server.route("/superapi/corderprod/verify", action(server, (c, store) -> verify(server, c, store)));
        server.route("/superapi/ordercenter/verify/verifywholeOrder", action(server, (c, store) -> verify(server, c, store)));
        server.route("/superapi/corderprod/merchant/yzHistory", action(server, (c, store) -> {
            JsonArray chosen = new JsonArray();
            for (JsonElement e : data(server, store).getAsJsonArray("verifyOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("smsStatus").getAsInt() == 2 && within(o, StubServer.intParam(c, "timeType", 0))
                        && (given(c, "startTime") == null || StubServer.str(o, "smsTime").compareTo(c.param("startTime")) >= 0)
                        && (given(c, "endTime") == null || StubServer.str(o, "smsTime").compareTo(c.param("endTime")) <= 0)
                        && ("0".equals(c.param("typeId")) || StubServer.matches(o, "typeId", c.param("typeId")))
                        && StubServer.matches(o, "serverId", c.param("serverId"))) {
                    chosen.add(o);
                }
            }
            JsonObject info = new JsonObject();
            info.add("list", StubServer.page(chosen, StubServer.intParam(c, "page", 1), StubServer.intParam(c, "num", 10)));
            info.addProperty("sumNum", chosen.size());
            return StubServer.ok(info);
        }));
        // the history's search: the verified orders of the order number sent (no), one page of them
        server.route("/superapi/corderprod/merchant/yzHistory/order", action(server, (c, store) -> {
            JsonArray chosen = new JsonArray();
            for (JsonElement e : data(server, store).getAsJsonArray("verifyOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("smsStatus").getAsInt() == 2 && StubServer.str(o, "orderNo").equals(String.valueOf(c.param("no")).trim())) {
                    chosen.add(o);
                }
            }
            return StubServer.ok(StubServer.page(c, chosen));
        }));

        // The check report after a service: the car of the order, the store's check items, the
        // report of an order (none until saved), saving it.
        server.route("/superapi/userprod/user/queryByUidAndCarId", action(server, (c, store) -> {
            JsonObject car = null;
            for (JsonElement e : data(server, store).getAsJsonArray("reportCars")) {
                if (StubServer.matches(e.getAsJsonObject(), "uid", String.valueOf(c.param("uid")))
                        && StubServer.matches(e.getAsJsonObject(), "id", String.valueOf(c.param("userCarId")))) {
                    car = e.getAsJsonObject();
                }
            }
            return car == null ? server.error("storeNotFound") : StubServer.ok(car);
        }));
        server.route("/superapi/serviceprod/detection/store/query", action(server,
                (c, store) -> StubServer.ok(data(server, store).get("detectionItems"))));
        server.route("/superapi/upkeepprod/queryDetecReportByOrderNo", action(server,
                (c, store) -> StubServer.ok(find(data(server, store).getAsJsonArray("detecReports"), "orderNo", c.param("orderNo")))));
        server.route("/superapi/upkeepprod/saveDetecReport", action(server, (c, store) -> saveReport(server, c, store)));
        // The order-handling screen's counts: the store's customer orders (the order area's storeOrders)
        // to serve and to accept, and its work orders (the work-order area's workOrders) to settle and settled.
        server.route("/superapi/corderprod/store/statisticsStoreInsteadOrderNum", action(server, (c, store) -> {
            int all = 0, toServe = 0, toAccept = 0, toReceive = 0;
            for (JsonElement e : server.seed().getAsJsonArray("storeOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("storeId").equals(store.get("storeId"))) {
                    all++;
                    toReceive += o.get("status").getAsInt() == 7 ? 1 : 0;
                    toServe += o.get("status").getAsInt() == 51 ? 1 : 0;
                    toAccept += o.get("appointStatus").getAsInt() == 1 ? 1 : 0;
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("totalNum", all);
            info.addProperty("preRecNum", toReceive);
            info.addProperty("preServerNum", toServe);
            info.addProperty("preAcceptNum", toAccept);
            return StubServer.ok(info);
        }));
        server.route("/superapi/corderprod/store/statisticsStoreOrderNum", action(server, (c, store) -> {
            int all = 0, toPay = 0, paid = 0;
            for (JsonElement e : server.seed().getAsJsonArray("workOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("storeId").equals(store.get("storeId"))) {
                    all++;
                    toPay += o.get("status").getAsInt() == 8 ? 1 : 0;
                    paid += o.get("status").getAsInt() == 4 ? 1 : 0;
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("totalNum", all);
            info.addProperty("waitPayNum", toPay);
            info.addProperty("payedNum", paid);
            return StubServer.ok(info);
        }));
        // The order dashboard's service sales (storeSales of kind server): today's sum and count, the last 30 days' sum;
        // the analysis's (its figures end yesterday): each of the 30 days before today (bight), and each service's
        // yesterday against the day before (analyze: count, sum, their change in per cent and its direction).
        server.route("/superapi/borderprod/merchant/getPerformanceAnalyzeByStoreId", action(server, (c, store) -> {
            long today = 0, thirty = 0;
            int todayNum = 0;
            long[][] days = new long[31][2];
            java.util.Map<String, long[]> services = new java.util.LinkedHashMap<>();
            for (JsonElement e : data(server, store).getAsJsonArray("storeSales")) {
                JsonObject sale = e.getAsJsonObject();
                int daysAgo = sale.get("daysAgo").getAsInt();
                if ("server".equals(StubServer.str(sale, "kind")) && daysAgo < 30) {
                    thirty += sale.get("amount").getAsLong();
                    today += daysAgo == 0 ? sale.get("amount").getAsLong() : 0;
                    todayNum += daysAgo == 0 ? 1 : 0;
                }
                if ("server".equals(StubServer.str(sale, "kind"))) {
                    // a service's count and sum of yesterday, then of the day before
                    long[] service = services.computeIfAbsent(StubServer.str(sale, "categoryName"), k -> new long[4]);
                    if (daysAgo == 1 || daysAgo == 2) {
                        service[daysAgo * 2 - 2]++;
                        service[daysAgo * 2 - 1] += sale.get("amount").getAsLong();
                    }
                    if (daysAgo >= 1 && daysAgo <= 30) {
                        days[daysAgo][0]++;
                        days[daysAgo][1] += sale.get("amount").getAsLong();
                    }
                }
            }
            JsonArray bight = new JsonArray();
            for (int d = 30; d >= 1; d--) {
                JsonObject day = new JsonObject();
                day.addProperty("dayDate", java.time.LocalDate.now().minusDays(d).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                day.addProperty("serverNum", days[d][0]);
                day.addProperty("serverSum", days[d][1]);
                bight.add(day);
            }
            JsonArray analyze = new JsonArray();
            for (java.util.Map.Entry<String, long[]> e : services.entrySet()) {
                long[] n = e.getValue();
                JsonObject row = new JsonObject();
                row.addProperty("text", e.getKey());
                row.addProperty("sort", analyze.size() + 1);
                row.addProperty("serverNum", n[0]);
                row.addProperty("serverSum", n[1]);
                row.addProperty("serverChange", Long.signum(n[0] - n[2]));
                row.addProperty("serverIncrement", increment(n[0], n[2]));
                row.addProperty("moneyChange", Long.signum(n[1] - n[3]));
                row.addProperty("moneyIncrement", increment(n[1], n[3]));
                analyze.add(row);
            }
            JsonObject info = new JsonObject();
            info.addProperty("todayServerSum", today);
            info.addProperty("todayServerNum", todayNum);
            info.addProperty("thirtyServerSum", thirty);
            info.add("bight", bight);
            info.add("analyze", analyze);
            return StubServer.ok(info);
        }));
        // A league or experience store's takings of today (its storeSales of every kind), in place of the service sum.
        server.route("/superapi/shprod/appStoreData/getHomeDataByStoreId", action(server, (c, store) -> {
            long today = 0;
            for (JsonElement e : data(server, store).getAsJsonArray("storeSales")) {
                JsonObject sale = e.getAsJsonObject();
                today += sale.get("daysAgo").getAsInt() == 0 ? sale.get("amount").getAsLong() : 0;
            }
            JsonObject info = new JsonObject();
            info.addProperty("gatheringAmt", today);
            return StubServer.ok(info);
        }));
        // The car archive of a reminder's car: its mileage, model, next service and VIN.
        server.route("/superapi/shprod/usercenter/car/getCarUserCardsConsumeInfo", action(server, (c, store) -> {
            for (JsonElement e : data(server, store).getAsJsonArray("reportCars")) {
                JsonObject car = e.getAsJsonObject();
                if (c.param("userId") != null && c.param("carId") != null
                        && StubServer.matches(car, "uid", c.param("userId")) && StubServer.matches(car, "id", c.param("carId"))) {
                    JsonObject info = StubServer.pick(car, "mileage", "nextKeepfitMileage", "vcode");
                    info.add("carName", car.get("carCategoryName"));
                    return StubServer.ok(info);
                }
            }
            return server.error("storeNotFound");
        }));

        // The archive's tabs, by the car's plate: its work orders (seed workOrders), its owners' cards (woUserCards, and
        // the store's opened cards of that plate) with a tally of the orders, and its finished check reports (woInspections).
        server.route("/superapi/shprod/appWorkOrderFacade/pagedQueryUserBillsByCar", action(server, (c, store) -> {
            JsonArray orders = new JsonArray();
            String plate = archivePlate(server, c, store);
            for (JsonElement e : plateOrders(server, store, plate)) {
                JsonObject order = e.getAsJsonObject();
                boolean balanced = order.get("status").getAsInt() == 4;
                if (String.valueOf(balanced).equals(c.param("isBalance"))
                        && (c.param("workOrderType") == null || StubServer.matches(order, "type", c.param("workOrderType")))) {
                    orders.add(order);
                }
            }
            JsonObject info = new JsonObject();
            info.add("resultList", StubServer.page(c, orders));
            return StubServer.ok(info);
        }));
        server.route("/superapi/shprod/appCarFacade/getUserAndCardByPlateNumber", action(server, (c, store) -> {
            String plate = c.param("plateNumer");
            java.util.Map<String, JsonObject> owners = new java.util.LinkedHashMap<>();
            for (JsonElement e : server.seed().getAsJsonArray("woCustomers")) {
                JsonObject customer = e.getAsJsonObject();
                for (JsonElement car : customer.getAsJsonArray("cars")) {
                    if (StubServer.matches(customer, "storeId", StubServer.str(store, "storeId"))
                            && StubServer.matches(car.getAsJsonObject(), "plateNumber", plate)) {
                        owner(owners, customer.get("userId").getAsString(), customer.get("name"), customer.get("phone"));
                    }
                }
            }
            for (JsonElement e : server.seed().getAsJsonArray("woUserCards")) {
                JsonObject card = e.getAsJsonObject();
                if (owners.containsKey(StubServer.str(card, "userId")) && StubServer.matches(card, "storeId", StubServer.str(store, "storeId"))) {
                    ownerCard(owners.get(StubServer.str(card, "userId")), "vip".equals(StubServer.str(card, "kind")), card.get("id"),
                            card.get("name"), card.get("balance"), card.get("cardType"), card.get("totalLeftTimes"), card.get("validTime"));
                }
            }
            for (JsonElement e : server.seed().getAsJsonArray("searchCards")) {
                JsonObject card = e.getAsJsonObject();
                if (StubServer.matches(card, "storeId", StubServer.str(store, "storeId")) && card.getAsJsonArray("plateNumberList").contains(new JsonPrimitive(plate))) {
                    JsonObject owner = owner(owners, StubServer.str(card, "userId"), card.get("userName"), card.get("userPhone"));
                    ownerCard(owner, card.get("cardType").getAsInt() != 3, card.get("cardId"), card.get("cardName"), card.get("balance"),
                            card.get("cardType"), card.get("leftTimes"), null);
                }
            }
            JsonArray orders = plateOrders(server, store, plate);
            long spent = 0;
            int paid = 0;
            for (JsonElement e : orders) {
                boolean balanced = e.getAsJsonObject().get("status").getAsInt() == 4;
                spent += balanced ? e.getAsJsonObject().get("saleCost").getAsLong() : 0;
                paid += balanced ? 1 : 0;
            }
            JsonObject analyze = new JsonObject();
            analyze.addProperty("consumeAmt", String.format("%.2f", spent / 100.0));
            analyze.addProperty("timesToShop", String.valueOf(orders.size()));
            analyze.addProperty("timesToConsume", String.valueOf(paid));
            analyze.addProperty("onAccountAmt", "0.00");
            analyze.addProperty("chargeBillCnt", "0");
            JsonObject info = new JsonObject();
            JsonArray users = new JsonArray();
            for (JsonObject owner : owners.values()) {
                if (owner.getAsJsonArray("appUserTimesCardROList").size() == 0) {
                    owner.remove("appUserTimesCardROList"); // an owner without times cards has no list (the archive checks for none)
                }
                users.add(owner);
            }
            info.add("appUserAndCardROList", users);
            info.add("userCarAnalyzeRO", analyze);
            return StubServer.ok(info);
        }));
        server.route("/superapi/shprod/inspectionResultFacade/queryUserBListInspection", action(server, (c, store) -> {
            String plate = archivePlate(server, c, store);
            JsonArray reports = new JsonArray();
            for (JsonElement e : server.seed().getAsJsonArray("woInspections")) {
                JsonObject check = e.getAsJsonObject();
                if (StubServer.matches(check, "storeId", StubServer.str(store, "storeId")) && StubServer.bool(check, "ended")
                        && check.get("isValid").getAsInt() == 1 && plate != null && plate.equals(woPlate(server, StubServer.str(check, "carId")))) {
                    JsonObject report = StubServer.pick(check, "id", "carId", "storeId", "inspectionTime", "adviserId", "adviserName", "isValid");
                    report.add("storeName", store.get("storeName"));
                    report.addProperty("errorInfo", faults(server, check));
                    reports.add(report);
                }
            }
            return StubServer.ok(StubServer.page(c, reports));
        }));

        // Promotions: the platform's activities (sponsor 1) and the store's own (sponsor 2), detail, take off.
        server.route("/superapi/crmprod/promotion/queryJoinedPromotionByStoreId", server.forUser(true,
                (c, user, store) -> promotions(server, c, store, 1)));
        server.route("/superapi/crmprod/promotion/queryPromotionByStoreId", server.forUser(true,
                (c, user, store) -> promotions(server, c, store, 2)));
        server.route("/superapi/crmprod/promotion/queryPromotionInfoById", action(server, (c, store) -> {
            JsonObject promotion = promotion(server, c, store);
            if (promotion == null) {
                return server.error("storeNotFound");
            }
            JsonObject detail = withNow(promotion);
            detail.addProperty("soldNum", detail.getAsJsonArray("storePromotionSaleDetailROs").size() == 0 ? 0
                    : sum(detail.getAsJsonArray("storePromotionSaleDetailROs"), "serveCount"));
            return StubServer.ok(detail);
        }));
        server.route("/superapi/marketprod/offlineStore", action(server, (c, store) -> {
            JsonObject promotion = promotion(server, c, store);
            if (promotion == null) {
                return server.error("storeNotFound");
            }
            JsonObject buttons = promotion.getAsJsonObject("buttonStatus");
            if (buttons.get("offLineBtn").getAsInt() != 1) {
                return server.error("promotionNotOnline");
            }
            buttons.addProperty("offLineBtn", 0);
            buttons.addProperty("editBtn", 0);
            buttons.addProperty("pushBtn", 0);
            promotion.addProperty("status", 2);
            promotion.addProperty("statusText", "已下架");
            promotion.addProperty("updatePerson", c.param("updatePerson"));
            return StubServer.ok(new JsonPrimitive(true));
        }));

        // Signing up for a platform promotion: agreeing (enrollType 1) or entering (0).
        server.route("/superapi/crmprod/promotion/agreePromotion", action(server, (c, store) -> signUp(server, c, store, 1)));
        server.route("/superapi/crmprod/promotion/enterPromotion", action(server, (c, store) -> signUp(server, c, store, 0)));
        // Creating or editing the store's own promotion: the services it may be of, suggested
        // prices by kind, the platforms it may be published on, save.
        server.route("/superapi/bmarketprod/activity/categorylist", action(server,
                (c, store) -> StubServer.ok(data(server, store).get("actServices"))));
        server.route("/superapi/marketprod/queryStoreSuggestionPrice", action(server, (c, store) -> {
            JsonElement prices = data(server, store).getAsJsonObject("suggestionPrices").get(String.valueOf(c.param("promotionType")));
            return StubServer.ok(prices == null ? new JsonArray() : prices);
        }));
        server.route("/superapi/marketprod/queryStorePromotionChannel", action(server,
                (c, store) -> StubServer.ok(data(server, store).get("promotionChannels"))));
        server.route("/superapi/marketprod/createStorePromotion", action(server, (c, store) -> savePromotion(server, c, store)));

        // Customers (car owners) by trace and tag, their detail and the tags; push messages and their reach.
        StubServer.Handler owners = action(server, (c, store) -> StubServer.ok(carOwners(server, c, store)));
        server.route("/superapi/magicdatabox/carOwnerAccess", owners);
        server.route("/superapi/magicdatabox/carOwnerAccessWithTag", owners);
        server.route("/superapi/magicdatabox/getUserCarOwnerMaterial", action(server, (c, store) -> {
            JsonObject owner = find(data(server, store).getAsJsonArray("carOwners"), "userId", c.param("userId"));
            return owner == null ? server.error("storeNotFound") : StubServer.ok(owner);
        }));
        server.route("/superapi/magicdatabox/carOwnerAccessSummary", action(server, (c, store) -> {
            JsonObject info = new JsonObject();
            JsonArray all = data(server, store).getAsJsonArray("carOwners");
            String today = java.time.LocalDate.now().toString();
            int added = 0;
            for (JsonElement e : all) {
                added += today.equals(StubServer.str(e.getAsJsonObject(), "addDate")) ? 1 : 0;
            }
            info.addProperty("total", all.size());
            info.addProperty("increment", added);
            return StubServer.ok(info);
        }));
        server.route("/superapi/magicdatabox/carOwnerGroupInfoList", action(server,
                (c, store) -> StubServer.ok(data(server, store).get("carOwnerTags"))));
        server.route("/superapi/messagecenter/msg/list", action(server, (c, store) -> {
            JsonArray chosen = new JsonArray();
            for (JsonElement e : data(server, store).getAsJsonArray("pushMessages")) {
                JsonObject m = e.getAsJsonObject();
                if (StubServer.matches(m, "status", c.param("status")) && StubServer.matches(m, "msgTag", c.param("msgTag"))) {
                    chosen.add(m);
                }
            }
            JsonObject info = new JsonObject();
            info.add("resultList", StubServer.page(c, chosen));
            return StubServer.ok(info);
        }));
        server.route("/superapi/messagecenter/push/detail", action(server, (c, store) -> {
            JsonObject m = find(data(server, store).getAsJsonArray("pushMessages"), "msgId", c.param("msgId"));
            if (m == null) {
                return server.error("storeNotFound");
            }
            JsonObject detail = StubServer.pick(m, "title", "content", "sendTime");
            JsonObject ext = new JsonObject();
            ext.addProperty("tagNames", m.get("tagNames").getAsString());
            detail.addProperty("msgExt", ext.toString());
            detail.addProperty("userCount", taggedOwners(server, store, m.get("tags").getAsString()));
            return StubServer.ok(detail);
        }));
        // Setting a push of a coupon (type 1) or promotion (type 2): its templates, a task, save.
        server.route("/superapi/marketprod/queryPushMessageTemplate", action(server, (c, store) -> {
            JsonArray chosen = new JsonArray();
            for (JsonElement e : data(server, store).getAsJsonArray("pushTemplates")) {
                if (StubServer.matches(e.getAsJsonObject(), "type", c.param("type"))) {
                    chosen.add(StubServer.pick(e.getAsJsonObject(), "messageTemplateCode", "messageTemplateContent"));
                }
            }
            return StubServer.ok(chosen);
        }));
        server.route("/superapi/marketprod/getPushTaskInfoById", action(server, (c, store) -> {
            JsonObject m = find(data(server, store).getAsJsonArray("pushMessages"), "taskId", c.param("taskId"));
            if (m == null) {
                return server.error("storeNotFound");
            }
            JsonObject task = StubServer.pick(m, "title", "tagNames", "tags");
            task.add("messageTemplateContent", m.get("content"));
            task.add("pushDateTime", m.get("sendTime"));
            return StubServer.ok(task);
        }));
        server.route("/superapi/marketprod/updatePushTask", action(server, (c, store) -> savePush(server, c, store)));
        server.route("/superapi/magicdatabox/getStorePushedMsgStatisticalByMsgId", action(server, (c, store) -> {
            JsonObject m = find(data(server, store).getAsJsonArray("pushMessages"), "msgId", c.param("msgId"));
            return m == null ? server.error("storeNotFound") : StubServer.ok(StubServer.pick(m, "msgId", "participantsNumber"));
        }));
    }

    // ---------------------------------------------------------------- store turnover

    /**
     * The store's sales (seed storeSales, each dated daysAgo before today) whose day lies between
     * the startTime and endTime sent ("yyyy-MM-dd HH:mm:ss"), each with its date.
     */
    private static JsonArray sales(StubServer server, StubServer.Call c, JsonObject store) {
        String from = String.valueOf(c.param("startTime"));
        String to = String.valueOf(c.param("endTime"));
        JsonArray chosen = new JsonArray();
        for (JsonElement e : data(server, store).getAsJsonArray("storeSales")) {
            JsonObject sale = e.getAsJsonObject().deepCopy();
            String day = java.time.LocalDate.now().minusDays(sale.get("daysAgo").getAsInt()).toString();
            if (day.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0
                    && day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0) {
                sale.addProperty("date", day);
                chosen.add(sale);
            }
        }
        return chosen;
    }

    /** The change from before to now in per cent of before (100 from nothing), to two decimals. */
    private static double increment(long now, long before) {
        return before == 0 ? (now > 0 ? 100 : 0) : Math.round(Math.abs(now - before) * 10000.0 / before) / 100.0;
    }

    private static void add(JsonObject o, String field, long amount) {
        o.addProperty(field, (o.has(field) ? o.get(field).getAsLong() : 0) + amount);
    }

    /** Turnover of services and goods (cards are prepayments, not turnover). */
    private static JsonObject turnoverTotal(JsonArray sales) {
        JsonObject total = new JsonObject();
        total.addProperty("totalTurnover", 0);
        total.addProperty("totalServer", 0);
        total.addProperty("totalItem", 0);
        for (JsonElement e : sales) {
            JsonObject sale = e.getAsJsonObject();
            String kind = sale.get("kind").getAsString();
            if (!kind.endsWith("Card")) {
                add(total, "totalTurnover", sale.get("amount").getAsLong());
                add(total, "server".equals(kind) ? "totalServer" : "totalItem", sale.get("amount").getAsLong());
            }
        }
        return total;
    }

    private static JsonObject cardTotal(JsonArray sales, String kind) {
        JsonObject total = new JsonObject();
        total.addProperty("amount", 0);
        total.addProperty("count", 0);
        for (JsonElement e : sales) {
            if (kind.equals(e.getAsJsonObject().get("kind").getAsString())) {
                add(total, "amount", e.getAsJsonObject().get("amount").getAsLong());
                add(total, "count", 1);
            }
        }
        total.addProperty("avgPrice", total.get("count").getAsLong() == 0 ? 0
                : total.get("amount").getAsLong() / total.get("count").getAsLong());
        return total;
    }

    /**
     * The store's index (turnover of services and goods, visits, average per visit, cost, gross
     * profit and its ratio, card prepayments) and the money that came in, by kind.
     */
    private static JsonObject basicFacts(JsonArray sales) {
        JsonObject turnover = turnoverTotal(sales);
        JsonObject index = new JsonObject();
        long total = turnover.get("totalTurnover").getAsLong();
        long cost = 0;
        long visits = 0;
        long prepaid = 0;
        for (JsonElement e : sales) {
            JsonObject sale = e.getAsJsonObject();
            boolean card = sale.get("kind").getAsString().endsWith("Card");
            cost += card ? 0 : sale.get("cost").getAsLong();
            visits += card ? 0 : 1;
            prepaid += card ? sale.get("amount").getAsLong() : 0;
        }
        index.addProperty("totalTurnover", total);
        index.addProperty("serverTurnover", turnover.get("totalServer").getAsLong());
        index.addProperty("itemTurnover", turnover.get("totalItem").getAsLong());
        index.addProperty("cardCount", visits);
        index.addProperty("guestAvgPrice", visits == 0 ? 0 : total / visits);
        index.addProperty("productionCost", cost);
        index.addProperty("grossProfit", total - cost);
        index.addProperty("grossProfitRatio", total == 0 ? 0 : (double) (total - cost) / total);
        index.addProperty("prePayment", prepaid);
        JsonObject inflow = new JsonObject();
        inflow.addProperty("itemName", "资金流入");
        inflow.addProperty("itemTotalAmount", total + prepaid);
        JsonArray kinds = new JsonArray();
        // the kinds are shown as sent: in yuan, as the total is shown from its fen
        String[][] names = {{"服务", yuan(turnover.get("totalServer").getAsLong())},
                {"商品", yuan(turnover.get("totalItem").getAsLong())}, {"办卡", yuan(prepaid)}};
        for (String[] name : names) {
            JsonObject row = new JsonObject();
            row.addProperty("formatType", 1);
            row.addProperty("name", name[0]);
            row.addProperty("value", name[1]);
            kinds.add(row);
        }
        inflow.add("dataList", kinds);
        JsonObject info = new JsonObject();
        info.add("storeIndex", index);
        info.add("bankrollInflow", inflow);
        return info;
    }

    private static String yuan(long fen) {
        return java.math.BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString();
    }

    // ---------------------------------------------------------------- customers and push

    /**
     * The store's car owners: with userTraceCode 1, 2 or 3 only those who bought, saved or viewed
     * (their time of it set), with tagParams only those of that tag; sorted by the time sent as a
     * *MaxTimeSort param (-1 newest first, 1 oldest first), paged by pageNum/pageSize.
     */
    private static JsonObject carOwners(StubServer server, StubServer.Call c, JsonObject store) {
        String[] times = {"activeMaxTime", "purchaseMaxTime", "stowMaxTime", "viewMaxTime"};
        String time = times[StubServer.intParam(c, "userTraceCode", 0)];
        java.util.List<JsonObject> chosen = new java.util.ArrayList<>();
        for (JsonElement e : data(server, store).getAsJsonArray("carOwners")) {
            JsonObject o = e.getAsJsonObject();
            if (!StubServer.str(o, time).isEmpty() && (c.param("tagParams") == null
                    || o.getAsJsonArray("tagParams").contains(new JsonPrimitive(c.param("tagParams"))))) {
                chosen.add(o);
            }
        }
        int order = "1".equals(c.param(time + "Sort")) ? 1 : -1;
        chosen.sort((a, b) -> order * StubServer.str(a, time).compareTo(StubServer.str(b, time)));
        JsonArray all = new JsonArray();
        chosen.forEach(all::add);
        JsonObject info = new JsonObject();
        info.add("resultList", StubServer.page(all, StubServer.intParam(c, "pageNum", 1), StubServer.intParam(c, "pageSize", 10)));
        return info;
    }

    /** How many of the store's car owners carry one of the tag params (comma-separated). */
    private static int taggedOwners(StubServer server, JsonObject store, String tags) {
        int count = 0;
        for (JsonElement e : data(server, store).getAsJsonArray("carOwners")) {
            for (String tag : tags.split(",")) {
                if (e.getAsJsonObject().getAsJsonArray("tagParams").contains(new JsonPrimitive(tag))) {
                    count++;
                    break;
                }
            }
        }
        return count;
    }

    /**
     * Stores a push task of a coupon (type 1) or promotion (type 2) of the store: a message of a
     * template of that type to the owners of known tags at a future time ("yyyy-MM-dd HH:mm:ss"),
     * waiting to be sent (status 1); with a taskId, changes that task while it still waits. The
     * coupon or promotion then carries the task. Answers the task id.
     */
    private static JsonObject savePush(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject data = data(server, store);
        String type = String.valueOf(c.param("type"));
        JsonObject business = "1".equals(type) ? find(data.getAsJsonArray("storeCoupons"), "id", c.param("businessId"))
                : "2".equals(type) ? find(data.getAsJsonArray("promotions"), "promotionId", c.param("businessId")) : null;
        JsonObject template = null;
        for (JsonElement e : data.getAsJsonArray("pushTemplates")) {
            if (StubServer.matches(e.getAsJsonObject(), "type", type)
                    && StubServer.matches(e.getAsJsonObject(), "messageTemplateCode", String.valueOf(c.param("messageTemplateCode")))) {
                template = e.getAsJsonObject();
            }
        }
        String tags = given(c, "tags");
        boolean known = tags != null;
        for (String tag : tags == null ? new String[0] : tags.split(",")) {
            known &= find(data.getAsJsonArray("carOwnerTags"), "param", tag) != null;
        }
        java.time.LocalDateTime at;
        try {
            at = java.time.LocalDateTime.parse(String.valueOf(c.param("pushDateTime")).replace(' ', 'T'));
        } catch (RuntimeException e) {
            at = null;
        }
        if (business == null || template == null || !known || at == null || at.isBefore(java.time.LocalDateTime.now())) {
            return server.error("pushInvalid");
        }
        JsonArray messages = data.getAsJsonArray("pushMessages");
        JsonObject m;
        if (given(c, "taskId") != null) {
            m = find(messages, "taskId", given(c, "taskId"));
            if (m == null || m.get("status").getAsInt() != 1) {
                return server.error("pushNotEditable");
            }
        } else {
            m = new JsonObject();
            long id = 9301;
            for (JsonElement e : messages) {
                id = Math.max(id, e.getAsJsonObject().get("msgId").getAsLong() + 1);
            }
            m.addProperty("msgId", id);
            m.addProperty("taskId", id);
            m.addProperty("msgTag", "1".equals(type) ? "优惠券" : "活动");
            m.addProperty("desc", "");
            m.addProperty("createTime", WorkOrderRoutes.now());
            m.addProperty("status", 1);
            m.addProperty("participantsNumber", 0);
            m.addProperty("businessId", c.param("businessId"));
            messages.add(m);
        }
        m.addProperty("title", c.param("title"));
        m.add("content", template.get("messageTemplateContent"));
        m.addProperty("sendTime", c.param("pushDateTime"));
        m.addProperty("tags", tags);
        m.addProperty("tagNames", c.param("tagNames"));
        business.addProperty("1".equals(type) ? "taskId" : "pushTaskId", m.get("taskId").getAsLong());
        business.addProperty("1".equals(type) ? "pushDateTime" : "pushTime", c.param("pushDateTime"));
        return StubServer.ok(m.get("taskId"));
    }

    // ---------------------------------------------------------------- promotions

    /** The store's promotions of that sponsor, paged by pageNumber/pageSize, each with the server's time. */
    private static JsonElement promotions(StubServer server, StubServer.Call c, JsonObject store, int sponsor) {
        JsonArray chosen = new JsonArray();
        for (JsonElement e : data(server, store).getAsJsonArray("promotions")) {
            if (e.getAsJsonObject().get("sponsor").getAsInt() == sponsor) {
                chosen.add(withNow(e.getAsJsonObject()));
            }
        }
        return StubServer.page(chosen, StubServer.intParam(c, "pageNumber", 1), StubServer.intParam(c, "pageSize", 10));
    }

    private static JsonObject promotion(StubServer server, StubServer.Call c, JsonObject store) {
        return find(data(server, store).getAsJsonArray("promotions"), "promotionId", c.param("promotionId"));
    }

    /**
     * Signs the store up for a platform promotion (sponsor 1) of that enroll type that waits for
     * it (confirmBtn 1), once every goods of it is bought in its count; it then shows signed up.
     */
    private static JsonObject signUp(StubServer server, StubServer.Call c, JsonObject store, int enrollType) {
        JsonObject promotion = promotion(server, c, store);
        if (promotion == null) {
            return server.error("storeNotFound");
        }
        JsonObject buttons = promotion.getAsJsonObject("buttonStatus");
        if (promotion.get("sponsor").getAsInt() != 1 || promotion.get("enrollType").getAsInt() != enrollType
                || buttons.get("confirmBtn").getAsInt() != 1) {
            return server.error("promotionNotOpen");
        }
        for (JsonElement e : promotion.getAsJsonArray("promotionGoods")) {
            if (e.getAsJsonObject().get("buyCount").getAsInt() < e.getAsJsonObject().get("count").getAsInt()) {
                return server.error("promotionGoodsUnbought");
            }
        }
        buttons.addProperty("confirmBtn", 0);
        promotion.addProperty("confirmStatus", 2);
        promotion.addProperty("statusText", "已报名");
        promotion.addProperty("enrollStoreCount", promotion.get("enrollStoreCount").getAsInt() + 1);
        promotion.addProperty("updatePerson", c.param("updatePerson"));
        return StubServer.ok(new JsonPrimitive(true));
    }

    private static String given(StubServer.Call c, String name) {
        String value = c.param(name);
        return value == null || value.isEmpty() || "null".equals(value) ? null : value;
    }

    /**
     * Stores the store's own promotion (sponsor 2) of one of its services, new or (with a
     * promotionId) an editable one of its own. The price in cents must be above 1 and at most the
     * service's price, the count and cycle above 0, the name 1 to 15 characters, the period not
     * reversed ("yyyy年MM月dd日 HH:mm"); an amount promotion (type 2) needs a platform.
     */
    private static JsonObject savePromotion(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject data = data(server, store);
        JsonObject service = find(data.getAsJsonArray("actServices"), "productId", given(c, "productId"));
        java.time.format.DateTimeFormatter cn = java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH:mm");
        int type = StubServer.intParam(c, "promotionType", 0);
        long price;
        long start;
        long end;
        JsonArray channels;
        try {
            price = Long.parseLong(c.param("promotionPrice"));
            start = java.time.LocalDateTime.parse(c.param("startTime"), cn).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            end = java.time.LocalDateTime.parse(c.param("endTime"), cn).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            channels = given(c, "promotionChannels") == null ? new JsonArray()
                    : com.google.gson.JsonParser.parseString(c.param("promotionChannels")).getAsJsonArray();
        } catch (RuntimeException e) {
            return server.error("promotionInvalid");
        }
        String name = given(c, "name");
        if (service == null || price <= 0 || price > service.get("productClearAmt").getAsLong()
                || StubServer.intParam(c, "saleNum", 0) <= 0 || StubServer.intParam(c, "cycle", 0) <= 0
                || name == null || name.length() > 15 || end < start || (type == 2 && channels.size() == 0)) {
            return server.error("promotionInvalid");
        }
        JsonArray promotions = data.getAsJsonArray("promotions");
        JsonObject promotion;
        if (given(c, "promotionId") != null) {
            promotion = find(promotions, "promotionId", given(c, "promotionId"));
            if (promotion == null || promotion.get("sponsor").getAsInt() != 2
                    || promotion.getAsJsonObject("buttonStatus").get("editBtn").getAsInt() != 1) {
                return server.error("promotionNotEditable");
            }
        } else {
            promotion = new JsonObject();
            promotion.addProperty("promotionId", "A" + (301 + promotions.size()));
            promotion.addProperty("sponsor", 2);
            promotion.addProperty("status", 1);
            promotion.addProperty("enrollType", 0);
            promotion.addProperty("enrollStoreCount", 0);
            promotion.addProperty("adPicture", "");
            promotion.addProperty("pushTime", "");
            promotion.addProperty("pushTaskId", "0");
            JsonObject buttons = new JsonObject();
            buttons.addProperty("confirmBtn", 0);
            buttons.addProperty("offLineBtn", 1);
            buttons.addProperty("editBtn", 1);
            buttons.addProperty("pushBtn", 1);
            promotion.add("buttonStatus", buttons);
            promotion.add("storePromotionSaleDetailROs", new JsonArray());
            promotion.add("promotionGoods", new JsonArray());
            promotion.addProperty("createPerson", c.param("createPerson"));
            promotions.add(promotion);
        }
        JsonArray names = new JsonArray();
        for (JsonElement code : channels) {
            JsonObject channel = find(data.getAsJsonArray("promotionChannels"), "code", code.getAsString());
            if (channel == null) {
                return server.error("promotionInvalid");
            }
            names.add(channel.get("name"));
        }
        for (String field : new String[] {"productId", "firstCategoryId", "firstCategoryName", "secondCategoryId",
                "secondCategoryName"}) {
            promotion.add(field, service.get(field));
        }
        promotion.addProperty("name", name);
        promotion.addProperty("promotionType", type);
        promotion.addProperty("productPrice", service.get("productClearAmt").getAsLong());
        promotion.addProperty("sellerPrice", service.get("productClearAmt").getAsLong());
        promotion.addProperty("promotionPrice", price);
        promotion.addProperty("saleNum", StubServer.intParam(c, "saleNum", 0));
        promotion.addProperty("cycle", c.param("cycle"));
        promotion.addProperty("verificationCodeAging", given(c, "verificationCodeAging"));
        promotion.addProperty("useCoupon", StubServer.intParam(c, "useCoupon", 0));
        promotion.addProperty("startTime", start);
        promotion.addProperty("endTime", end);
        promotion.addProperty("statusText", start > System.currentTimeMillis() ? "未开始" : "进行中");
        promotion.add("promotionChannels", channels);
        promotion.add("promotionChannelNames", names);
        promotion.add("timeRules", given(c, "timeRules") == null ? new JsonArray()
                : com.google.gson.JsonParser.parseString(c.param("timeRules")));
        return StubServer.ok(new JsonPrimitive(true));
    }

    private static JsonObject withNow(JsonObject promotion) {
        JsonObject copy = promotion.deepCopy();
        copy.addProperty("nowTime", System.currentTimeMillis());
        return copy;
    }

    private static int sum(JsonArray list, String field) {
        int total = 0;
        for (JsonElement e : list) {
            total += e.getAsJsonObject().get(field).getAsInt();
        }
        return total;
    }

    // ---------------------------------------------------------------- verification

    /** The store's order of the code sent in {@code param} (seed verifyOrders by smsCode). */
    private static JsonObject verifyOrder(StubServer server, StubServer.Call c, JsonObject store, String param) {
        String code = c.param(param);
        return find(data(server, store).getAsJsonArray("verifyOrders"), "smsCode", code == null ? null : code.trim());
    }

    /** The customer order (the order area's storeOrders) that a verification order belongs to, or null. */
    private static JsonObject customerOrder(StubServer server, JsonObject store, JsonObject order) {
        return order.has("orderId") ? OrderRoutes.storeOrder(server, store, StubServer.str(order, "orderId")) : null;
    }

    /**
     * Verifies a code waiting for it (smsStatus 1): it becomes verified (2) now and its service a
     * sale of today, its customer order is done and keeps the plate sent; answers the order. An unknown
     * code, one of another order than the orderId sent, or one already verified, is refused.
     */
    private static JsonObject verify(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject order = verifyOrder(server, c, store, "smsCode");
        if (order == null) {
            return server.error("vcodeNotFound");
        }
        JsonObject customer = customerOrder(server, store, order);
        if (given(c, "orderId") != null && (customer == null || !StubServer.matches(customer, "orderId", c.param("orderId")))) {
            return server.error("vcodeOtherOrder");
        }
        if (order.get("smsStatus").getAsInt() != 1) {
            return server.error("vcodeUsed");
        }
        order.addProperty("smsStatus", 2);
        order.addProperty("smsTime", WorkOrderRoutes.now());
        // the service is done at the store today: one more of its online sales
        JsonObject service = find(data(server, store).getAsJsonArray("actServices"), "productId", StubServer.str(order, "serverId"));
        JsonObject sale = new JsonObject();
        sale.addProperty("daysAgo", 0);
        sale.addProperty("kind", "server");
        sale.add("categoryName", service == null ? order.get("serverName") : service.get("firstCategoryName"));
        sale.add("amount", order.get("sprice"));
        sale.addProperty("cost", 0);
        sale.addProperty("channel", "online");
        data(server, store).getAsJsonArray("storeSales").add(sale);
        if (customer != null) {
            customer.addProperty("status", 56);
            customer.addProperty("statusName", "交易完成");
            customer.addProperty("plateNumber", given(c, "plateNumber") == null ? "" : c.param("plateNumber"));
        }
        return StubServer.ok(StubServer.pick(order, "orderNo", "userId", "userCarId", "reportStatus"));
    }

    /**
     * Stores the check report of a verified order of the store that has none yet (reportStatus
     * not 1): the car's plate and mileage, both photos and a result for the check items are
     * needed. The store's check items are kept with the results sent (detecStatus by detecId);
     * the order then has its report. Answers the report id.
     */
    private static JsonObject saveReport(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject data = data(server, store);
        JsonObject sent;
        try {
            sent = com.google.gson.JsonParser.parseString(String.valueOf(c.param("detecReportRO"))).getAsJsonObject();
        } catch (RuntimeException e) {
            return server.error("reportInvalid");
        }
        JsonObject order = find(data.getAsJsonArray("verifyOrders"), "orderNo", StubServer.str(sent, "orderNo"));
        JsonObject car = sent.has("carInfoRO") ? sent.getAsJsonObject("carInfoRO") : new JsonObject();
        if (order == null || order.get("smsStatus").getAsInt() != 2 || order.get("reportStatus").getAsInt() == 1) {
            return server.error("reportNotOpen");
        }
        if (StubServer.str(car, "license").length() < 3 || StubServer.str(car, "mileage").isEmpty()
                || StubServer.str(sent, "detecImages").isEmpty() || StubServer.str(sent, "serverImages").isEmpty()
                || !sent.has("detecReportDetailROs") || sent.getAsJsonArray("detecReportDetailROs").size() == 0) {
            return server.error("reportInvalid");
        }
        java.util.Map<String, Integer> results = new java.util.HashMap<>();
        for (JsonElement e : sent.getAsJsonArray("detecReportDetailROs")) {
            JsonObject row = e.getAsJsonObject();
            if (row.has("detecStatus")) {
                results.put(StubServer.str(row, "detecId"), row.get("detecStatus").getAsInt());
            }
        }
        JsonArray items = data.getAsJsonArray("detectionItems").deepCopy();
        for (JsonElement category : items) {
            for (JsonElement e : category.getAsJsonObject().getAsJsonArray("vehicleDetectionRoList")) {
                Integer result = results.get(StubServer.str(e.getAsJsonObject(), "detectionId"));
                e.getAsJsonObject().addProperty("resultType", result == null ? 0 : result);
            }
        }
        JsonArray reports = data.getAsJsonArray("detecReports");
        JsonObject report = new JsonObject();
        report.addProperty("reportId", 8801 + reports.size());
        report.add("orderNo", sent.get("orderNo"));
        report.add("detecImages", sent.get("detecImages"));
        report.add("serverImages", sent.get("serverImages"));
        report.addProperty("status", 1);
        report.add("carInfoRO", car);
        report.add("detecReportInfoROs", items);
        reports.add(report);
        order.addProperty("reportStatus", 1);
        return StubServer.ok(new JsonPrimitive(report.get("reportId").getAsString()));
    }

    /** Whether a verification's time falls in timeType's span: 0 all, 1 today, 2 this week, 3 this month. */
    private static boolean within(JsonObject order, int timeType) {
        java.time.LocalDate day = java.time.LocalDate.parse(order.get("smsTime").getAsString().substring(0, 10));
        java.time.LocalDate today = java.time.LocalDate.now();
        return timeType == 0 || (timeType == 1 ? day.equals(today)
                : !day.isBefore(today.minusDays(timeType == 2 ? today.getDayOfWeek().getValue() - 1 : today.getDayOfMonth() - 1)));
    }

    // ---------------------------------------------------------------- member cards

    /**
     * Registers a customer by phone, or updates the one of that user id or phone, and adds the car
     * when its plate is new; answers the user id. A phone of other than 11 digits, an empty name or
     * plate is refused.
     */
    private static JsonObject saveCustomer(StubServer server, StubServer.Call c, JsonObject store) {
        String phone = c.param("phone");
        String name = c.param("name");
        String plate = c.param("plateNumber");
        if (phone == null || !phone.matches("\\d{11}") || name == null || plate == null) {
            return server.error("customerIncomplete");
        }
        JsonObject data = data(server, store);
        JsonArray customers = data.getAsJsonArray("customers");
        JsonObject customer = c.param("userId") != null ? find(customers, "userId", c.param("userId")) : null;
        if (customer == null) {
            customer = find(customers, "ownerPhone", phone);
        }
        if (customer == null) {
            int next = data.get("nextCustomerId").getAsInt();
            data.addProperty("nextCustomerId", next + 1);
            customer = new JsonObject();
            customer.addProperty("userId", String.valueOf(next));
            customer.add("cars", new JsonArray());
            customers.add(customer);
        }
        customer.addProperty("ownerPhone", phone);
        customer.addProperty("ownerName", name);
        customer.addProperty("email", StubServer.str(toJson(c), "email"));
        customer.addProperty("address", StubServer.str(toJson(c), "address"));
        JsonArray cars = customer.getAsJsonArray("cars");
        if (find(cars, "plateNumber", plate) == null) {
            JsonObject car = new JsonObject();
            car.addProperty("plateNumber", plate);
            car.addProperty("carId", customer.get("userId").getAsString() + "-" + (cars.size() + 1));
            cars.add(car);
        }
        return StubServer.ok(new JsonPrimitive(customer.get("userId").getAsInt()));
    }

    /**
     * Opens a member or discount card (request cardType 1; times cards have no templates here) of a
     * template for a registered customer, with a staff adviser, paid in cash (20)
     * or by Alipay (1): the card joins the store's cards (seed searchCards, which the card lists and the car info
     * read) with the template's kind (cardType 1 discount, 2 stored-value; 3 times) and initial
     * balance, in cents; answers the order of the payment.
     * Alipay orders stay unpaid (the trade stand-in never completes them).
     */
    private static JsonObject payCard(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject data = data(server, store);
        JsonObject customer = find(data.getAsJsonArray("customers"), "userId", c.param("userId"));
        JsonObject templet = find(data.getAsJsonArray("cardTemplets"), "id", c.param("cardId"));
        int cardType = StubServer.intParam(c, "cardType", 0);
        if (customer == null || templet == null || c.param("adviserId") == null
                || cardType != 1) {
            return server.error("cardPayRefused");
        }
        JsonArray cards = server.seed().getAsJsonArray("searchCards");
        long cardId = 8101 + cards.size() + 100;
        JsonObject card = new JsonObject();
        card.add("storeId", store.get("storeId"));
        card.addProperty("cardId", cardId);
        card.addProperty("cardNo", "C" + StubServer.str(store, "storeId") + cardId);
        card.add("cardName", templet.get("name"));
        card.add("cardType", templet.get("cardType"));
        card.add("templetId", templet.get("id"));
        card.addProperty("balance", templet.get("initialBalance").getAsLong());
        card.add("userId", customer.get("userId"));
        card.add("userName", customer.get("ownerName"));
        card.add("userPhone", customer.get("ownerPhone"));
        JsonArray plates = new JsonArray();
        customer.getAsJsonArray("cars").forEach(car -> plates.add(car.getAsJsonObject().get("plateNumber")));
        card.add("plateNumberList", plates);
        card.addProperty("openDate", java.time.LocalDate.now().toString());
        card.addProperty("validDate", java.time.LocalDate.now().plusDays(templet.get("validDays").getAsLong()) + " 23:59:59");
        return cardOrder(c, cards, card, cardId, customer, templet.get("salePrice"), data.getAsJsonArray("storeSales"));
    }

    /** Whether a card is opened but not paid (an Alipay order that the trade stand-in never completes): no card yet. */
    static boolean unpaid(JsonObject card) {
        return card.has("paid") && !StubServer.bool(card, "paid");
    }

    /**
     * Stores an opened card with its payment (cash, 20, is paid at once and is a card sale of today
     * at the template's price, in the store's sales; others stay unpaid) and answers the payment's
     * order (CP + the card's id) for the customer.
     */
    static JsonObject cardOrder(StubServer.Call c, JsonArray cards, JsonObject card, long cardId, JsonObject customer,
            JsonElement price, JsonArray sales) {
        card.addProperty("payType", c.param("payType"));
        card.addProperty("paid", "20".equals(c.param("payType")));
        card.addProperty("adviserId", c.param("adviserId"));
        cards.add(card);
        if (StubServer.bool(card, "paid")) {
            JsonObject sale = new JsonObject();
            sale.addProperty("daysAgo", 0);
            sale.addProperty("kind", card.get("cardType").getAsInt() == 3 ? "timesCard" : "vipCard");
            sale.addProperty("categoryName", "办卡");
            sale.add("amount", price);
            sale.addProperty("cost", 0);
            sale.addProperty("channel", "offline");
            sales.add(sale);
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", cardId);
        order.addProperty("orderNo", "CP" + cardId);
        order.addProperty("realAmount", StubServer.intParam(c, "realAmount", 0));
        order.add("platformUserId", customer.get("userId"));
        return StubServer.ok(order);
    }

    private static JsonObject toJson(StubServer.Call c) {
        JsonObject o = new JsonObject();
        c.params.forEach(o::addProperty);
        return o;
    }

    // ---------------------------------------------------------------- e-contracts

    /** The store's contracts with that sign status (0 unsigned, 1 signed); all without one. */
    private static JsonArray contracts(JsonObject data, String signStatus) {
        JsonArray chosen = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("eContracts")) {
            if (StubServer.matches(e.getAsJsonObject(), "signStatus", signStatus)) {
                chosen.add(e);
            }
        }
        return chosen;
    }

    private static JsonObject contract(StubServer server, StubServer.Call c, JsonObject store) {
        return find(data(server, store).getAsJsonArray("eContracts"), "contractId", c.param("contractId"));
    }

    /** Signs an unsigned contract; answers the pages of the signed contract. A signed one is refused. */
    private static JsonObject sign(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject contract = contract(server, c, store);
        if (contract == null) {
            return server.error("storeNotFound");
        }
        if (contract.get("signStatus").getAsInt() != 0) {
            return server.error("contractSigned");
        }
        contract.addProperty("signStatus", 1);
        contract.addProperty("operatorDate", java.time.LocalDate.now().toString());
        return StubServer.ok(withPages(c, contract).get("contractPdfPhotoList"));
    }

    /** A blank page (a 60x85 white PNG) that stands for each page image of a contract. */
    private static final String BLANK_PAGE = "iVBORw0KGgoAAAANSUhEUgAAADwAAABVCAAAAAAwbNg8AAAAKklEQVR42u3LMQ0AAAwDoPo33YrYt8BPehBZlmVZlmVZlmVZlmVZll/nAZHa2TIJwg6uAAAAAElFTkSuQmCC";

    /** The contract with its pdfPage page images (full and reduced) at this stand-in's /econtract/page. */
    private static JsonObject withPages(StubServer.Call c, JsonObject contract) {
        JsonObject shown = contract.deepCopy();
        JsonArray pages = new JsonArray();
        for (int page = 1; page <= contract.get("pdfPage").getAsInt(); page++) {
            pages.add("http://" + c.headers.getFirst("Host") + "/econtract/page?contractId=" + contract.get("contractId") + "&page=" + page);
        }
        shown.add("contractPdfPhotoList", pages);
        shown.add("contractReducePdfPhotoList", pages);
        return shown;
    }

    // ---------------------------------------------------------------- store coupons

    /** What a share of the coupon carries: its name, what it takes off, and its page (seed couponShareUrl). */
    private static JsonObject couponShare(JsonObject data, JsonObject coupon) {
        JsonObject share = new JsonObject();
        share.add("title", coupon.get("name"));
        share.addProperty("content", StubServer.str(coupon, "serviceItemName") + " 满" + coupon.get("enableAmount").getAsLong() / 100
                + "减" + coupon.get("couponPrice").getAsLong() / 100);
        share.add("exchangeId", coupon.get("id"));
        share.addProperty("shareUrl", String.format(data.get("couponShareUrl").getAsString(), coupon.get("id").getAsLong()));
        share.addProperty("icon", "");
        return share;
    }

    /** The store's coupons as seeded, paged, each with its push state (pushed once a push task is set) and share. */
    private static JsonElement storeCoupons(StubServer.Call c, JsonObject data) {
        JsonArray all = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("storeCoupons")) {
            JsonObject coupon = e.getAsJsonObject().deepCopy();
            coupon.addProperty("pushTaskStatusString", coupon.get("taskId").getAsLong() != 0 ? "已推送" : "推送");
            // the last day of a coupon, as a time of the day's end
            if (StubServer.str(coupon, "endTime").length() == 10) {
                coupon.addProperty("endTime", StubServer.str(coupon, "endTime") + " 23:59:59");
            }
            coupon.add("couponShareProRO", couponShare(data, coupon));
            all.add(coupon);
        }
        JsonObject info = new JsonObject();
        info.add("resultList", StubServer.page(c, all));
        return info;
    }

    /** A coupon's detail; buttonStatus 0 taken off, 1 can be taken off, 2 expired. */
    private static JsonObject couponDetail(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject coupon = find(data(server, store).getAsJsonArray("storeCoupons"), "id", c.param("redbagId"));
        if (coupon == null) {
            return server.error("storeNotFound");
        }
        JsonObject detail = StubServer.pick(coupon, "id", "name", "serviceItemName", "couponNum", "couponPrice",
                "enableAmount", "validTime", "usedNum", "taskId", "pushDateTime", "couponNumWithDayProROList");
        detail.addProperty("remainNum", coupon.get("couponNum").getAsInt() - coupon.get("receiveNum").getAsInt());
        detail.addProperty("buttonStatus", StubServer.bool(coupon, "expired") ? 2 : StubServer.bool(coupon, "off") ? 0 : 1);
        return StubServer.ok(detail);
    }

    /**
     * Stores a new coupon of the chosen services (codes of the store's services) for the period
     * sent; answers what its share needs. Amounts are in cents; the count must be 1 to 10000, the
     * price above 0 and below the minimum spend, the period not reversed.
     */
    private static JsonObject saveCoupon(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject data = data(server, store);
        String codes = c.param("serviceItemCodes");
        int num = StubServer.intParam(c, "couponNum", 0);
        int price = StubServer.intParam(c, "couponPrice", 0);
        int enable = StubServer.intParam(c, "enableAmount", 0);
        if (codes == null || c.param("name") == null || num < 1 || num > 10000 || price <= 0 || enable <= price
                || c.param("beginTime") == null || c.param("endTime") == null
                || c.param("beginTime").compareTo(c.param("endTime")) > 0) {
            return server.error("couponInvalid");
        }
        for (String code : codes.split(",")) {
            if (find(data.getAsJsonArray("couponServices"), "categoryCode", code) == null) {
                return server.error("couponInvalid");
            }
        }
        JsonArray coupons = data.getAsJsonArray("storeCoupons");
        long id = 7101;
        for (JsonElement e : coupons) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
        }
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", id);
        coupon.addProperty("name", c.param("name"));
        coupon.addProperty("serviceItemName", c.param("remark"));
        coupon.addProperty("serviceItemCodes", codes);
        coupon.addProperty("showScene", c.param("showScene"));
        coupon.addProperty("couponNum", num);
        coupon.addProperty("receiveNum", 0);
        coupon.addProperty("usedNum", 0);
        coupon.addProperty("couponPrice", price);
        coupon.addProperty("enableAmount", enable);
        coupon.addProperty("validTime", c.param("beginTime") + " 至 " + c.param("endTime"));
        coupon.addProperty("endTime", c.param("endTime"));
        coupon.addProperty("expired", false);
        coupon.addProperty("off", false);
        coupon.addProperty("taskId", 0);
        coupon.addProperty("pushDateTime", "");
        coupon.addProperty("createPerson", c.param("createPerson"));
        coupon.add("couponNumWithDayProROList", new JsonArray());
        coupons.add(coupon);
        return StubServer.ok(couponShare(data, coupon));
    }

    /** Takes a coupon off; an expired or already taken-off coupon is refused. */
    private static JsonObject offCoupon(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject coupon = find(data(server, store).getAsJsonArray("storeCoupons"), "id", c.param("redbagId"));
        if (coupon == null) {
            return server.error("storeNotFound");
        }
        if (StubServer.bool(coupon, "expired") || StubServer.bool(coupon, "off")) {
            return server.error("couponNotOnline");
        }
        coupon.addProperty("off", true);
        coupon.addProperty("updatePerson", c.param("updatePerson"));
        return StubServer.ok(new JsonPrimitive(true));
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

    /** Moves a platform of the store from status {@code from} to {@code to}; refuses other states. */
    private static JsonObject shelve(StubServer server, StubServer.Call c, JsonObject store, int from, int to,
            String note) {
        JsonObject platform = find(data(server, store).getAsJsonArray("platforms"), "id", c.param("platformId"));
        if (platform == null) {
            return server.error("storeNotFound");
        }
        if (platform.get("status").getAsInt() != from || !StubServer.bool(platform, "clickable")) {
            return server.error("platformStateWrong");
        }
        platform.addProperty("status", to);
        platform.addProperty("msg", note);
        return StubServer.ok(new JsonPrimitive(true));
    }

    // ---------------------------------------------------------------- store home

    /**
     * The logged-in user's name, role and app template: from the user record when it has them (the
     * account area's seed adds them there; UserRoutes answers this path the same way), else from
     * this area's staff records.
     */
    private static JsonElement staff(StubServer server, JsonObject user) {
        JsonObject staff = user.has("userName") ? user
                : find(server.seed().getAsJsonArray("storeStaff"), "userId", StubServer.str(user, "userId"));
        return staff != null ? StubServer.pick(staff, "userName", "roleName", "appTemplateCode") : new JsonObject();
    }

    /**
     * The workbench's figures, counted from the store's sales of every kind (a card sold is money
     * taken, as the league stores' takings count it): today's turnover and sales, this month's
     * turnover, in yuan; the manager's commission as the seed gives it.
     */
    private static JsonObject achievement(JsonObject data) {
        long today = 0;
        long month = 0;
        int sales = 0;
        for (JsonElement e : data.getAsJsonArray("storeSales")) {
            JsonObject sale = e.getAsJsonObject();
            int daysAgo = sale.get("daysAgo").getAsInt();
            if (daysAgo < java.time.LocalDate.now().getDayOfMonth()) {
                month += sale.get("amount").getAsLong();
                today += daysAgo == 0 ? sale.get("amount").getAsLong() : 0;
                sales += daysAgo == 0 ? 1 : 0;
            }
        }
        JsonObject info = StubServer.pick(data, "myCommission");
        info.add("storeAchievement", figures(1, "今日营业额", String.format("%.2f", today / 100.0)));
        info.getAsJsonArray("storeAchievement").addAll(figures(0, "今日订单", String.valueOf(sales)));
        info.add("myStoreAchievement", figures(1, "本月营业额", String.format("%.2f", month / 100.0)));
        return info;
    }

    private static JsonArray figures(int formatType, String name, String value) {
        JsonObject figure = new JsonObject();
        figure.addProperty("formatType", formatType);
        figure.addProperty("name", name);
        figure.addProperty("value", value);
        JsonArray figures = new JsonArray();
        figures.add(figure);
        return figures;
    }

    /** Reminder counts by kind, of the reminders not yet handled (status 0). */
    private static JsonElement remindNum(JsonObject data) {
        // remindType 1 appointment, 2 maintenance, 3 return visit, 4 insurance, 5 pick-up
        String[] kinds = {"appointmentRemindNum", "upkeepRemindNum", "feedbackRemindNum", "insuranceRemindNum",
                "annualRemindNum"};
        JsonObject num = new JsonObject();
        int pending = 0;
        for (String kind : kinds) {
            num.addProperty(kind, 0);
        }
        for (JsonElement e : data.getAsJsonArray("reminds")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("remindStatus").getAsInt() == 0) {
                String kind = kinds[r.get("remindType").getAsInt() - 1];
                num.addProperty(kind, num.get(kind).getAsInt() + 1);
                pending++;
            }
        }
        num.addProperty("pendingRemindNum", pending);
        num.addProperty("remindNum", data.getAsJsonArray("reminds").size());
        return num;
    }

    /** The store's reminders filtered by remindType, remindStatus, adviserId and keyword (name, phone or plate) when sent, paged. */
    private static JsonElement reminds(StubServer.Call c, JsonObject data) {
        JsonArray chosen = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("reminds")) {
            JsonObject r = e.getAsJsonObject();
            if (StubServer.matches(r, "remindType", c.param("remindType"))
                    && StubServer.matches(r, "remindStatus", c.param("remindStatus"))
                    && StubServer.matches(r, "adviserId", c.param("adviserId")) && (c.param("keyword") == null
                    || (StubServer.str(r, "userName") + StubServer.str(r, "userPhone") + StubServer.str(r, "plateNumber")).contains(c.param("keyword")))) {
                chosen.add(r);
            }
        }
        JsonObject info = new JsonObject();
        info.add("resultList", StubServer.page(c, chosen));
        info.addProperty("pageSize", StubServer.intParam(c, "pageSize", chosen.size()));
        info.addProperty("totalSize", chosen.size());
        return info;
    }

    private static JsonObject remind(StubServer server, StubServer.Call c, JsonObject store) {
        return find(data(server, store).getAsJsonArray("reminds"), "id", c.param("remindId"));
    }

    /** Marks a pending reminder (status 0) handled (9); one already handled or expired is refused. */
    private static JsonObject handleRemind(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject remind = remind(server, c, store);
        if (remind == null) {
            return server.error("storeNotFound");
        }
        if (remind.get("remindStatus").getAsInt() != 0) {
            return server.error("remindNotPending");
        }
        remind.addProperty("remindStatus", 9);
        remind.addProperty("remindStatusName", "已处理");
        return StubServer.ok(new JsonPrimitive(true));
    }

    /** Comments of the store by kind (commentType 0 or -1 all, 1 good, 2 medium, 3 bad), paged, with counts and score. */
    private static JsonElement comments(StubServer server, StubServer.Call c, JsonObject store) {
        JsonArray all = data(server, store).getAsJsonArray("comments");
        JsonArray chosen = new JsonArray();
        int good = 0;
        int medium = 0;
        int bad = 0;
        double sum = 0;
        for (JsonElement e : all) {
            float score = e.getAsJsonObject().get("score").getAsFloat();
            int kind = score >= 4 ? 1 : score >= 3 ? 2 : 3;
            good += kind == 1 ? 1 : 0;
            medium += kind == 2 ? 1 : 0;
            bad += kind == 3 ? 1 : 0;
            sum += score;
            int type = StubServer.intParam(c, "commentType", 0);
            if (type <= 0 || type == kind) {
                chosen.add(e);
            }
        }
        JsonObject info = new JsonObject();
        info.add("list", StubServer.page(c, chosen));
        info.addProperty("num", all.size());
        info.addProperty("goodCommentCount", good);
        info.addProperty("mediumCommentCount", medium);
        info.addProperty("badCommentCount", bad);
        info.addProperty("score", all.size() == 0 ? 0 : Math.round(sum * 10 / all.size()) / 10.0);
        return info;
    }

    /** The due time (ms) of the earliest unpaid credit bill past its due date; 0 when none is overdue. */
    private static long earliestOverdue(JsonObject data) {
        long earliest = 0;
        for (JsonElement e : data.getAsJsonArray("bills")) {
            JsonObject bill = e.getAsJsonObject();
            long due = bill.get("dueTime").getAsLong();
            if (overdue(bill) && (earliest == 0 || due < earliest)) {
                earliest = due;
            }
        }
        return earliest;
    }

    private static boolean overdue(JsonObject bill) {
        return bill.get("allStayAmount").getAsLong() > 0 && bill.get("dueTime").getAsLong() < System.currentTimeMillis();
    }

    /** The store's credit bills, only the overdue ones when overdue=1 is sent, paged. */
    private static JsonElement bills(StubServer.Call c, JsonObject data) {
        JsonArray chosen = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("bills")) {
            if (!"1".equals(c.param("overdue")) || overdue(e.getAsJsonObject())) {
                chosen.add(e);
            }
        }
        JsonObject info = new JsonObject();
        info.add("resultList", StubServer.page(c, chosen));
        return info;
    }

    // ---------------------------------------------------------------- seed look-ups

    /** This area's data of a store (seed "storeManagement" by store id). */
    // ---------------------------------------------------------------- car archive tabs

    /** The plate of the archive's car (the store's reportCars by carId). */
    private static String archivePlate(StubServer server, StubServer.Call c, JsonObject store) {
        JsonObject car = find(data(server, store).getAsJsonArray("reportCars"), "id", c.param("carId"));
        return car == null ? null : StubServer.str(car, "plateNumber");
    }

    /** The store's work orders of that plate. */
    private static JsonArray plateOrders(StubServer server, JsonObject store, String plate) {
        JsonArray orders = new JsonArray();
        for (JsonElement e : server.seed().getAsJsonArray("workOrders")) {
            if (plate != null && StubServer.matches(e.getAsJsonObject(), "plateNumber", plate)
                    && StubServer.matches(e.getAsJsonObject(), "storeId", StubServer.str(store, "storeId"))) {
                orders.add(e);
            }
        }
        return orders;
    }

    /** The plate of a car of the work-order customers. */
    private static String woPlate(StubServer server, String carId) {
        for (JsonElement customer : server.seed().getAsJsonArray("woCustomers")) {
            JsonObject car = find(customer.getAsJsonObject().getAsJsonArray("cars"), "carId", carId);
            if (car != null) {
                return StubServer.str(car, "plateNumber");
            }
        }
        return null;
    }

    /** The findings of a check that are not fine (option type other than 1), as "sub-item option" joined by "；". */
    private static String faults(StubServer server, JsonObject check) {
        StringBuilder faults = new StringBuilder();
        JsonObject templet = find(server.seed().getAsJsonArray("woInspectionTemplets"), "id", StubServer.str(check, "templetId"));
        for (JsonElement category : templet.getAsJsonArray("categoryROList")) {
            for (JsonElement item : category.getAsJsonObject().getAsJsonArray("itemROList")) {
                for (JsonElement sub : item.getAsJsonObject().getAsJsonArray("subItemROList")) {
                    JsonObject result = check.getAsJsonObject("results").getAsJsonObject(StubServer.str(sub.getAsJsonObject(), "subItemCode"));
                    JsonObject option = result == null ? null
                            : find(sub.getAsJsonObject().getAsJsonArray("optionROList"), "optionCode", StubServer.str(result, "optionCode"));
                    if (option != null && option.get("optionType").getAsInt() != 1) {
                        faults.append(faults.length() == 0 ? "" : "；").append(StubServer.str(item.getAsJsonObject(), "itemName"))
                                .append(StubServer.str(sub.getAsJsonObject(), "subItemName")).append(StubServer.str(option, "optionName"));
                    }
                }
            }
        }
        return faults.toString();
    }

    private static JsonObject owner(java.util.Map<String, JsonObject> owners, String userId, JsonElement name, JsonElement phone) {
        return owners.computeIfAbsent(userId, id -> {
            JsonObject owner = new JsonObject();
            owner.add("name", name);
            owner.add("phone", phone);
            owner.add("appUserVipCardROList", new JsonArray());
            owner.add("appUserTimesCardROList", new JsonArray());
            return owner;
        });
    }

    private static void ownerCard(JsonObject owner, boolean vip, JsonElement id, JsonElement name, JsonElement balance,
            JsonElement cardType, JsonElement leftTimes, JsonElement validTime) {
        JsonObject card = new JsonObject();
        card.add("id", id);
        card.add("name", name);
        if (vip) {
            card.add("balance", balance);
            card.add("cardType", cardType);
        } else {
            card.add("totalLeftTimes", leftTimes);
            card.addProperty("validTime", validTime == null ? "永久有效" : validTime.getAsString());
        }
        owner.getAsJsonArray(vip ? "appUserVipCardROList" : "appUserTimesCardROList").add(card);
    }

    static JsonObject data(StubServer server, JsonObject store) {
        return server.seed().getAsJsonObject("storeManagement").getAsJsonObject(StubServer.str(store, "storeId"));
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
