/*
 * Lets outside code decide, event by event, whether this TabLayout takes touch events from its
 * tabs. The listener's OnInterceptListener code chooses between TabLayout's default, a forced true
 * and a forced false.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.Intercept;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class InterceptTabLayout extends TabLayout{
   /**
    * Null until setInterceptListener is called; passing null later restores the default behaviour
    * for all events.
    */
   private OnInterceptListener mListener = null;

    public InterceptTabLayout(Context context) {
        super(context);
    }

    public InterceptTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
        // Covers both the no-listener case and any code other than the three constants.
        return super.onInterceptTouchEvent(ev);
    }

    public void setInterceptListener(OnInterceptListener listener){
        mListener = listener;
    }
}
