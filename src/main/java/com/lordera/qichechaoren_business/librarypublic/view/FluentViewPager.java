/*
 * A ViewPager that takes over a gesture as soon as one touch event moves more than 10 pixels along
 * X from the previous one.
 */
package com.lordera.qichechaoren_business.librarypublic.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class FluentViewPager extends ViewPager {
    private int preX = 0;   //保存上次的X坐标
    public FluentViewPager(Context context) {
        super(context);
    }

    public FluentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            preX = (int) event.getX();
        }else if((Math.abs((int) event.getX() - preX) > 10)){     //判断是否X轴有变化且经过10个像素偏移，以达到判断方向的目的
            return true;
        }else{
            preX = (int) event.getX();
        }
        return super.onInterceptTouchEvent(event);
    }

}
