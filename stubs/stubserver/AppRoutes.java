/*
 * Part of the stand-in backend (see StubServer): the calls of the jobs of the purchasing, the home screen and the app's services,
 * answered from seed-app.json and the request.
 */
package stubserver;

final class AppRoutes {
    private AppRoutes() {
    }

    static void add(StubServer server) {
    }
}
