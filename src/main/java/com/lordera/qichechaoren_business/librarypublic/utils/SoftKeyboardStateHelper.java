package com.lordera.qichechaoren_business.librarypublic.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * 键盘工具类
 * 
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener{

    private View view;
    private boolean initialState = false;
    private final List<SoftKeyboardStateListener> listeners = new LinkedList<SoftKeyboardStateListener>();

    /***
     * Constructor with view and initial state of keyboard
     * @param theView The view to do the hard work of detecting state changes
     * @param initialState Initial state of soft keyboard
     */
    public SoftKeyboardStateHelper(View theView, boolean initialState) {
        this.view = theView;
        this.initialState = initialState;
        LogUtils.debugTag("","---------加载监听");
        // Registers at once. Call unregister when done, or the view tree keeps this helper and its
        // listeners reachable.
        theView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }
    
    /***
     * Constructor with just a view. 
     * Soft keyboard's initial state will be assumed closed.
     * @param theView The view to do the hard work of detecting state changes
     */
    public SoftKeyboardStateHelper(View theView) {
        this(theView, false);
    }
    
    /**
     * 移除监听
     */
    public void unregister(){
        LogUtils.debugTag("","---------移除监听");
        listeners.clear();
        // removeOnGlobalLayoutListener needs API level 16 or later.
        if(view != null)view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        final int MIN_KEYBOARD_HEIGHT_PX = 200;
        final Rect windowVisibleDisplayFrame = new Rect();
        // Retrieve visible rectangle inside window
        view.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
        // Height hidden below the visible frame, e.g. a 1920 px root minus a visible bottom of
        // 1100 gives 820 px, which counts as open.
        final int heightDiff = view.getRootView().getHeight() - windowVisibleDisplayFrame.bottom;
        // A height difference above MIN_KEYBOARD_HEIGHT_PX counts as an open keyboard
        final boolean isOpen = heightDiff > MIN_KEYBOARD_HEIGHT_PX;
        // Fires on every layout pass, but listeners are notified only when the state differs from
        // the last known one, which initialState holds.
        if (isOpen == initialState) {
            return;
        }
        initialState = isOpen;
        if (isOpen) {
            LogUtils.debugTag("", "---------软键盘打开");
            notifyOpened();
        } else {
            LogUtils.debugTag("", "---------软键盘关闭");
            notifyClosed();
        }
    }

    public interface SoftKeyboardStateListener {
        public void onSoftKeyboardOpened();

        public void onSoftKeyboardClosed();
    }

    public void addListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        addListener(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        removeListener(listener);
    }

    /**
     * Stops watching the layout and drops every listener, as unregister does.
     */
    public void release() {
        unregister();
    }

    private void notifyOpened() {
        // A listener must not add or remove listeners from inside this callback, or the LinkedList
        // iterator throws ConcurrentModificationException.
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardOpened();
            }
        }
    }

    private void notifyClosed() {
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

}
