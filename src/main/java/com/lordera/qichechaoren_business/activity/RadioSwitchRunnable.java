package com.lordera.qichechaoren_business.activity;

/**
 * Lets the three tabs take clicks again after a tab switch.
 */
class RadioSwitchRunnable implements Runnable {
    private final MainActivity activity;

    RadioSwitchRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.rb_home != null) {
            activity.rb_home.setClickable(true);
            activity.rb_user.setClickable(true);
            activity.rb_purchase.setClickable(true);
        }
    }
}
