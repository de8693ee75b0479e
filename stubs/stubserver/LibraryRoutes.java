/*
 * Part of the stand-in backend (see StubServer): the calls of the jobs of the shared libraries (librarypublic, libraryweex, librarypay, routes),
 * answered from seed-libs.json and the request.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

/**
 * Registers on StubServer the answers to the shared libraries' calls, built from the seed JSON,
 * and several handlers change that seed in place (store bank fields, command states and feedback,
 * repay records, uploaded files), so later calls see what earlier ones did. Most store-bound
 * handlers go through checked, which refuses a call that has no session user or no store. Remote
 * commands reach the app through a tap that adds response headers, and come back through the
 * feedback and log-upload routes.
 */
final class LibraryRoutes {
    private LibraryRoutes() {
    }

    private static final String SH = "/superapi/shprod";

    /** A handler that may refuse: it answers a whole envelope for a logged-in user and store. */
    interface Checked {
        JsonObject handle(StubServer.Call c, JsonObject user, JsonObject store);
    }

    static void add(StubServer server) {
        // The settlement card of each store shows in its store info (getStoreById).
        for (JsonElement bank : server.seed().getAsJsonArray("storeBanks")) {
            JsonObject store = storeById(server, bank.getAsJsonObject().get("storeId").getAsInt());
            if (store != null) {
                for (Map.Entry<String, JsonElement> e : bank.getAsJsonObject().entrySet()) {
                    store.add(e.getKey(), e.getValue());
                }
            }
        }

        // App update: the check at the start (the Version header) and the one before a type 1 home
        // entrance (the version in the superapi user-agent), both against the seed's release.
        server.route("/superapi/cashcow/checkupdate", c -> {
            int level = upgradeLevel(server, c);
            if (level <= 0) {
                return null;
            }
            JsonObject release = server.seed().getAsJsonObject("appRelease");
            JsonObject info = new JsonObject();
            info.addProperty("url", "http://" + c.headers.getFirst("Host") + StubServer.str(release, "path"));
            info.addProperty("desc", StubServer.str(release, "desc"));
            return level == 3 ? StubServer.envelope(-114, StubServer.str(release, "forcedPrompt"), info)
                    : StubServer.envelope(-115, StubServer.str(release, "prompt"), info);
        });
        server.route("/superapi/merchantcenter/needUpgrade", checked(server, (c, user, store) -> {
            int level = upgradeLevel(server, c);
            if (level < 0) {
                return null;
            }
            JsonObject release = server.seed().getAsJsonObject("appRelease");
            JsonObject info = new JsonObject();
            info.addProperty("upgradeLevel", level);
            info.addProperty("prompt", level == 3 ? StubServer.str(release, "forcedPrompt")
                    : level == 2 ? StubServer.str(release, "prompt") : "");
            info.addProperty("appUrl", level == 0 ? "" : "http://" + c.headers.getFirst("Host") + StubServer.str(release, "path"));
            info.addProperty("storeid", store.get("storeId").getAsString());
            return StubServer.ok(info);
        }));

        // The release's package at the address that both checks give: a generated body of the seed's
        // size (a stand-in for the apk), which UpdaterManager downloads.
        JsonObject release = server.seed().getAsJsonObject("appRelease");
        server.route(StubServer.str(release, "path"), c -> {
            byte[] line = ("store-app " + StubServer.str(release, "version") + " package\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            c.answerBody = new byte[release.get("size").getAsInt()];
            for (int i = 0; i < c.answerBody.length; i++) {
                c.answerBody[i] = line[i % line.length];
            }
            c.answerType = "application/vnd.android.package-archive";
            return null;
        });

        // Remote log: a pending command of the seed goes, in the response headers of every answer to
        // its user's app at its app version, until the app reports it received; the app's
        // feedback (0 received, 1 done, 2 failed with its reason) is stored with the command.
        JsonArray commands = server.seed().getAsJsonArray("remoteCommands");
        server.tap(c -> {
            JsonObject user = server.sessionUser(c);
            String version = sentVersion(c);
            for (JsonElement e : commands) {
                JsonObject cmd = e.getAsJsonObject();
                if (user != null && cmd.get("userId").equals(user.get("userId")) && "pending".equals(StubServer.str(cmd, "state"))
                        && StubServer.str(cmd, "appVersion").equals(version)) {
                    String[] header = commandHeader(cmd, commands);
                    if (header != null) {
                        c.answerHeaders.put(header[0], header[1]);
                    }
                }
            }
        });
        server.route("/superapi/apocalypse/addOrUpdateCommandFeedback", c -> {
            JsonObject cmd = find(commands, "commandId", c.param("commandId"));
            String status = c.param("executeStatus");
            if (cmd == null || !cmd.has("name") || status == null || !status.matches("[012]")) {
                return server.error("unknownCommand");
            }
            JsonObject feedback = new JsonObject();
            for (String key : new String[]{"executeStatus", "failReason", "userId", "deviceId", "appVersion"}) {
                feedback.addProperty(key, c.param(key) == null ? "" : c.param(key));
            }
            if (!cmd.has("feedback")) {
                cmd.add("feedback", new JsonArray());
            }
            cmd.getAsJsonArray("feedback").add(feedback);
            if (!"0".equals(status) || "pending".equals(StubServer.str(cmd, "state"))) {
                // the two reports are sent apart and may come in either order
                cmd.addProperty("state", new String[]{"received", "done", "failed"}[Integer.parseInt(status)]);
            }
            return StubServer.ok(new com.google.gson.JsonPrimitive(true));
        });

        // Log upload (LogUploadProcessor, at the log_upload_url setting): the log file of a logupload
        // command that was sent to the user who uploads it, stored with that command with the form
        // parts that came with it; the app then reports the command done or failed above.
        server.route("/UploadLog/upload", c -> {
            Map<String, String[]> parts = parts(c);
            JsonObject cmd = find(commands, "commandId", parts.containsKey("commandId") ? parts.get("commandId")[0] : null);
            if (cmd == null || !"logupload".equals(StubServer.str(cmd, "kind")) || !cmd.has("name") || !parts.containsKey("file")
                    || !parts.containsKey("userId") || !StubServer.str(cmd, "userId").equals(parts.get("userId")[0])) {
                return server.error("unknownCommand");
            }
            JsonObject upload = new JsonObject();
            for (Map.Entry<String, String[]> part : parts.entrySet()) {
                upload.addProperty(part.getKey(), part.getValue()[0]);
            }
            byte[] file = parts.get("file")[0].getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
            upload.addProperty("file", new String(file, java.nio.charset.StandardCharsets.UTF_8));
            upload.addProperty("fileName", parts.get("file")[1]);
            upload.addProperty("size", file.length);
            cmd.add("upload", upload);
            return StubServer.ok(new com.google.gson.JsonPrimitive(true));
        });

        // Settlement bank card: login-password check, areas, bank list, change.
        server.route("/superapi/bmerchantprod/authentication", checked(server, (c, user, store) -> {
            String password = c.param("password");
            if (password == null) {
                return server.error("missingParam");
            }
            return password.toLowerCase(Locale.ROOT).equals(StubServer.str(user, "passwordMd5").toLowerCase(Locale.ROOT))
                    ? StubServer.ok(new com.google.gson.JsonPrimitive(true)) : server.error("wrongLoginPassword");
        }));
        server.route("/superapi/bmerchantprod/user/area", checked(server, (c, user, store) -> {
            JsonArray areas = new JsonArray();
            for (JsonElement a : server.seed().getAsJsonArray("areas")) {
                if (StubServer.matches(a.getAsJsonObject(), "pid", c.param("pid") == null ? "0" : c.param("pid"))) {
                    areas.add(StubServer.pick(a.getAsJsonObject(), "aid", "areaName"));
                }
            }
            return StubServer.ok(areas);
        }));
        server.route("/superapi/serviceprod/business/store/getBankList",
                server.forUser(false, (c, user, store) -> server.seed().getAsJsonArray("banks")));
        server.route("/superapi/serviceprod/business/store/updateBank", checked(server, (c, user, store) -> {
            if (!StubServer.bool(store, "couldUpdateBank")) {
                return server.error("bankNotChangeable");
            }
            String account = c.param("account");
            if (account == null || !account.matches("\\d{12,19}")) {
                return server.error("badBankAccount");
            }
            JsonObject bank = find(server.seed().getAsJsonArray("banks"), "id", c.param("bankId"));
            if (bank == null) {
                return server.error("unknownBank");
            }
            JsonObject province = find(server.seed().getAsJsonArray("areas"), "aid", c.param("province"));
            JsonObject city = find(server.seed().getAsJsonArray("areas"), "aid", c.param("city"));
            if (province == null || city == null || !StubServer.matches(city, "pid", c.param("province"))) {
                return server.error("unknownArea");
            }
            if (c.param("branchAddress") == null) {
                return server.error("noBranch");
            }
            boolean other = StubServer.bool(bank, "other");
            if (other && c.param("otherBankName") == null) {
                return server.error("unknownBank");
            }
            store.addProperty("bankId", bank.get("id").getAsInt());
            store.addProperty("bankName", other ? c.param("otherBankName") : StubServer.str(bank, "name"));
            store.addProperty("bankImg", StubServer.str(bank, "img"));
            store.addProperty("bankNo", account);
            store.addProperty("branchAddress", c.param("branchAddress"));
            store.addProperty("provinceName", StubServer.str(province, "areaName"));
            store.addProperty("cityName", StubServer.str(city, "areaName"));
            return StubServer.ok(new com.google.gson.JsonPrimitive(true));
        }));

        // Common search (SearchResultFactory's kinds; work orders, reminders, stock, insurances and cooperation projects are their lists' routes).
        search(server, SH + "/appUser/getCarAndCardsV4", store -> storeCars(server, store), "keyWord", "plateNumber", "userName", "userPhone");
        search(server, SH + "/vipcardFacade/selectAllUserCardsOnStoreForMobile", store -> server.seed().getAsJsonArray("searchCards"), "keyWord",
                "cardName", "cardNo", "userName", "userPhone", "plateNumberList");
        addWeex(server);
        addCars(server);
        addPay(server);
        // The filter bar's service content (ViewType): the store's service categories with their items.
        server.route("/superapi/serviceprod/business/store/getServerContent", server.forUser(true, (c, user, store) -> {
            JsonArray contents = new JsonArray();
            for (JsonElement e : server.seed().getAsJsonArray("serverContents")) {
                if (e.getAsJsonObject().get("storeId").equals(store.get("storeId"))) {
                    contents.add(StubServer.pick(e.getAsJsonObject(), "tfl", "name", "buziListModels"));
                }
            }
            return contents;
        }));
        // The lucky bag after paying (FukbagDialog): the richest bag whose minimum the paid order reaches.
        server.route("/superapi/borderprod/order/activity/queryActivityInfo", checked(server, (c, user, store) -> {
            JsonObject order = find(server.seed().getAsJsonArray("purchaseOrders"), "id", c.param("orderId"));
            if (order == null || !order.get("storeId").equals(store.get("storeId"))) {
                return server.error("orderNotFound");
            }
            int status = order.get("status").getAsInt();
            if (status < 2 || status > 4) {
                return server.error("orderNotPaid");
            }
            JsonObject bag = null;
            for (JsonElement e : server.seed().getAsJsonArray("fukbags")) {
                if (e.getAsJsonObject().get("minCost").getAsLong() <= order.get("realCost").getAsLong()
                        && (bag == null || e.getAsJsonObject().get("money").getAsLong() > bag.get("money").getAsLong())) {
                    bag = e.getAsJsonObject();
                }
            }
            return StubServer.ok(bag == null ? server.seed().get("noFukbag") : StubServer.pick(bag, "money", "text"));
        }));
        // Image upload (UpdateImgUtil): each "file" part of the multipart body is stored for the
        // session's user; the answer is the stored files' URLs, joined by ";".
        server.route("/upload/image/big/full", c -> {
            if (c.sessionHeader == null) {
                c.sessionHeader = c.headers.getFirst("SessionId");
            }
            return server.sessionUser(c) == null ? server.error("notLoggedIn") : upload(server, c);
        });
    }

    /** Stores the non-empty "file" parts of a multipart upload and answers their URLs. */
    static JsonObject upload(StubServer server, StubServer.Call c) {
        String type = String.valueOf(c.headers.getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return server.error("noUploadFile");
        }
        String body = new String(c.body, java.nio.charset.StandardCharsets.ISO_8859_1);
        StringBuilder urls = new StringBuilder();
        JsonArray uploads = server.seed().getAsJsonArray("uploads");
        for (String part : body.split(java.util.regex.Pattern.quote("--" + type.substring(at + 9).replace("\"", "")))) {
            int end = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"")
                    .matcher(end < 0 ? "" : part.substring(0, end));
            if (!name.find() || part.length() - end - 6 <= 0) {
                continue;
            }
            String fileName = new String(name.group(1).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1),
                    java.nio.charset.StandardCharsets.UTF_8);
            JsonObject stored = new JsonObject();
            stored.addProperty("id", uploads.size() + 1);
            stored.addProperty("fileName", fileName);
            stored.addProperty("size", part.length() - end - 6);
            stored.addProperty("url", "http://" + c.headers.getFirst("Host") + "/upload/files/" + (uploads.size() + 1) + "/" + fileName);
            uploads.add(stored);
            // the file is served at its address, as the screens that show it load it
            byte[] file = part.substring(end + 4, part.length() - 2).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
            String fileType = java.net.URLConnection.guessContentTypeFromName(fileName);
            server.route("/upload/files/" + stored.get("id") + "/" + fileName, served -> {
                served.answerBody = file;
                served.answerType = fileType != null ? fileType : "application/octet-stream";
                return null;
            });
            urls.append(urls.length() == 0 ? "" : ";").append(StubServer.str(stored, "url"));
        }
        return urls.length() == 0 ? server.error("noUploadFile") : StubServer.ok(new com.google.gson.JsonPrimitive(urls.toString()));
    }

    /**
     * The parts of a multipart body by name: each part's content (its bytes as ISO-8859-1 text)
     * and its file name (null for a plain field).
     */
    static Map<String, String[]> parts(StubServer.Call c) {
        String type = String.valueOf(c.headers.getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        Map<String, String[]> parts = new java.util.LinkedHashMap<>();
        if (at < 0 || c.body == null) {
            return parts;
        }
        String body = new String(c.body, java.nio.charset.StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote("--" + type.substring(at + 9).replace("\"", "")))) {
            int end = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?")
                    .matcher(end < 0 ? "" : part.substring(0, end));
            if (name.find() && part.length() >= end + 6) {
                parts.put(name.group(1), new String[]{part.substring(end + 4, part.length() - 2), name.group(3)});
            }
        }
        return parts;
    }

    /**
     * Credit (Huabei) repayment through the cashier (librarypay): the repay channels, a repay
     * record for a bill of the store (StoreRoutes' bills), and a record's pay data for a channel.
     * The record stays unpaid: the pay SDKs' stand-ins never pay.
     */
    static void addPay(StubServer server) {
        server.route("/superapi/borderprod/bocom/getCashierChannels", checked(server, (c, user, store) -> {
            if (!"3".equals(c.param("cashierType"))) {
                return server.error("missingParam");
            }
            JsonObject column = new JsonObject();
            column.add("cashierPayChannelROList", server.seed().getAsJsonArray("repayPayChannels"));
            return StubServer.ok(new com.google.gson.JsonPrimitive(column.toString()));
        }));
        server.route("/superapi/faprod/credit/startCreditRepaymentForHB", checked(server, (c, user, store) -> {
            JsonObject bill = find(StoreRoutes.data(server, store).getAsJsonArray("bills"), "no", c.param("cycleNo"));
            if (bill == null) {
                return server.error("billNotFound");
            }
            long amount = c.param("amount") == null || !c.param("amount").matches("\\d+") ? 0 : Long.parseLong(c.param("amount"));
            if (amount <= 0 || amount > bill.get("allStayAmount").getAsLong()) {
                return server.error("repayAmountRefused");
            }
            JsonArray records = server.seed().getAsJsonArray("repayRecords");
            JsonObject record = new JsonObject();
            record.addProperty("bizNo", "HR" + (100001 + records.size()));
            record.addProperty("no", StubServer.str(bill, "no"));
            record.add("storeId", store.get("storeId"));
            record.addProperty("amount", amount);
            record.addProperty("platFormCode", StubServer.intParam(c, "platFormCode", 101));
            record.addProperty("bizTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new java.util.Date()));
            record.addProperty("status", 0);
            records.add(record);
            return StubServer.ok(record);
        }));
        server.route("/superapi/faprod/credit/repay", checked(server, (c, user, store) -> {
            JsonObject record = find(server.seed().getAsJsonArray("repayRecords"), "bizNo", c.param("businessNo"));
            if (record == null || !record.get("storeId").equals(store.get("storeId"))) {
                return server.error("repayRecordNotFound");
            }
            if (!StubServer.matches(record, "amount", c.param("amount")) || record.get("status").getAsInt() != 0) {
                return server.error("repayAmountRefused");
            }
            JsonObject channel = find(server.seed().getAsJsonArray("repayPayChannels"), "channelToken", c.param("channelToken"));
            if (channel == null) {
                return server.error("repayChannelNotFound");
            }
            record.add("payChannelType", channel.get("payCode"));
            String trade = "out_trade_no=" + c.param("businessNo") + "&total_fee=" + c.param("amount")
                    + "&subject=" + c.param("subject");
            JsonObject info = new JsonObject();
            // In WeChat Pay the prepay id is issued by its unified order and the sign is computed
            // over the pay parameters with the merchant's key, but here the prepay id is built
            // from the business number, the sign is the hashCode of the trade string, and there is
            // no appid or partnerid.
            if (channel.get("payCode").getAsInt() == 6) {
                JsonObject wx = new JsonObject();
                wx.addProperty("prepayid", "wx" + c.param("businessNo"));
                wx.addProperty("packageValue", "Sign=WXPay");
                wx.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
                wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.addProperty("sign", Integer.toHexString(trade.hashCode()));
                info.add("rtnWechatPayModel", wx);
            } else if (channel.get("payCode").getAsInt() == 8) {
                // In UnionPay the tn is issued by UnionPay's backend, but here the business number
                // itself is handed back as the tn.
                JsonObject union = new JsonObject();
                union.addProperty("tn", c.param("businessNo"));
                info.add("rtnUnionPayModel", union);
            } else {
                info.addProperty("payData", trade);
            }
            return StubServer.ok(info);
        }));
    }

    private static final String WEEX = "/superapi/bgoodsprod/weex";

    /**
     * The purchase mall (libraryweex): the category tree, and per category its brands, delivery-time
     * values and attributes (computed from the goods of the category), and the goods filtered by the
     * conditions that WeexGoodsListFragment sends, paged by a scrollId cursor (the next offset).
     */
    static void addWeex(StubServer server) {
        // The map position of delivery addresses (the mall lists goods near an address that has one).
        for (JsonElement pos : server.seed().getAsJsonArray("addressPositions")) {
            for (JsonElement st : server.seed().getAsJsonArray("stores")) {
                JsonObject address = st.getAsJsonObject().has("addresses") ? find(st.getAsJsonObject()
                        .getAsJsonArray("addresses"), "id", pos.getAsJsonObject().get("id").getAsString()) : null;
                for (Map.Entry<String, JsonElement> e : address == null ? java.util.Collections.<Map.Entry<String, JsonElement>>emptySet()
                        : pos.getAsJsonObject().entrySet()) {
                    address.add(e.getKey(), e.getValue());
                }
            }
        }
        server.route(WEEX + "/category/queryAllExtCategory", server.forUser(false,
                (c, user, store) -> server.seed().getAsJsonArray("weexCategories")));
        server.route(WEEX + "/category/queryBrandsByExtCategory", server.forUser(false, (c, user, store) -> {
            JsonArray brands = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject g : goodsOf(server, c.param("extCategoryId"))) {
                if (seen.add(g.get("brandId").getAsString())) {
                    brands.add(StubServer.pick(g, "brandId", "brandName"));
                }
            }
            return brands;
        }));
        server.route(WEEX + "/category/queryEffectiveInfo", server.forUser(false, (c, user, store) -> {
            JsonArray values = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject g : goodsOf(server, c.param("extCategoryId"))) {
                if (seen.add(g.get("effectiveType").getAsString())) {
                    values.add(StubServer.pick(g, "effectiveType", "effectiveTag"));
                }
            }
            return values;
        }));
        server.route(WEEX + "/category/queryAttributesByExtCategory", server.forUser(false, (c, user, store) -> {
            java.util.Set<Integer> used = new java.util.HashSet<>();
            for (JsonObject g : goodsOf(server, c.param("extCategoryId"))) {
                for (JsonElement v : g.getAsJsonArray("attrValueIds")) {
                    used.add(v.getAsInt());
                }
            }
            JsonArray attrs = new JsonArray();
            for (JsonElement e : server.seed().getAsJsonArray("weexAttributes")) {
                JsonObject name = e.getAsJsonObject().deepCopy();
                JsonArray values = new JsonArray();
                for (JsonElement v : name.getAsJsonArray("attributeValueVOList")) {
                    if (used.contains(v.getAsJsonObject().get("attrValueId").getAsInt())) {
                        values.add(v);
                    }
                }
                if (values.size() > 0) {
                    name.add("attributeValueVOList", values);
                    attrs.add(name);
                }
            }
            return attrs;
        }));
        server.route(WEEX + "/goods/queryGoodsByCondition", server.forUser(false, (c, user, store) -> {
            java.util.List<Integer> brands = ints(c.param("brandIds"));
            java.util.List<Integer> times = ints(c.param("effectiveTypes"));
            java.util.List<Integer> cars = ints(c.param("carIds"));
            JsonArray attrs = c.param("attributes") == null ? new JsonArray()
                    : com.google.gson.JsonParser.parseString(c.param("attributes")).getAsJsonArray();
            String key = c.param("keyWord");
            JsonArray hits = new JsonArray();
            for (JsonObject g : goodsOf(server, c.param("extCategoryId"))) {
                boolean hit = (key == null || StubServer.str(g, "itemName").contains(key))
                        && (brands.isEmpty() || brands.contains(g.get("brandId").getAsInt()))
                        && (times.isEmpty() || times.contains(g.get("effectiveType").getAsInt()))
                        && (cars.isEmpty() || !java.util.Collections.disjoint(cars, ints(g.get("carIds").toString())));
                java.util.List<Integer> own = ints(g.get("attrValueIds").toString());
                for (int i = 0; hit && i < attrs.size(); i++) {
                    hit = !java.util.Collections.disjoint(own,
                            ints(attrs.get(i).getAsJsonObject().get("attrValueIds").toString()));
                }
                if (hit) {
                    hits.add(g);
                }
            }
            int from = c.param("scrollId") == null ? 0 : Integer.parseInt(c.param("scrollId"));
            int size = StubServer.intParam(c, "pageSize", 10);
            JsonArray data = new JsonArray();
            for (int i = from; i < Math.min(hits.size(), from + size); i++) {
                data.add(hits.get(i));
            }
            JsonObject info = new JsonObject();
            info.addProperty("scrollId", String.valueOf(from + data.size()));
            info.add("data", data);
            return info;
        }));
        addMallPages(server);
    }

    private static final String MALL_PAGES = "/bduanappstatic/kaola/weex/";

    /**
     * The mall's H5 pages (UrlConstants on the stand-in's host): a plain page each, with a title and
     * rows computed from the session's user and store, the seed and the query (a stand-in for the
     * web front end).
     */
    private static void addMallPages(StubServer server) {
        mallPage(server, "cart.shtml", "购物车", (c, user, store, rows) -> {
            JsonObject carts = server.seed().getAsJsonObject("weexCarts");
            JsonArray lines = carts.has(user.get("userId").getAsString())
                    ? carts.getAsJsonArray(user.get("userId").getAsString()) : new JsonArray();
            for (JsonElement e : lines) {
                JsonObject goods = find(server.seed().getAsJsonArray("weexGoods"), "itemId", StubServer.str(e.getAsJsonObject(), "itemId"));
                int quantity = e.getAsJsonObject().get("quantity").getAsInt();
                rows.add(StubServer.str(goods, "itemName") + " × " + quantity + " ¥" + money(goods.get("salePrice").getAsLong() * quantity));
            }
        });
        mallPage(server, "mine.shtml", "我的", (c, user, store, rows) -> {
            rows.add(StubServer.str(user, "username"));
            rows.add(store == null ? "" : StubServer.str(store, "storeName"));
        });
        mallPage(server, "orderList.shtml", "我的订单", (c, user, store, rows) -> {
            for (JsonElement e : server.seed().getAsJsonArray("purchaseOrders")) {
                JsonObject order = e.getAsJsonObject();
                if (store != null && StubServer.matches(order, "storeId", StubServer.str(store, "storeId"))
                        && (c.param("orderId") == null || StubServer.matches(order, "id", c.param("orderId")))) {
                    rows.add(StubServer.str(order, "no") + " " + StubServer.str(order, "createTime") + " ¥" + money(order.get("realCost").getAsLong()));
                }
            }
        });
        mallPage(server, "adrList.shtml", "收货地址", (c, user, store, rows) -> {
            for (JsonElement e : store != null && store.has("addresses") ? store.getAsJsonArray("addresses") : new JsonArray()) {
                rows.add(address(e.getAsJsonObject()));
            }
        });
        mallPage(server, "adrAdd.shtml", "编辑收货地址", (c, user, store, rows) -> {
            JsonObject address = store != null && store.has("addresses") ? find(store.getAsJsonArray("addresses"), "id", c.param("addressId")) : null;
            rows.add(address == null ? "新增收货地址" : address(address));
        });
        mallPage(server, "goodsDetail.shtml", "商品详情", (c, user, store, rows) -> {
            JsonObject goods = find(server.seed().getAsJsonArray("weexGoods"), "itemId", c.param("itemId"));
            rows.add(goods == null ? "商品不存在" : StubServer.str(goods, "itemName") + " ¥" + money(goods.get("salePrice").getAsLong()));
        });
    }

    interface PageRows {
        void fill(StubServer.Call c, JsonObject user, JsonObject store, java.util.List<String> rows);
    }

    private static void mallPage(StubServer server, String name, String title, PageRows rows) {
        server.route(MALL_PAGES + name, c -> {
            JsonObject user = server.sessionUser(c);
            java.util.List<String> lines = new java.util.ArrayList<>();
            if (user == null) {
                lines.add("请先登录");
            } else {
                rows.fill(c, user, server.findStore(user), lines);
            }
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                    .append(html(title)).append("</title></head><body><h1>").append(html(title)).append("</h1><ul>");
            for (String line : lines) {
                html.append("<li>").append(html(line)).append("</li>");
            }
            c.answerBody = html.append("</ul></body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
            c.answerType = "text/html; charset=utf-8";
            return new JsonObject();
        });
    }

    private static String address(JsonObject a) {
        return StubServer.str(a, "contacts") + " " + StubServer.str(a, "phone") + " " + StubServer.str(a, "provinceStr")
                + StubServer.str(a, "cityStr") + StubServer.str(a, "countyStr") + StubServer.str(a, "detail");
    }

    private static String money(long cents) {
        return String.format(Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * The mall's car chooser: brands grouped by their index letter (and the hot ones under "热门"),
     * a brand's series grouped by manufacturer, and the children of any level (displacement, year,
     * model), all from the seed's car category tree.
     */
    static void addCars(StubServer server) {
        String cars = "/superapi/bgoodsprod/carcategory";
        server.route(cars + "/groupCarBrandList", server.forUser(false, (c, user, store) -> {
            Map<String, JsonArray> groups = new java.util.TreeMap<>();
            JsonArray hot = new JsonArray();
            for (JsonObject brand : carChildren(server, "0")) {
                groups.computeIfAbsent(StubServer.str(brand, "shortCut"), k -> new JsonArray()).add(brand);
                if (StubServer.bool(brand, "hot")) {
                    hot.add(brand);
                }
            }
            JsonArray info = new JsonArray();
            if (hot.size() > 0) {
                info.add(carGroup("shortCut", "热门", "carCategoryROs", hot));
            }
            groups.forEach((letter, brands) -> info.add(carGroup("shortCut", letter, "carCategoryROs", brands)));
            return info;
        }));
        server.route(cars + "/carGroupManufacturer", server.forUser(false, (c, user, store) -> {
            Map<String, JsonArray> makers = new java.util.LinkedHashMap<>();
            for (JsonObject series : carChildren(server, c.param("carBrandId"))) {
                makers.computeIfAbsent(StubServer.str(series, "manufacturer"), k -> new JsonArray()).add(series);
            }
            JsonArray info = new JsonArray();
            makers.forEach((maker, series) -> info.add(carGroup("manufacturerName", maker, "carCategoryROlist", series)));
            return info;
        }));
        server.route(cars + "/carModelsList", server.forUser(false, (c, user, store) -> {
            JsonObject parent = find(server.seed().getAsJsonArray("carCategories"), "carCategoryId", c.param("parentId"));
            JsonArray children = new JsonArray();
            carChildren(server, c.param("parentId")).forEach(children::add);
            return carGroup("carCategoryName", parent == null ? "" : StubServer.str(parent, "carCategoryName"),
                    "carCategoryROs", children);
        }));
    }

    private static java.util.List<JsonObject> carChildren(StubServer server, String parentId) {
        java.util.List<JsonObject> children = new java.util.ArrayList<>();
        for (JsonElement e : server.seed().getAsJsonArray("carCategories")) {
            if (parentId != null && StubServer.matches(e.getAsJsonObject(), "parentId", parentId)) {
                children.add(e.getAsJsonObject());
            }
        }
        return children;
    }

    private static JsonObject carGroup(String nameKey, String name, String listKey, JsonArray list) {
        JsonObject group = new JsonObject();
        group.addProperty(nameKey, name);
        group.add(listKey, list);
        return group;
    }

    /** The mall's goods of a category (of its child categories, for a top category). */
    static java.util.List<JsonObject> goodsOf(StubServer server, String categoryId) {
        java.util.List<JsonObject> goods = new java.util.ArrayList<>();
        for (JsonElement e : server.seed().getAsJsonArray("weexGoods")) {
            JsonObject g = e.getAsJsonObject();
            if (categoryId == null || categoryId.equals("0") || StubServer.matches(g, "extCategoryId", categoryId)
                    || StubServer.matches(g, "parentCategoryId", categoryId)) {
                goods.add(g);
            }
        }
        return goods;
    }

    /** The numbers of a list param (sent as JSON, "[1, 2]", or one value). */
    static java.util.List<Integer> ints(String value) {
        java.util.List<Integer> out = new java.util.ArrayList<>();
        if (value != null) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("-?\\d+").matcher(value);
            while (m.find()) {
                out.add(Integer.parseInt(m.group()));
            }
        }
        return out;
    }

    /**
     * A search of the common search screen: the store's items of the list whose fields hold the
     * keyword (the param named), of the card kind sent (cardType: 1 discount, 2 stored-value, 3 times;
     * an unpaid card is no card yet), opened on the days sent and of the insurance end sent, paged by
     * pageNo/pageSize, as {resultList, totalSize, pageSize}.
     */
    static void search(StubServer server, String path, java.util.function.Function<JsonObject, JsonArray> list, String keyParam, String... fields) {
        server.route(path, server.forUser(true, (c, user, store) -> {
            String key = c.param(keyParam);
            JsonArray hits = new JsonArray();
            for (JsonElement e : list.apply(store)) {
                JsonObject item = e.getAsJsonObject();
                if (!item.get("storeId").equals(store.get("storeId")) || !StubServer.matches(item, "cardType", c.param("cardType"))
                        || StoreRoutes.unpaid(item) || !within(item, c.param("startTime"), c.param("endTime"))
                        || c.param("safeTimeType") != null && !insuranceDue(item, c.param("safeTimeType"))) {
                    continue;
                }
                boolean hit = key == null;
                for (int i = 0; !hit && i < fields.length; i++) {
                    hit = item.has(fields[i]) && item.get(fields[i]).toString().contains(key);
                }
                if (hit) {
                    hits.add(item);
                }
            }
            JsonObject info = new JsonObject();
            info.add("resultList", StubServer.page(c, hits));
            info.addProperty("totalSize", hits.size());
            info.addProperty("pageSize", StubServer.intParam(c, "pageSize", hits.size()));
            return info;
        }));
    }

    /** Whether a card was opened (openDate) on the days from startTime to endTime ("yyyy-MM-dd HH:mm:ss", either open). */
    static boolean within(JsonObject item, String start, String end) {
        String open = StubServer.str(item, "openDate");
        return open.isEmpty() || (start == null || open.compareTo(start.substring(0, 10)) >= 0)
                && (end == null || open.compareTo(end.substring(0, 10)) <= 0);
    }

    /** Whether a car's insurance ends (safeTime, ms) as safeTimeType asks: 1 within 30 days, 2 within 90 days, 3 ended; a car of no date is none. */
    static boolean insuranceDue(JsonObject car, String type) {
        if (!StubServer.str(car, "safeTime").matches("\\d+")) {
            return false;
        }
        long left = Long.parseLong(StubServer.str(car, "safeTime")) - System.currentTimeMillis();
        return "3".equals(type) ? left < 0 : left >= 0 && left <= ("1".equals(type) ? 30 : 90) * 86400000L;
    }

    /**
     * The store's cars (its customers' cars, seed storeManagement) with their owners and the names of
     * the paid cards (seed searchCards) of the owner that each car is bound to, by kind.
     */
    static JsonArray storeCars(StubServer server, JsonObject store) {
        String[] kinds = {"discountCardName", "vipCardName", "timesCardName"}; // cardType 1, 2, 3
        JsonArray cars = new JsonArray();
        for (JsonElement e : StoreRoutes.data(server, store).getAsJsonArray("customers")) {
            JsonObject customer = e.getAsJsonObject();
            for (JsonElement car : customer.getAsJsonArray("cars")) {
                JsonObject row = StubServer.pick(car.getAsJsonObject(), "carId", "plateNumber", "carName", "safeTime");
                row.add("storeId", store.get("storeId"));
                row.add("userId", customer.get("userId"));
                row.add("userName", customer.get("ownerName"));
                row.add("userPhone", customer.get("ownerPhone"));
                for (String kind : kinds) {
                    row.addProperty(kind, "");
                }
                for (JsonElement c : server.seed().getAsJsonArray("searchCards")) {
                    JsonObject card = c.getAsJsonObject();
                    if (card.get("storeId").equals(store.get("storeId")) && StubServer.matches(card, "userId", StubServer.str(customer, "userId"))
                            && !StoreRoutes.unpaid(card) && card.getAsJsonArray("plateNumberList").contains(row.get("plateNumber"))) {
                        String kind = kinds[card.get("cardType").getAsInt() - 1];
                        row.addProperty(kind, StubServer.str(row, kind) + StubServer.str(card, "cardName") + ",");
                    }
                }
                cars.add(row);
            }
        }
        return cars;
    }

    /**
     * The app version that a call sends: its Version header (the app's own requests, "V2.0.5"),
     * else the version in its user-agent "name/2.0.5(Android/...)" (the superapi requests); null
     * when it sends none.
     */
    static String sentVersion(StubServer.Call c) {
        String sent = c.headers.getFirst("Version");
        if (sent == null) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("/(\\d[\\d.]*)\\(")
                    .matcher(String.valueOf(c.headers.getFirst("User-Agent")));
            sent = m.find() ? m.group(1) : null;
        }
        sent = sent == null ? null : sent.replaceFirst("^[Vv]", "");
        return sent != null && sent.matches("\\d+(\\.\\d+)*") ? sent : null;
    }

    /**
     * How the version that a call sends stands to the seed's release: 3 below its minVersion
     * (forced), 2 below its version (optional), 0 up to date, -1 when the call sends no version.
     */
    static int upgradeLevel(StubServer server, StubServer.Call c) {
        String version = sentVersion(c);
        if (version == null) {
            return -1;
        }
        JsonObject release = server.seed().getAsJsonObject("appRelease");
        return compareVersions(version, StubServer.str(release, "minVersion")) < 0 ? 3
                : compareVersions(version, StubServer.str(release, "version")) < 0 ? 2 : 0;
    }

    /**
     * The response header that carries a remote command, as the app's ResponseInterceptor reads it:
     * its name (qccr_apocalypse_logdebug_ID_V2_0_8, _logupload_ID_TIMESTAMP or _stop_ID), named
     * once and kept, and its value; null for a stop of a command not sent yet, or for a command
     * sent after another ("after", e.g. an upload of the log that a logdebug records) not done yet.
     */
    static String[] commandHeader(JsonObject cmd, JsonArray all) {
        String id = StubServer.str(cmd, "commandId");
        String kind = StubServer.str(cmd, "kind");
        JsonObject stopped = find(all, "commandId", StubServer.str(cmd, "stops"));
        JsonObject before = find(all, "commandId", StubServer.str(cmd, "after"));
        if ("stop".equals(kind) && (stopped == null || !stopped.has("name"))
                || before != null && !"done".equals(StubServer.str(before, "state"))) {
            return null;
        }
        if (!cmd.has("name")) {
            cmd.addProperty("name", "qccr_apocalypse_" + kind + "_" + id + ("logdebug".equals(kind)
                    ? "_V" + StubServer.str(cmd, "appVersion").replace('.', '_')
                    : "logupload".equals(kind) ? "_" + System.currentTimeMillis() : ""));
        }
        String value = "logdebug".equals(kind) ? "level=" + StubServer.str(cmd, "level") + "&timespan=" + StubServer.str(cmd, "timespan")
                : "logupload".equals(kind) ? "network=" + StubServer.str(cmd, "network")
                : "instruction=" + StubServer.str(stopped, "name").toLowerCase(Locale.ROOT);
        return new String[]{StubServer.str(cmd, "name"), value};
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /** The user of the call's session and their store, or the stand-in's refusal. */
    static StubServer.Handler checked(StubServer server, Checked handler) {
        return c -> {
            JsonObject user = server.sessionUser(c);
            if (user == null) {
                return server.error("notLoggedIn");
            }
            JsonObject store = server.findStore(user);
            return store == null ? server.error("noStore") : handler.handle(c, user, store);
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

    static JsonObject storeById(StubServer server, int storeId) {
        for (JsonElement e : server.seed().getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("storeId").getAsInt() == storeId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
