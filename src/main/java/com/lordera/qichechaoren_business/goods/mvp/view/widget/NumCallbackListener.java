package com.lordera.qichechaoren_business.goods.mvp.view.widget;

import com.evvatro.numlayoutlib.NumLayout;

/**
 * Follows the count in the buy panel's stepper: keeps {@link GoodsNumView#buyNum} in step with the
 * shown number and tells the panel's {@link GoodsNumView.OnBuyNumChangeListener}.
 */
class NumCallbackListener implements NumLayout.ItemCallback {

    private final GoodsNumView view;

    NumCallbackListener(GoodsNumView view) {
        this.view = view;
    }

    @Override
    public void onNumChanged(NumLayout numLayout, String tag, String text) {
        int num;
        try {
            // The stepper may show a decimal form such as "3.0".
            num = (int) Float.parseFloat(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            // Text that is not a number (for example while typing) leaves the count unchanged.
            return;
        }
        view.buyNum = num;
        if (view.buyNumChangeListener != null) {
            view.buyNumChangeListener.onBuyNumChange(view, num);
        }
    }
}
