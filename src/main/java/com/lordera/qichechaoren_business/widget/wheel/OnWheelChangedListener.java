package com.lordera.qichechaoren_business.widget.wheel;

/**
 * Hears a {@link WheelView} come to rest on another item.
 */
public interface OnWheelChangedListener {

    /**
     * @param wheel    the wheel that turned
     * @param oldValue the item it rested on before
     * @param newValue the item it rests on now
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
