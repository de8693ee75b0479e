/*
 * The constructor builds the material header, colours it with accentColor, pads it, and links
 * header and frame both ways. The frame is set on the header, the header is set as the frame's
 * header view, and it is registered as a UI handler so it follows the pull state. A minimum
 * loading time is also set.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.evvatro.ptr.PtrFrameLayout;

import in.srain.cube.views.ptr.header.MaterialHeader;

/**
 * The app's pull-to-refresh frame: a {@link PtrFrameLayout} (pull down to refresh, pull up to
 * load) whose header is ultra-ptr's animated material spinner in the theme's accent colour.
 */
public class PtrAnimationFrameLayout extends PtrFrameLayout {

    public PtrAnimationFrameLayout(Context context) {
        this(context, null);
    }

    public PtrAnimationFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrAnimationFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        MaterialHeader header = new MaterialHeader(context);
        // A single colour is used for the whole spinner.
        header.setColorSchemeColors(new int[]{accentColor(context)});
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        header.setPadding(0, padding, 0, padding);
        header.setPtrFrameLayout(this);
        setHeaderView(header);
        addPtrUIHandler(header);
        setLoadingMinTime(600);
    }

    private static int accentColor(Context context) {
        TypedValue value = new TypedValue();
        // Only a colour value of the accent attribute is used; any other resolved type falls
        // through to grey.
        if (context.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        // Grey is used when the theme has no usable accent colour.
        return 0xff666666;
    }
}
