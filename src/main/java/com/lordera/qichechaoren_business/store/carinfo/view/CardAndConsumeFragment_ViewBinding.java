/*
 * Binds the fragment's three view fields to views found by id in the inflated layout, and clears
 * them again on unbind. findRequiredViewAsType fails when a view is missing or has another type.
 * unbind may run once only and throws IllegalStateException on a second call.
 */
package com.lordera.qichechaoren_business.store.carinfo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.carinfo.widget.ScrollViewWithChild;

public class CardAndConsumeFragment_ViewBinding implements Unbinder {
    private CardAndConsumeFragment target;

    @UiThread
    public CardAndConsumeFragment_ViewBinding(CardAndConsumeFragment target, View source) {
        this.target = target;

        target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollview'", ScrollViewWithChild.class);
        target.mLlCardInfos = Utils.findRequiredViewAsType(source, R.id.ll_cards, "field 'mLlCardInfos'", LinearLayout.class);
        target.mLlConsume = Utils.findRequiredViewAsType(source, R.id.ll_consume, "field 'mLlConsume'", LinearLayout.class);
    }

    @Override
    @CallSuper public void unbind() {
        CardAndConsumeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target reference first is what makes a second unbind fail.
        this.target = null;

        target.mScrollview = null;
        target.mLlCardInfos = null;
        target.mLlConsume = null;
    }
}
