package com.evvatro.superapi.foreground;

/**
 * Set of callbacks pertaining to application state changes between foreground and
 * backgrounded states, and vice-versa.
 */
public interface ForegroundChangeListener {

    /**
     * Called when the app moves from background to foreground.
     */
    void onAppBack2Fore();

    /**
     * Called when the app moves from foreground to background.
     */
    void onAppFore2Back();
}
