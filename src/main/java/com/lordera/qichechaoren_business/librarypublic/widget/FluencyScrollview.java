/*
 * Adds a list of scroll listeners to the app's scroll view. Each listener is registered only once,
 * in the order it was added. Every scroll position change the platform reports is passed on to all
 * listeners, with this view as the source.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Scroll view that leaves taps and sideways moves to its children (the app's
 * {@link com.lordera.qichechaoren_business.widget.FluencyScrollview}) and tells listeners about
 * every scroll.
 */
public class FluencyScrollview extends com.lordera.qichechaoren_business.widget.FluencyScrollview {

    /**
     * Keeps registration order. It is only read through a copy in onScrollChanged.
     */
    private final List<ScrollViewListener> mScrollListeners = new ArrayList<>();

    /**
     * Gets every change of the scroll position.
     */
    public interface ScrollViewListener {
        void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public FluencyScrollview(Context context) {
        super(context);
    }

    public FluencyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FluencyScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addOnScrollListener(ScrollViewListener listener) {
        // Null and an already registered listener are ignored, so no listener is called twice for
        // one scroll.
        if (listener != null && !mScrollListeners.contains(listener)) {
            mScrollListeners.add(listener);
        }
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The base class handles the change before any listener hears of it.
        super.onScrollChanged(x, y, oldx, oldy);
        // Looping over a copy lets a listener register another listener during the callback
        // without a ConcurrentModificationException; the new one is first called on the next
        // scroll.
        for (ScrollViewListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
