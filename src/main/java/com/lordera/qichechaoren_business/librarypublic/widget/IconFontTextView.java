/*
 * Draws icon glyphs by setting iconfont.ttf from the app assets as the typeface. All four
 * constructors call setIconFont after the superclass constructor, so the font applies however the
 * view is created.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

public class IconFontTextView extends TextView {
    public IconFontTextView(Context context) {
        super(context);
        setIconFont();
    }

    public IconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIconFont();
    }

    public IconFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIconFont();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public IconFontTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setIconFont();
    }

    /**
     * createFromAsset loads the file on every call, so each instance builds its own Typeface; it
     * throws at runtime if the asset is missing.
     */
    private void setIconFont(){
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont.ttf"));
    }
}
