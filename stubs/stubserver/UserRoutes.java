/*
 * Part of the stand-in backend (see StubServer): the calls of the jobs of the account, settings and staff screens (userinfo),
 * answered from seed-user.json and the request.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class UserRoutes {
    /** Answers a logged-in user's call with a whole envelope, so that it can refuse. */
    private interface UserCall {
        JsonObject handle(StubServer.Call c, JsonObject user, JsonObject store);
    }

    private static final String BM = "/superapi/bmerchantprod/";

    private final StubServer server;
    private final JsonObject seed;
    /** SMS codes of the password reset (by account name) and of the phone check (by phone). */
    private final Map<String, String> resetCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private UserRoutes(StubServer server) {
        this.server = server;
        this.seed = server.seed();
    }

    static void add(StubServer server) {
        new UserRoutes(server).addRoutes();
    }

    private void addRoutes() {
        // The account fields of users and stores that seed.json leaves out (names, business hours, ...).
        addExtras("users", "userId", "userExtras");
        addExtras("stores", "storeId", "storeExtras");

        // Account: password reset by SMS code, the account hub, the store name.
        server.route(BM + "sendAuthCode", this::sendResetCode);
        server.route(BM + "resetPwdByUsername", this::resetPassword);
        server.route("/superapi/shprod/roleFacade/getAppTemplateByUserId", server.forUser(false,
                (c, user, store) -> StubServer.pick(user, "userName", "roleName", "appTemplateCode")));
        server.route("/superapi/crmprod/updateStoreNameByStoreId", server.forUser(true, this::updateStoreName));
        server.route("/superapi/crmprod/getStoreById", server.forUser(true, this::storeInfo));
        server.route(BM + "updateUserInfo", forUser(false, (c, user, store) -> {
            if (c.param("face") == null) {
                return server.error("missingParam");
            }
            user.addProperty("face", c.param("face"));
            return StubServer.ok(StubServer.pick(user, "face"));
        }));

        // Settings: passwords, opening hours, rest (stop business), contact phone, feedback, QR code.
        server.route(BM + "modifyPwdByUserId", forUser(false, this::changePassword));
        server.route(BM + "setNewPassword", forUser(false, this::setFirstPassword));
        server.route("/superapi/serviceprod/business/store/updateOfficeTime", forUser(true, this::updateOfficeTime));
        server.route("/superapi/serviceprod/business/store/query/businessInfo", server.forUser(true,
                (c, user, store) -> store.has("stopSetting") ? store.get("stopSetting") : new JsonObject()));
        server.route("/superapi/serviceprod/business/store/query/stop", c -> StubServer.ok(seed.get("stopReasons")));
        server.route("/superapi/crmprod/stopBusinessSet", forUser(true, this::stopBusinessSet));
        server.route("/superapi/serviceprod/business/store/updateContact", forUser(true, this::updateContact));
        server.route(BM + "addFeedback", forUser(false, this::addFeedback));
        // Messages: groups, one group's list, the new-message flag, click statistics.
        server.route("/superapi/bmessageprod/getMessageGroupList", server.forUser(true, this::messageGroups));
        server.route("/superapi/bmessageprod/getMessageList", server.forUser(true, this::messageList));
        server.route("/superapi/bmessageprod/checkNewMessage", server.forUser(true,
                (c, user, store) -> new JsonPrimitive(anyUnread(messages(store, null)))));
        server.route("/superapi/messagecenter/addStatistics", server.forUser(false, (c, user, store) -> {
            JsonObject counts = seed.getAsJsonObject("messageClicks");
            String id = String.valueOf(c.param("msgId"));
            counts.addProperty(id, counts.has(id) ? counts.get(id).getAsInt() + 1 : 1);
            return new JsonPrimitive(true);
        }));
        // The store's own location (its areas come from LibraryRoutes' user/area).
        server.route("/superapi/serviceprod/business/store/couldUpdateAddress", server.forUser(true,
                (c, user, store) -> new JsonPrimitive(StubServer.bool(store, "couldUpdateAddress"))));
        server.route("/superapi/serviceprod/business/store/updateAddress", forUser(true, this::updateStoreAddress));

        // Delivery addresses of the store (the list itself is StubServer's user/addr/all) and the area tree.
        server.route(BM + "user/area/list/all/checkaccess", c -> StubServer.ok(seed.get("addressAreas")));
        server.route(BM + "user/addr/add", forUser(true, (c, user, store) -> saveAddress(c, store, null)));
        server.route(BM + "user/addr/update", forUser(true, (c, user, store) -> {
            JsonObject address = address(store, c.param("addressId"));
            return address == null ? server.error("unknownAddress") : saveAddress(c, store, address);
        }));
        server.route(BM + "user/addr/del", forUser(true, this::deleteAddress));
        server.route("/user/addr/setdef", forUser(true, (c, user, store) -> {
            JsonObject address = address(store, c.param("addressId"));
            if (address == null) {
                return server.error("unknownAddress");
            }
            makeDefault(store, address);
            return StubServer.ok(new JsonPrimitive(true));
        }));

        // SMS check of a phone (SafeValidateUtil: adding an employee).
        server.route("/superapi/cashcow/serverstore/code/send", forUser(false, (c, user, store) -> {
            String phone = c.param("phoneNumber");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return server.error("badEmployee");
            }
            // Four digits: the length that SafeValidateUtil.checkVerifyCode lets through.
            String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
            resetCodes.put(phone, code);
            System.out.println("[stubserver] auth code for " + phone + " (check): " + code);
            return StubServer.ok(new JsonPrimitive("sent"));
        }));
        server.route("/superapi/cashcow/serverstore/code/validate", forUser(false, (c, user, store) ->
                c.param("authCode") != null && resetCodes.remove(String.valueOf(c.param("phoneNumber")), c.param("authCode"))
                        ? StubServer.ok(new JsonPrimitive(true)) : server.error("wrongAuthCode")));

        // Staff and roles of the store.
        String uc = "/superapi/shprod/usercenter/";
        server.route(uc + "employee/getEmployees", server.forUser(true, (c, user, store) -> StubServer.page(c, storeRecords("staff", store))));
        server.route(uc + "employee/addEmployee", forUser(true, (c, user, store) -> saveEmployee(c, store, "appAddEmployeeRO", true)));
        server.route(uc + "employee/updateEmployee", forUser(true, (c, user, store) -> saveEmployee(c, store, "appUpdateEmployeeRO", false)));
        server.route(uc + "employee/deleteEmployee", forUser(true, (c, user, store) ->
                seed.getAsJsonArray("staff").remove(record("staff", store, c.param("memberId")))
                        ? StubServer.ok(new JsonPrimitive(true)) : server.error("unknownEmployee")));
        server.route(uc + "role/getRoles", server.forUser(true, (c, user, store) -> storeRecords("roles", store)));
        server.route(uc + "role/addRole", forUser(true, (c, user, store) -> saveRole(c, store, "appAddRoleRO")));
        server.route(uc + "role/updateRole", forUser(true, (c, user, store) -> saveRole(c, store, "appUpdateRoleRO")));
        server.route(uc + "role/deleteRoleById", forUser(true, this::deleteRole));
        server.route(BM + "getMemberById", server.forUser(false, (c, user, store) -> {
            JsonObject info = StubServer.pick(user, "phone", "userName", "roleName");
            info.add("id", user.get("userId"));
            info.add("name", user.get("userName"));
            info.add("fullName", user.get("userName"));
            info.add("jobName", user.get("roleName"));
            return info;
        }));
        server.route(BM + "getMembersByStoreIdAndUserType", server.forUser(true, (c, user, store) -> {
            JsonArray members = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("users")) {
                JsonObject member = e.getAsJsonObject();
                boolean employee = StubServer.bool(member, "employee");
                if (member.get("storeId").equals(store.get("storeId")) && ("2".equals(c.param("userType")) == employee)) {
                    JsonObject bean = StubServer.pick(member, "phone");
                    bean.add("id", member.get("userId"));
                    bean.add("name", member.get("userName"));
                    bean.add("jobName", member.get("roleName"));
                    members.add(bean);
                }
            }
            return members;
        }));

        // Coupons, invitations, rewards.
        server.route("/superapi/bmarketprod/merchant/coupons", server.forUser(true, this::merchantCoupons));
        server.route("/superapi/userprod/user/myInviteStat", server.forUser(false, this::inviteStat));
        server.route(BM + "user/getMerchantInfoAttached", server.forUser(false, this::inviteStat));
        server.route("/superapi/userprod/user/myInvite", server.forUser(false, this::invited));
        server.route("/superapi/borderprod/merchant/clear/myreward", server.forUser(true, this::rewards));
        server.route(BM + "getQRCodeByUserId", server.forUser(false, (c, user, store) -> {
            JsonObject info = StubServer.pick(user, "userId");
            info.addProperty("qRCodeUrl", StubServer.str(seed.getAsJsonObject("settings"), "qrCodeBaseUrl")
                    + user.get("userId").getAsString());
            return info;
        }));

        // Permission applications (purchase cooperation, store authentication): their SMS code, the
        // licence-number check and the application itself (their pictures go through the libraries'
        // upload route).
        String bi = "/superapi/crmprod/businessInfo/";
        server.route(bi + "sendSysMessageForBusinessInfo", this::sendApplyCode);
        server.route(bi + "checkCertificationDup", c -> StubServer.ok(new JsonPrimitive(
                c.param("certificationNO") != null && licenceTaken(c.param("certificationNO")))));
        server.route(bi + "addBusinessInfo", this::addBusinessInfo);
    }

    // ---------------------------------------------------------------- permission applications

    /** The applicant's code, unless the phone already has an account (then status false and why). */
    private JsonObject sendApplyCode(StubServer.Call c) {
        String phone = c.param("mobilePhone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return server.error("badApplyPhone");
        }
        JsonObject info = new JsonObject();
        if (account(phone) != null) {
            info.addProperty("status", false);
            info.addProperty("desc", "该手机号已注册，请直接登录");
            return StubServer.ok(info);
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        resetCodes.put(phone, code);
        System.out.println("[stubserver] auth code for " + phone + " (" + c.param("businessType") + "): " + code);
        info.addProperty("status", true);
        info.addProperty("desc", "验证码已发送");
        return StubServer.ok(info);
    }

    /**
     * Stores an application (storeBusinessInfoRo JSON) as pending: its code must be the one sent to
     * the applicant, a store authentication needs its type, main business and store picture, and a
     * phone has one pending application at a time.
     */
    private JsonObject addBusinessInfo(StubServer.Call c) {
        JsonObject ro;
        try {
            ro = JsonParser.parseString(String.valueOf(c.param("storeBusinessInfoRo"))).getAsJsonObject();
        } catch (RuntimeException e) {
            return server.error("missingParam");
        }
        String phone = StubServer.str(ro, "headerMobilePhone");
        JsonObject ext = ro.has("storeBusinessExtRo") ? ro.getAsJsonObject("storeBusinessExtRo") : new JsonObject();
        String type = StubServer.str(ext, "coopertype");
        if (phone.isEmpty() || StubServer.str(ro, "storeName").isEmpty() || StubServer.str(ro, "header").isEmpty()
                || !("COOPERATION".equals(type) || "AUTHENTICATION".equals(type))) {
            return server.error("missingParam");
        }
        String code = StubServer.str(ro, "verificationCode");
        if (!code.equals(resetCodes.get(phone))) {
            return server.error("wrongAuthCode");
        }
        if ("AUTHENTICATION".equals(type) && (StubServer.str(ro, "titlePhotoPath").isEmpty()
                || StubServer.str(ro, "type").isEmpty() || StubServer.str(ro, "mainBiz").isEmpty())) {
            return server.error("badApplyStore");
        }
        JsonArray applications = seed.getAsJsonArray("businessApplications");
        for (JsonElement e : applications) {
            if (StubServer.matches(e.getAsJsonObject(), "headerMobilePhone", phone)
                    && StubServer.matches(e.getAsJsonObject(), "status", "PENDING")) {
                return server.error("applyPending");
            }
        }
        resetCodes.remove(phone);
        ro.addProperty("id", 7100 + applications.size() + 1);
        ro.addProperty("status", "PENDING");
        applications.add(ro);
        return StubServer.envelope(0, "申请已提交，我们将在 3 个工作日内审核", new JsonPrimitive(ro.get("id").getAsInt()));
    }

    /** A licence number of a store or of an application already made. */
    private boolean licenceTaken(String number) {
        for (String list : new String[]{"stores", "businessApplications"}) {
            for (JsonElement e : seed.getAsJsonArray(list)) {
                if (StubServer.matches(e.getAsJsonObject(), "businessLicenceID", number)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- account

    private JsonObject sendResetCode(StubServer.Call c) {
        String name = c.param("userName");
        if (name == null) {
            return server.error("missingParam");
        }
        if (account(name) == null) {
            return server.error("unknownUser");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        resetCodes.put(name, code);
        System.out.println("[stubserver] auth code for " + name + " (reset): " + code);
        return StubServer.ok(new JsonPrimitive(true));
    }

    private JsonObject resetPassword(StubServer.Call c) {
        String name = c.param("userName");
        String password = c.param("password");
        if (name == null || c.param("authCode") == null || password == null) {
            return server.error("missingParam");
        }
        JsonObject user = account(name);
        if (user == null) {
            return server.error("unknownUser");
        }
        if (!c.param("authCode").equals(resetCodes.get(name))) {
            return server.error("wrongAuthCode");
        }
        resetCodes.remove(name);
        user.addProperty("passwordMd5", password.toLowerCase(Locale.ROOT));
        return StubServer.ok(new JsonPrimitive(true));
    }

    private JsonElement updateStoreName(StubServer.Call c, JsonObject user, JsonObject store) {
        String name = c.param("storeName");
        JsonObject info = new JsonObject();
        boolean valid = name != null && !name.trim().isEmpty() && name.length() <= 20;
        if (valid) {
            store.addProperty("storeName", name);
        }
        info.addProperty("success", valid);
        info.addProperty("storeName", StubServer.str(store, "storeName"));
        return info;
    }

    /** The store's plain fields and its working days (the account hub and the home screen read them). */
    private JsonElement storeInfo(StubServer.Call c, JsonObject user, JsonObject store) {
        JsonObject info = new JsonObject();
        for (Map.Entry<String, JsonElement> e : store.entrySet()) {
            if (e.getValue().isJsonPrimitive() || e.getKey().equals("officeCycleDate")) {
                info.add(e.getKey(), e.getValue());
            }
        }
        return info;
    }

    // ---------------------------------------------------------------- settings

    private JsonObject changePassword(StubServer.Call c, JsonObject user, JsonObject store) {
        if (c.param("oldPwd") == null || c.param("newPwd") == null) {
            return server.error("missingParam");
        }
        if (!c.param("oldPwd").equalsIgnoreCase(StubServer.str(user, "passwordMd5"))) {
            return server.error("wrongOldPassword");
        }
        user.addProperty("passwordMd5", c.param("newPwd").toLowerCase(Locale.ROOT));
        return StubServer.ok(new JsonPrimitive(true));
    }

    private JsonObject setFirstPassword(StubServer.Call c, JsonObject user, JsonObject store) {
        if (c.param("password") == null) {
            return server.error("missingParam");
        }
        if (StubServer.bool(user, "hasSetPwd")) {
            return server.error("passwordAlreadySet");
        }
        user.addProperty("passwordMd5", c.param("password").toLowerCase(Locale.ROOT));
        user.addProperty("hasSetPwd", true);
        return StubServer.ok(new JsonPrimitive(true));
    }

    /** time "HH:mm-HH:mm" (start before end) and cycledate, the working days 0..6 (Sunday 0) joined by commas. */
    private JsonObject updateOfficeTime(StubServer.Call c, JsonObject user, JsonObject store) {
        String time = c.param("time");
        String days = c.param("cycledate");
        if (time == null || !time.matches("([01]\\d|2[0-3]):[0-5]\\d-([01]\\d|2[0-3]):[0-5]\\d")
                || time.substring(0, 5).compareTo(time.substring(6)) >= 0
                || days == null || !days.matches("[0-6](,[0-6])*")) {
            return server.error("badOfficeTime");
        }
        JsonArray cycle = new JsonArray();
        for (String day : days.split(",")) {
            cycle.add(Integer.parseInt(day));
        }
        store.addProperty("officeTime", time);
        store.addProperty("officeStartTime", time.substring(0, 5));
        store.addProperty("officeEndTime", time.substring(6));
        store.add("officeCycleDate", cycle);
        return StubServer.ok(new JsonPrimitive(true));
    }

    /** restore 1 opens the store again; restore 0 closes it from startdate to enddate (yyyy-MM-dd) for a reason. */
    private JsonObject stopBusinessSet(StubServer.Call c, JsonObject user, JsonObject store) {
        if ("1".equals(c.param("restore"))) {
            store.remove("stopSetting");
            store.addProperty("isStopBusiness", false);
            store.addProperty("nowBusinessStatus", 1);
            store.addProperty("displayState", 1);
            store.addProperty("isStopBusinessText", "营业中");
            store.addProperty("outBizStartDate", "");
            store.addProperty("outBizEndDate", "");
            return StubServer.ok(new JsonPrimitive(true));
        }
        String from = c.param("startdate");
        String to = c.param("enddate");
        String type = c.param("type");
        if (!"0".equals(c.param("restore")) || c.param("reason") == null || type == null || from == null || to == null) {
            return server.error("missingParam");
        }
        boolean known = false;
        for (JsonElement reason : seed.getAsJsonArray("stopReasons")) {
            known |= StubServer.matches(reason.getAsJsonObject(), "value", type);
        }
        String today = java.time.LocalDate.now().toString();
        if (!known || !from.matches("\\d{4}-\\d{2}-\\d{2}") || !to.matches("\\d{4}-\\d{2}-\\d{2}")
                || to.compareTo(from) < 0 || to.compareTo(today) < 0) {
            return server.error("badStopPeriod");
        }
        JsonObject setting = new JsonObject();
        setting.addProperty("type", type);
        setting.addProperty("reason", c.param("reason"));
        store.add("stopSetting", setting);
        store.addProperty("isStopBusiness", true);
        store.addProperty("nowBusinessStatus", from.compareTo(today) <= 0 ? 0 : 1);
        store.addProperty("displayState", from.compareTo(today) <= 0 ? 0 : 1);
        store.addProperty("isStopBusinessText", from.compareTo(today) <= 0 ? "暂停营业" : "营业中");
        store.addProperty("outBizStartDate", from);
        store.addProperty("outBizEndDate", to);
        return StubServer.ok(new JsonPrimitive(true));
    }

    private JsonObject updateContact(StubServer.Call c, JsonObject user, JsonObject store) {
        String phone = c.param("phone");
        String tel = c.param("tel");
        if (phone == null && tel == null) {
            return server.error("missingParam");
        }
        if (phone != null && !phone.matches("1\\d{10}|400\\d*") || tel != null && !tel.matches("\\d{3,4}-\\d{7,8}")) {
            return server.error("badContact");
        }
        store.addProperty("storeMobile", phone == null ? "" : phone);
        store.addProperty("storeTel", tel == null ? "" : tel);
        return StubServer.ok(new JsonPrimitive(true));
    }

    private JsonObject addFeedback(StubServer.Call c, JsonObject user, JsonObject store) {
        if (c.param("content") == null) {
            return server.error("missingParam");
        }
        JsonObject feedback = StubServer.pick(user, "userId");
        for (String key : new String[] {"content", "phone", "model", "os", "resolution", "channel"}) {
            feedback.addProperty(key, c.param(key));
        }
        seed.getAsJsonArray("feedbacks").add(feedback);
        return StubServer.ok(new JsonPrimitive(true));
    }

    // ---------------------------------------------------------------- store location

    /** Moves the store: allowed while couldUpdateAddress; needs the address, its areas and a position. */
    private JsonObject updateStoreAddress(StubServer.Call c, JsonObject user, JsonObject store) {
        if (!StubServer.bool(store, "couldUpdateAddress")) {
            return server.error("addressLocked");
        }
        String[] needed = {"address", "province", "city", "area", "provinceName", "cityName", "areaName", "lng", "lat"};
        for (String key : needed) {
            if (c.param(key) == null) {
                return server.error("missingParam");
            }
        }
        try {
            store.addProperty("storeLng", Double.parseDouble(c.param("lng")));
            store.addProperty("storeLat", Double.parseDouble(c.param("lat")));
            store.addProperty("storeProvinceId", Long.parseLong(c.param("province")));
            store.addProperty("storeCityId", Long.parseLong(c.param("city")));
            store.addProperty("storeAreaId", Long.parseLong(c.param("area")));
        } catch (NumberFormatException e) {
            return server.error("missingParam");
        }
        store.addProperty("storeAddr", c.param("address"));
        store.addProperty("storeProvinceName", c.param("provinceName"));
        store.addProperty("storeCityName", c.param("cityName"));
        store.addProperty("storeAreaName", c.param("areaName"));
        return StubServer.ok(new JsonPrimitive(true));
    }

    // ---------------------------------------------------------------- delivery addresses

    private static JsonObject address(JsonObject store, String id) {
        for (JsonElement e : store.getAsJsonArray("addresses")) {
            if (StubServer.matches(e.getAsJsonObject(), "id", id) && id != null) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void makeDefault(JsonObject store, JsonObject address) {
        for (JsonElement e : store.getAsJsonArray("addresses")) {
            e.getAsJsonObject().addProperty("isDefault", e == address ? 1 : 0);
        }
    }

    /** The area with that id among the given ones, or null. */
    private static JsonObject area(JsonArray areas, String id) {
        for (JsonElement e : areas == null ? new JsonArray() : areas) {
            if (id != null && StubServer.matches(e.getAsJsonObject(), "id", id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds (address null) or changes an address: a mobile phone and a known province (city, district) are needed. */
    private JsonObject saveAddress(StubServer.Call c, JsonObject store, JsonObject address) {
        String phone = c.param("phone");
        JsonObject province = area(seed.getAsJsonArray("addressAreas"), c.param("province"));
        JsonObject city = province == null ? null : area(province.getAsJsonArray("subAreas"), c.param("city"));
        JsonObject county = city == null ? null : area(city.getAsJsonArray("subAreas"), c.param("district"));
        if (phone == null || !phone.matches("1\\d{10}") || province == null || c.param("name") == null
                || c.param("city") != null && city == null || c.param("district") != null && county == null) {
            return server.error("badAddress");
        }
        JsonArray addresses = store.getAsJsonArray("addresses");
        if (address == null) {
            long id = 7000;
            for (JsonElement e : addresses) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
            }
            address = new JsonObject();
            address.addProperty("id", id + 1);
            address.addProperty("country", "中国");
            address.addProperty("isDefault", 0);
            addresses.add(address);
        }
        address.addProperty("contacts", c.param("name"));
        address.addProperty("phone", phone);
        address.add("province", province.get("id"));
        address.add("provinceStr", province.get("areaName"));
        address.addProperty("city", city == null ? 0 : city.get("id").getAsLong());
        address.addProperty("cityStr", city == null ? "" : city.get("areaName").getAsString());
        address.addProperty("county", county == null ? 0 : county.get("id").getAsLong());
        address.addProperty("countyStr", county == null ? "" : county.get("areaName").getAsString());
        address.addProperty("detail", c.param("detail") == null ? "" : c.param("detail"));
        if ("1".equals(c.param("isDefault")) || addresses.size() == 1) {
            makeDefault(store, address);
        }
        return StubServer.ok(address.get("id"));
    }

    private JsonObject deleteAddress(StubServer.Call c, JsonObject user, JsonObject store) {
        JsonObject address = address(store, c.param("addressId"));
        if (address == null) {
            return server.error("unknownAddress");
        }
        JsonArray addresses = store.getAsJsonArray("addresses");
        addresses.remove(address);
        if (address.get("isDefault").getAsInt() == 1) {
            if (addresses.size() > 0) {
                makeDefault(store, addresses.get(0).getAsJsonObject());
            }
        }
        return StubServer.ok(new JsonPrimitive(true));
    }

    // ---------------------------------------------------------------- staff and roles

    private JsonArray storeRecords(String list, JsonObject store) {
        JsonArray records = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("storeId").equals(store.get("storeId"))) {
                records.add(e);
            }
        }
        return records;
    }

    private JsonObject record(String list, JsonObject store, String id) {
        for (JsonElement e : storeRecords(list, store)) {
            if (id != null && StubServer.matches(e.getAsJsonObject(), "id", id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static long nextId(JsonArray records, long from) {
        for (JsonElement e : records) {
            from = Math.max(from, e.getAsJsonObject().get("id").getAsLong());
        }
        return from + 1;
    }

    private static JsonObject json(String text) {
        try {
            return text == null ? null : com.google.gson.JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException notAnObject) {
            return null;
        }
    }

    /** An employee needs a name, a mobile phone no other employee has, and one of the store's roles (jobCode). */
    private JsonObject saveEmployee(StubServer.Call c, JsonObject store, String key, boolean add) {
        JsonObject ro = json(c.param(key));
        if (ro == null || StubServer.str(ro, "name").isEmpty() || !StubServer.str(ro, "phone").matches("1\\d{10}")) {
            return server.error("badEmployee");
        }
        JsonObject role = null;
        for (JsonElement e : storeRecords("roles", store)) {
            role = StubServer.matches(e.getAsJsonObject(), "jobCode", StubServer.str(ro, "jobCode")) ? e.getAsJsonObject() : role;
        }
        JsonObject employee = add ? null : record("staff", store, StubServer.str(ro, "id"));
        if (role == null || !add && employee == null) {
            return server.error(role == null ? "badEmployee" : "unknownEmployee");
        }
        for (JsonElement e : storeRecords("staff", store)) {
            if (e != employee && StubServer.matches(e.getAsJsonObject(), "phone", StubServer.str(ro, "phone"))) {
                return server.error("phoneTaken");
            }
        }
        if (employee == null) {
            employee = new JsonObject();
            employee.addProperty("id", nextId(seed.getAsJsonArray("staff"), 9000));
            employee.add("storeId", store.get("storeId"));
            seed.getAsJsonArray("staff").add(employee);
        }
        employee.add("name", ro.get("name"));
        employee.add("fullName", ro.get("name"));
        employee.add("phone", ro.get("phone"));
        employee.add("jobCode", role.get("jobCode"));
        employee.add("jobName", role.get("jobName"));
        return StubServer.ok(new JsonPrimitive(true));
    }

    /** A role needs a name that no other role of the store has. */
    private JsonObject saveRole(StubServer.Call c, JsonObject store, String key) {
        JsonObject ro = json(c.param(key));
        String name = ro == null ? "" : StubServer.str(ro, "roleName").trim();
        JsonObject role = ro == null || !ro.has("id") ? null : record("roles", store, StubServer.str(ro, "id"));
        if (name.isEmpty() || "appUpdateRoleRO".equals(key) && role == null) {
            return server.error("badRole");
        }
        for (JsonElement e : storeRecords("roles", store)) {
            if (e != role && StubServer.matches(e.getAsJsonObject(), "roleName", name)) {
                return server.error("roleTaken");
            }
        }
        if (role == null) {
            role = new JsonObject();
            long id = nextId(seed.getAsJsonArray("roles"), 100);
            role.addProperty("id", id);
            role.add("storeId", store.get("storeId"));
            role.addProperty("jobCode", "ROLE_" + id);
            seed.getAsJsonArray("roles").add(role);
        }
        role.addProperty("roleName", name);
        role.addProperty("jobName", name);
        return StubServer.ok(new JsonPrimitive(true));
    }

    /** A role that employees still hold is kept. */
    private JsonObject deleteRole(StubServer.Call c, JsonObject user, JsonObject store) {
        JsonObject role = record("roles", store, c.param("roleId"));
        if (role == null) {
            return server.error("badRole");
        }
        for (JsonElement e : storeRecords("staff", store)) {
            if (StubServer.matches(e.getAsJsonObject(), "jobCode", StubServer.str(role, "jobCode"))) {
                return server.error("roleInUse");
            }
        }
        seed.getAsJsonArray("roles").remove(role);
        return StubServer.ok(new JsonPrimitive(true));
    }

    // ---------------------------------------------------------------- coupons, invitations, rewards

    /**
     * The store's coupons of the channel, with their details: valid ones (status 4, deadline not
     * passed) usable, the others (used, expired) unusable.
     */
    private JsonElement merchantCoupons(StubServer.Call c, JsonObject user, JsonObject store) {
        JsonObject details = seed.getAsJsonObject("couponDetails");
        String today = java.time.LocalDate.now().toString();
        JsonArray usable = new JsonArray();
        JsonArray unusable = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (!StubServer.matches(coupon, "channel", c.param("channel"))) {
                continue;
            }
            JsonObject bean = details.has(coupon.get("couponId").getAsString())
                    ? details.getAsJsonObject(coupon.get("couponId").getAsString()).deepCopy() : new JsonObject();
            bean.add("id", coupon.get("couponId"));
            bean.add("name", coupon.get("name"));
            bean.add("channel", coupon.get("channel"));
            bean.add("status", coupon.get("status"));
            bean.add("userId", user.get("userId"));
            // a deadline given as days from the run's day (endsInDays), and the days left until the deadline
            if (bean.has("endsInDays")) {
                bean.addProperty("deadline", java.time.LocalDate.now().plusDays(bean.remove("endsInDays").getAsLong()) + " 23:59:59");
            }
            if (StubServer.str(bean, "deadline").length() >= 10) {
                bean.addProperty("remainderDays", Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(),
                        java.time.LocalDate.parse(StubServer.str(bean, "deadline").substring(0, 10)))));
            }
            boolean valid = coupon.get("status").getAsInt() == 4 && StubServer.str(bean, "deadline").compareTo(today) >= 0;
            (valid ? usable : unusable).add(bean);
        }
        JsonObject info = new JsonObject();
        info.addProperty("usableCouponsNum", usable.size());
        info.add("usableCoupons", usable);
        info.add("unusableCoupons", unusable);
        info.addProperty("counponIllustrateUrl", StubServer.str(seed.getAsJsonObject("settings"), "couponRulesUrl"));
        return info;
    }

    /** The merchants that the user invited, each with its createTime (daysAgo in the seed, from today). */
    private java.util.List<JsonObject> invitedBy(JsonObject user) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("invitedMerchants")) {
            JsonObject invited = e.getAsJsonObject();
            if (invited.get("inviterUserId").equals(user.get("userId"))) {
                JsonObject bean = StubServer.pick(invited, "phone");
                bean.addProperty("createTime", java.time.LocalDate.now().minusDays(invited.get("daysAgo").getAsInt()) + " 10:00:00");
                list.add(bean);
            }
        }
        list.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        return list;
    }

    private JsonElement inviteStat(StubServer.Call c, JsonObject user, JsonObject store) {
        String today = java.time.LocalDate.now().toString();
        int day = 0;
        int month = 0;
        java.util.List<JsonObject> all = invitedBy(user);
        for (JsonObject invited : all) {
            String date = invited.get("createTime").getAsString();
            day += date.startsWith(today) ? 1 : 0;
            month += date.startsWith(today.substring(0, 7)) ? 1 : 0;
        }
        JsonObject info = StubServer.pick(seed.getAsJsonObject("inviteShare"), "shareTitle", "shareDesc");
        info.addProperty("registerUrl", StubServer.str(seed.getAsJsonObject("inviteShare"), "registerUrl") + user.get("userId").getAsString());
        info.addProperty("dayInviteTotal", day);
        info.addProperty("monthInviteTotal", month);
        info.addProperty("allInviteTotal", all.size());
        return info;
    }

    /** item 1: all, 2: this month, 3: today; paged by pageNo/pageSize. */
    private JsonElement invited(StubServer.Call c, JsonObject user, JsonObject store) {
        String today = java.time.LocalDate.now().toString();
        String item = c.param("item");
        String prefix = "3".equals(item) ? today : "2".equals(item) ? today.substring(0, 7) : "";
        JsonArray list = new JsonArray();
        for (JsonObject invited : invitedBy(user)) {
            if (invited.get("createTime").getAsString().startsWith(prefix)) {
                list.add(invited);
            }
        }
        JsonObject info = new JsonObject();
        info.add("infos", StubServer.page(c, list));
        return info;
    }

    /** The store's rewards, newest first, a page (page, size from 1) of them with the total (fen). */
    private JsonElement rewards(StubServer.Call c, JsonObject user, JsonObject store) {
        JsonArray list = new JsonArray();
        long sum = 0;
        for (JsonElement e : seed.getAsJsonArray("rewards")) {
            if (e.getAsJsonObject().get("storeId").equals(store.get("storeId"))) {
                list.add(StubServer.pick(e.getAsJsonObject(), "no", "createTime", "sum", "typeName"));
                sum += e.getAsJsonObject().get("sum").getAsLong();
            }
        }
        int size = StubServer.intParam(c, "size", 20);
        int from = (Math.max(StubServer.intParam(c, "page", 1), 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < list.size() && i < from + size; i++) {
            page.add(list.get(i));
        }
        JsonObject info = new JsonObject();
        info.addProperty("showRule", true);
        info.addProperty("sumServerPrice", sum);
        info.addProperty("url", StubServer.str(seed.getAsJsonObject("settings"), "rewardRulesUrl"));
        info.add("rewards", page);
        return info;
    }

    // ---------------------------------------------------------------- messages

    /** The store's messages of a group (all groups when groupId is null), newest first. */
    private JsonArray messages(JsonObject store, String groupId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("storeMessages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("storeId").equals(store.get("storeId")) && StubServer.matches(m, "groupId", groupId)) {
                list.add(m);
            }
        }
        java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
        list.forEach(sorted::add);
        sorted.sort((a, b) -> StubServer.str(b.getAsJsonObject(), "sendTime")
                .compareTo(StubServer.str(a.getAsJsonObject(), "sendTime")));
        JsonArray newestFirst = new JsonArray();
        sorted.forEach(newestFirst::add);
        return newestFirst;
    }

    private static boolean anyUnread(JsonArray messages) {
        for (JsonElement m : messages) {
            if (!StubServer.bool(m.getAsJsonObject(), "read")) {
                return true;
            }
        }
        return false;
    }

    /** Each group with its latest message and a red point while it has unread ones. */
    private JsonElement messageGroups(StubServer.Call c, JsonObject user, JsonObject store) {
        JsonArray groups = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("messageGroups")) {
            JsonObject group = e.getAsJsonObject().deepCopy();
            JsonArray list = messages(store, group.get("groupId").getAsString());
            if (list.size() > 0) {
                JsonObject latest = list.get(0).getAsJsonObject();
                group.addProperty("digest", StubServer.str(latest, "title"));
                group.addProperty("time", StubServer.str(latest, "sendDate"));
            }
            group.addProperty("displayRedpoint", anyUnread(list));
            groups.add(group);
        }
        JsonObject info = new JsonObject();
        info.add("groups", groups);
        return info;
    }

    /** A page (page, size from 1) of a group's messages; the messages shown count as read. */
    private JsonElement messageList(StubServer.Call c, JsonObject user, JsonObject store) {
        JsonArray list = messages(store, c.param("groupId"));
        int size = StubServer.intParam(c, "size", 10);
        int from = (Math.max(StubServer.intParam(c, "page", 1), 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < list.size() && i < from + size; i++) {
            list.get(i).getAsJsonObject().addProperty("read", true);
            page.add(list.get(i));
        }
        return page;
    }

    // ---------------------------------------------------------------- look-ups

    /** Like StubServer.forUser, but the handler gives the whole envelope. */
    private StubServer.Handler forUser(boolean needsStore, UserCall handler) {
        return c -> {
            JsonObject user = server.sessionUser(c);
            if (user == null) {
                return server.error("notLoggedIn");
            }
            JsonObject store = server.findStore(user);
            if (needsStore && store == null) {
                return server.error("noStore");
            }
            return handler.handle(c, user, store);
        };
    }

    private void addExtras(String list, String idField, String extrasKey) {
        JsonObject extras = seed.getAsJsonObject(extrasKey);
        for (JsonElement e : seed.getAsJsonArray(list)) {
            JsonObject extra = extras.getAsJsonObject(e.getAsJsonObject().get(idField).getAsString());
            for (Map.Entry<String, JsonElement> field : extra == null ? new JsonObject().entrySet() : extra.entrySet()) {
                e.getAsJsonObject().add(field.getKey(), field.getValue().deepCopy());
            }
        }
    }

    private JsonObject account(String name) {
        JsonObject user = server.findUser("username", name);
        return user != null ? user : server.findUser("phone", name);
    }
}
