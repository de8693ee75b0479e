package com.lordera.qichechaoren_business.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh frame with the animated header
 * ({@link com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout}),
 * under this package for the older screens and layouts.
 */
public class PtrAnimationFrameLayout extends com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout {

    public PtrAnimationFrameLayout(Context context) {
        super(context);
    }

    public PtrAnimationFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrAnimationFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
