/*
 * Lets outside code decide, event by event, whether this ScrollView takes touch events from its
 * children. The listener's int code picks ScrollView's own decision, a forced true or a forced
 * false.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.Intercept;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class InterceptScrollView extends ScrollView {

    /**
     * Null until setInterceptListener is called; while null, the ScrollView default applies to
     * every event.
     */
    private OnInterceptListener mListener = null;


    public InterceptScrollView(Context context) {
        super(context);
    }

    public InterceptScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if(mListener != null){
            int ret = mListener.OnInterceptTouch(ev);

            switch(ret){
                case OnInterceptListener.RETURN_SUPER:
                    return super.onInterceptTouchEvent(ev);
                case OnInterceptListener.RETURN_TRUE:
                    return true;
                case OnInterceptListener.RETURN_FLASE:
                    return false;
            }
        }
        // Reached with no listener, or when the listener returns an unknown code such as 7, which
        // falls back to the default.
        return super.onInterceptTouchEvent(ev);
    }

    public void setInterceptListener(OnInterceptListener listener){
        mListener = listener;
    }
}
