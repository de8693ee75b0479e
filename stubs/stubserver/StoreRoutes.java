/*
 * Part of the stand-in backend (see StubServer): the calls of the jobs of the store management (store),
 * answered from seed-store.json and the request.
 */
package stubserver;

final class StoreRoutes {
    private StoreRoutes() {
    }

    static void add(StubServer server) {
    }
}
