package com.lordera.qichechaoren_business.widget.wheel.adapters;

import android.content.Context;

/**
 * Items of a {@link com.lordera.qichechaoren_business.widget.wheel.WheelView} taken from an array
 * (the app's {@link com.lordera.qichechaoren_business.librarypublic.widget.wheel.adapter.ArrayWheelAdapter}).
 */
public class ArrayWheelAdapter<T> extends com.lordera.qichechaoren_business.librarypublic.widget.wheel.adapter.ArrayWheelAdapter<T> {

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context, items);
    }
}
