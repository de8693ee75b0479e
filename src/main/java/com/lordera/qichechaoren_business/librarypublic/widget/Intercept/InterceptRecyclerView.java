/*
 * Lets outside code decide, event by event, whether this RecyclerView takes touch events away from
 * its children. onInterceptTouchEvent asks the listener given to setInterceptListener for an
 * OnInterceptListener code. It maps that code to RecyclerView's own decision, a forced true or a
 * forced false.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.Intercept;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class InterceptRecyclerView extends RecyclerView{
    /**
     * While null, whether never set or reset by passing null, every intercept decision is
     * RecyclerView's default.
     */
    private OnInterceptListener mListener = null;

    public InterceptRecyclerView(Context context) {
        super(context);
    }

    public InterceptRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptRecyclerView(Context context, AttributeSet attrs, int defStyle) {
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
        // Reached with no listener, or when the listener returns a code outside 0, 1 and 2 (say
        // 7), which also gets the default decision.
        return super.onInterceptTouchEvent(ev);
    }

    public void setInterceptListener(OnInterceptListener listener){
        mListener = listener;
    }
}
