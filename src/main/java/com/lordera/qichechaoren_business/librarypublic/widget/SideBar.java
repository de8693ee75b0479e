package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A-Z index bar (the app's {@link com.lordera.qichechaoren_business.widget.SideBar}) that reports
 * the letter under the finger while it moves.
 */
public class SideBar extends com.lordera.qichechaoren_business.widget.SideBar {

    /**
     * Gets the letter under the finger each time it changes.
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTouchingLetterChangedListener(final OnTouchingLetterChangedListener listener) {
        if (listener == null) {
            setOnTouchingLetterChangedListener((OnLetterChangedListener) null);
            return;
        }
        setOnTouchingLetterChangedListener(new OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String s) {
                listener.onTouchingLetterChanged(s);
            }
        });
    }
}
