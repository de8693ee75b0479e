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
        JsonObject drawing = money.getAsJsonObject("bankAccount").deepCopy();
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
