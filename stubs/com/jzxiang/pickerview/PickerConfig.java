// Stand-in for the app's TimePickerDialog fork of jzxiang/TimePickerDialog (not served by any registry): only the members this app calls;
// the settings shared by both pickers.
package com.jzxiang.pickerview;

import android.graphics.Color;

import com.jzxiang.pickerview.data.Type;

/**
 * Settings of a picker dialog, filled by its Builder.
 */
class PickerConfig {
    Type type = Type.MONTH_DAY;
    String title = "";
    String startDateFormat;
    String endDateFormat;
    int themeColor = Color.rgb(0x1b, 0x82, 0xd2);
    int toolBarTextColor = Color.WHITE;
    int wheelItemTextNormalColor = Color.GRAY;
    int wheelItemTextSelectorColor = Color.BLACK;
    int wheelItemTextSize = 12;
    boolean cyclic = true;
    long currentMillseconds = System.currentTimeMillis();
    org.joda.time.DateTime minDateTime;

    boolean withTime() {
        return type == Type.MONTH_DAY_HOUR_MIN;
    }

    String defaultPattern() {
        return withTime() ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
    }
}
