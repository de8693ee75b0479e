/*
 * Part of the stand-in backend (see StubServer): the calls of the jobs of the work orders (workorder),
 * answered from seed-workorder.json and the request.
 */
package stubserver;

final class WorkOrderRoutes {
    private WorkOrderRoutes() {
    }

    static void add(StubServer server) {
    }
}
