/*
 * ViewPager whose intercept decision can be overridden through an OnInterceptListener, in the same
 * way as the other Intercept widgets. Its touch handling is guarded. An IllegalArgumentException
 * thrown by ViewPager's onTouchEvent is reported, logged and treated as an unhandled event, so it
 * does not escape to the caller.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.Intercept;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lordera.qichechaoren_business.librarypublic.utils.BuglyUtil2;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;

public class InterceptViewPage extends ViewPager {

    /**
     * Null by default; only setInterceptListener assigns it.
     */
    private OnInterceptListener mListener = null;

    public InterceptViewPage(Context context) {
        super(context);
    }

    public InterceptViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // If the listener or ViewPager's interception throws, the exception is logged and
        // swallowed, and the event is not intercepted.
        try{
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
        }
        catch(Exception e){
            LogUtils.error("InterceptViewPage",e.getMessage());
            return false;
        }

        // Reached with no listener, or with a code outside the three constants.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev2) {
        // Only IllegalArgumentException is caught: it goes to BuglyUtil2.reportException and to
        // the log, and returning false tells the parent the event was not consumed. Any other
        // exception type still propagates.
        try {
            return super.onTouchEvent(ev2);
        } catch (IllegalArgumentException e){
            BuglyUtil2.reportException(e);
            LogUtils.error("InterceptViewPage",e.getMessage());
            return false;
        }
    }

    public void setInterceptListener(OnInterceptListener listener){
        mListener = listener;
    }

}
