/*
 * Part of the stand-in backend (see StubServer): the calls of the jobs of the shared libraries (librarypublic, libraryweex, librarypay, routes),
 * answered from seed-libs.json and the request.
 */
package stubserver;

final class LibraryRoutes {
    private LibraryRoutes() {
    }

    static void add(StubServer server) {
    }
}
