// Stand-in for the app's TimePickerDialog fork of jzxiang/TimePickerDialog (not served by any registry): only the members this app calls;
// which date parts a picker offers.
package com.jzxiang.pickerview.data;

/**
 * Date parts a picker offers.
 */
public enum Type {
    /** Month and day. */
    MONTH_DAY,
    /** Month, day, hour and minute. */
    MONTH_DAY_HOUR_MIN
}
