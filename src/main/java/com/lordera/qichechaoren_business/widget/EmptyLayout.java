package com.lordera.qichechaoren_business.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.evvatro.widget.errorlayout.ErrorLayout;

/**
 * Empty/error state of a list screen: the app's {@link ErrorLayout} under the name the older
 * screens use.
 */
public class EmptyLayout extends ErrorLayout {

    public EmptyLayout(Context context) {
        super(context);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
