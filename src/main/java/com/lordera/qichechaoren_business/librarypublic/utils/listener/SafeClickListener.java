package com.lordera.qichechaoren_business.librarypublic.utils.listener;

import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.utils.ClickFilter;

/**
 * A click listener that drops a click coming within {@link ClickFilter}'s interval of the
 * previous one, so a double tap acts once.
 */
public abstract class SafeClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (!ClickFilter.isFastClick()) {
            onSafeClick(v);
        }
    }

    public abstract void onSafeClick(View v);
}
