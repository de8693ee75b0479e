/*
 * Part of the stand-in backend (see StubServer): the calls of the jobs of the account, settings and staff screens (userinfo),
 * answered from seed-user.json and the request.
 */
package stubserver;

final class UserRoutes {
    private UserRoutes() {
    }

    static void add(StubServer server) {
    }
}
