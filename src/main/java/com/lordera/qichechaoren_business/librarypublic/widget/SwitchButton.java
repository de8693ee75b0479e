/*
 * Adds no behaviour to SwitchCompat: each of its three constructors passes its arguments straight
 * to the matching SwitchCompat constructor, so it can be made in code or inflated with or without
 * a default style.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * On/off switch (a material {@link SwitchCompat}) for the library's layouts.
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
