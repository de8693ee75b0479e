/*
 * Two public integer mode codes, zero and one.
 */
package app.constants;

public class ModeConstants {

    public static final int MODE_FIRST = 0;

    public static final int MODE_SECOND = 1;
}
