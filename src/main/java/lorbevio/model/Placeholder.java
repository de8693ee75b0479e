/*
 * Declares an empty model class that has no fields or methods.
 */
package lorbevio.model;

public class Placeholder {
}
