/*
 * One listener per promotion row, holding the popup only for its context and the promotion only
 * for its H5 address; each tap builds a fresh implicit intent, so nothing is kept between clicks.
 */
package com.lordera.qichechaoren_business.widget;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lordera.qichechaoren_business.bean.PromotionsBean;

/**
 * Opens the promotion's H5 page in the app's web screen, as the goods promotions popup does.
 */
class PromotionH5ClickListener implements View.OnClickListener {

    private final PromotionsPopupWindow popupWindow;
    private final PromotionsBean promotionsBean;

    PromotionH5ClickListener(PromotionsPopupWindow popupWindow, PromotionsBean promotionsBean) {
        this.popupWindow = popupWindow;
        this.promotionsBean = promotionsBean;
    }

    @Override
    public void onClick(View v) {
        // Implicit view intent: Android picks the screen by matching the URI, and startActivity
        // throws ActivityNotFoundException if nothing declares it.
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse("bqccr://public/WebActivity"));
        action.putExtra("url", promotionsBean.getPromotionH5());
        popupWindow.context.startActivity(action);
    }
}
