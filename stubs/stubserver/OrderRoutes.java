/*
 * Part of the stand-in backend (see StubServer): the calls of the jobs of the orders (buying, purchase orders, the store's orders),
 * answered from seed-order.json and the request.
 */
package stubserver;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void add(StubServer server) {
    }
}
