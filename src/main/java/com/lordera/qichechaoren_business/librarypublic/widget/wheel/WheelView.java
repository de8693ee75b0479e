/*
 * Adds start and finish scroll notices and an adapter entry point to LoopView. A touch down while
 * not already scrolling sets scrolling and calls onScrollingStarted on each listener. The
 * LoopViewListener installed in the constructor clears the flag and calls onScrollingFinished on
 * each listener whenever LoopView reports a selected item. setViewAdapter copies the adapter's
 * item texts and text style into LoopView.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.widget.loopview.LoopView;
import com.lordera.qichechaoren_business.librarypublic.widget.loopview.LoopViewListener;
import com.lordera.qichechaoren_business.librarypublic.widget.wheel.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker fed by an {@link ArrayWheelAdapter} (drawn by {@link LoopView}): the scrolling
 * listeners hear when the user starts turning it and when it has come to rest.
 */
public class WheelView extends LoopView {

    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The finish notices rest entirely on this listener, which is set once, at construction.
        setListener(new LoopViewListener() {
            @Override
            public void onItemSelected(View view, int position) {
                scrolling = false;
                // Iterates over a copy, so a listener may add listeners from inside its callback
                // without breaking the loop.
                for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                    listener.onScrollingFinished(WheelView.this);
                }
            }
        });
    }

    /**
     * Replaces the items with the adapter's and turns the wheel back to the first one.
     */
    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        List<String> items = new ArrayList<>();
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemsCount(); i++) {
                // Items reach LoopView as strings; getItemText gives an empty string for a null
                // array element.
                items.add(adapter.getItemText(i).toString());
            }
            setTextStyle(adapter.getTextSize(), adapter.getTextColor());
        }
        // A null adapter still calls setItems, with an empty list, and leaves the text style as it
        // was.
        setItems(items);
    }

    public void setCurrentItem(int index) {
        setCurrentPosition(index);
    }

    public int getCurrentItem() {
        return getSelectedItem();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        if (listener != null) {
            scrollingListeners.add(listener);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The flag keeps a second down before the wheel has settled from announcing another start.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !scrolling) {
            scrolling = true;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
        return super.onTouchEvent(event);
    }
}
