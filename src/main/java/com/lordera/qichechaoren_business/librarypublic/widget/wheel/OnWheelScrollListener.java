package com.lordera.qichechaoren_business.librarypublic.widget.wheel;

/**
 * Hears when the user starts turning a {@link WheelView} and when it has come to rest.
 */
public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
