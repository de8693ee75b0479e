/*
 * Watches whether the soft keyboard is open by listening to global layout passes of the activity's
 * first content view. On each pass it compares the root view height with the visible window frame.
 * Each listener gets its own instance, kept in a static map keyed by that listener. register
 * replaces any earlier instance for the same listener, and unregister or unregisterAll detach the
 * observer and drop the entry. The static show and hide helpers call InputMethodManager directly
 * and do not use the map.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;

/**
 * Simple listener that can be used to monitor keyboard visibility
 *
 */
public class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    private View contentView;
    /**
     * The threshold is compared in dp, so it holds the same on any screen density.
     */
    private static final int KEYBOARD_HEIGHT_THRESHOLD = 200;
    private float density = 1;
    /**
     * Entries, and the views their instances hold, stay here until they are unregistered.
     */
    private static HashMap<SoftKeyboardToggleListener, KeyboardUtils> listenerMap = new HashMap<SoftKeyboardToggleListener, KeyboardUtils>();
    private SoftKeyboardToggleListener listener;

    private KeyboardUtils(Activity act, SoftKeyboardToggleListener listener) {
        this.listener = listener;
        // The activity's content view must already be set, since the first child of
        // android.R.id.content is read here.
        contentView = ((ViewGroup)act.findViewById(android.R.id.content)).getChildAt(0);
        // The callback runs on every layout pass, so the listener is called again with the same
        // state, not only when the state changes.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        density = act.getResources().getDisplayMetrics().density;
    }

    /**
     * treats a shrink of the visible frame above the threshold (in dp) as an open keyboard
     */
    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // Example: a root height of 1920 px and a visible frame from top 72 to bottom 1200 give
        // 1920 - 1128 = 792 px. At density 3 that is 264 dp, which counts as open. The status bar
        // strip is part of the gap.
        float heightDifferencePx = contentView.getRootView().getHeight() - (r.bottom - r.top);
        float heightDifferenceDP = heightDifferencePx / density;
        // detach clears listener, so a pass that arrives after detaching reports nothing.
        if (null != listener) {
            listener.onToggleSoftKeyboard(heightDifferenceDP > KEYBOARD_HEIGHT_THRESHOLD);
        }
    }

    /**
     * @param act  activity where the keyboard lives
     * @param listener   listener callback to receive the notification of the state change
     */
    public static void register(Activity act, SoftKeyboardToggleListener listener) {
        // Detaching first keeps one observer per listener when the same listener is registered
        // twice.
        unregister(listener);
        listenerMap.put(listener, new KeyboardUtils(act, listener));
    }

    /**
     * removes a registered listener
     * @param listener  listener callback to remove
     */
    public static void unregister(SoftKeyboardToggleListener listener) {
        if (listenerMap.containsKey(listener)) {
            listenerMap.get(listener).detach();
            listenerMap.remove(listener);
        }
    }

    public static void unregisterAll() {
        // Every instance is detached before the map is cleared, so no observer stays on its view.
        for (SoftKeyboardToggleListener key : listenerMap.keySet()) listenerMap.get(key).detach();
        listenerMap.clear();
    }

    /**
     * 显示键盘
     */
    public static void showSoftInput(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so it hides the keyboard if it is already
        // showing.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftInput(View focus){
        InputMethodManager inputMethodManager = (InputMethodManager) focus.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(),0);
    }

    /**
     * removeOnGlobalLayoutListener exists from API 16 on, which the annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void detach() {
        listener = null;
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public static void clearListeners() {
        if (listenerMap != null) unregisterAll();
    }
}
