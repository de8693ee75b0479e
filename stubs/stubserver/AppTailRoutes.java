/*
 * Part of the stand-in backend (see StubServer): the calls of the help centre's online chat, the in-app web page's
 * bridge and the app's services (the help/web tail of the app area), answered from seed-apptail.json and the request.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AppTailRoutes {
    private final StubServer server;

    private AppTailRoutes(StubServer server) {
        this.server = server;
    }

    static void add(StubServer server) {
        AppTailRoutes r = new AppTailRoutes(server);
        // online chat: the IM account of a login account for a business type
        server.route("/superapi/workorder/getImAccount", r::imAccount);
    }

    private JsonObject seed() {
        return server.seed();
    }

    /** The IM account kept for the account number and business type asked for; none: refused. */
    private JsonObject imAccount(StubServer.Call c) {
        if (server.sessionUser(c) == null) {
            return server.error("notLoggedIn");
        }
        for (JsonElement e : seed().getAsJsonArray("imAccounts")) {
            JsonObject account = e.getAsJsonObject();
            if (StubServer.matches(account, "accountNo", String.valueOf(c.param("accountNo")))
                    && StubServer.matches(account, "busyType", String.valueOf(c.param("busyType")))) {
                return StubServer.ok(StubServer.pick(account, "userId", "password", "preSaleGroup"));
            }
        }
        return server.error("imNoAccount");
    }
}
