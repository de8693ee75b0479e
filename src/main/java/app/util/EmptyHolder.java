/*
 * Declares an empty, package-private final class with no members.
 */
package app.util;

final class EmptyHolder {

}
