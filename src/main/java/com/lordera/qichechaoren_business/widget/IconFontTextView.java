/*
 * TextView whose four constructors all finish by calling applyFont, so the icon typeface is
 * applied whether the view is created from code or from layout XML.
 */
package com.lordera.qichechaoren_business.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 使用assets中iconfont.ttf字体显示图标的TextView
 */
public class IconFontTextView extends TextView {

    public IconFontTextView(Context context) {
        super(context);
        applyFont();
    }

    public IconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public IconFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont();
    }

    /**
     * This four-argument constructor exists only on API 21 and above, as the TargetApi annotation
     * marks.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public IconFontTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyFont();
    }

    private void applyFont() {
        // A new Typeface is loaded from the iconfont.ttf asset for every view constructed;
        // createFromAsset throws if the asset is missing.
        Typeface iconFont = Typeface.createFromAsset(getContext()
                .getAssets(), "iconfont.ttf");
        setTypeface(iconFont);
    }
}
