/*
 * Holds the main activity and, each time it is run, calls the activity's resetExitFlag once.
 */
package com.lordera.qichechaoren_business.activity;

/**
 * Closes the double-back exit window.
 */
class ExitResetRunnable implements Runnable {
    private final MainActivity activity;

    ExitResetRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.resetExitFlag();
    }
}
