/*
 * Reports user turns only: a scrolling listener added in the constructor compares the current item
 * with lastItem when a scroll ends, and tells the changing listeners on a difference.
 * setViewAdapter and setCurrentItem reset lastItem at once, so the next scroll end finds no
 * difference and stays silent.
 */
package com.lordera.qichechaoren_business.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;

import com.lordera.qichechaoren_business.librarypublic.widget.wheel.OnWheelScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's wheel picker ({@link com.lordera.qichechaoren_business.librarypublic.widget.wheel.WheelView})
 * with changing listeners: they hear when the user has turned it to another item. Items set by
 * code ({@link #setCurrentItem(int)}, {@link #setViewAdapter}) are not reported.
 */
public class WheelView extends com.lordera.qichechaoren_business.librarypublic.widget.wheel.WheelView {

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    /**
     * Item the wheel was last reported or set at; Java starts it at 0 until an adapter or item is
     * set.
     */
    private int lastItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(com.lordera.qichechaoren_business.librarypublic.widget.wheel.WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(com.lordera.qichechaoren_business.librarypublic.widget.wheel.WheelView wheel) {
                int current = getCurrentItem();
                // Example: lastItem 2, the wheel stops on 5, listeners get (2, 5); stopping on 2
                // again notifies nobody.
                if (current != lastItem) {
                    int old = lastItem;
                    lastItem = current;
                    // Loops over a copy, so a listener that adds another listener inside onChanged
                    // does not disturb the iteration.
                    for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                        listener.onChanged(WheelView.this, old, current);
                    }
                }
            }
        });
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        if (listener != null) {
            changingListeners.add(listener);
        }
    }

    @Override
    public void setViewAdapter(com.lordera.qichechaoren_business.librarypublic.widget.wheel.adapter.ArrayWheelAdapter<?> adapter) {
        super.setViewAdapter(adapter);
        lastItem = getCurrentItem();
    }

    @Override
    public void setCurrentItem(int index) {
        super.setCurrentItem(index);
        // Reads the item back rather than storing index, so lastItem matches what getCurrentItem
        // returns at the next scroll end.
        lastItem = getCurrentItem();
    }
}
