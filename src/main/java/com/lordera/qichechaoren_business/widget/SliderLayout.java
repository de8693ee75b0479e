package com.lordera.qichechaoren_business.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Banner slider of the settlement screen: the daimajia {@link com.daimajia.slider.library.SliderLayout}
 * under this package, as the screen's layout names it.
 */
public class SliderLayout extends com.daimajia.slider.library.SliderLayout {

    public SliderLayout(Context context) {
        super(context);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
