package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.view.View;

/**
 * Count badge over a target view's top right corner ({@link BadgeView}).
 */
public class BadgeTextView extends BadgeView {

    public BadgeTextView(Context context, View target) {
        super(context, target);
    }
}
