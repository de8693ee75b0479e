package com.lordera.qichechaoren_business.goods.mvp.view.widget;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Posted once the lack-of-stock popup is shown: focuses its name field and opens the soft keyboard
 * for it (asking right after showing often has no effect).
 */
class ShowInputRunnable implements Runnable {

    private final LackStockRegisterPopupWindow window;

    ShowInputRunnable(LackStockRegisterPopupWindow window) {
        this.window = window;
    }

    @Override
    public void run() {
        if (window.etName != null) {
            window.etName.requestFocus();
            ((InputMethodManager) window.context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(window.etName, InputMethodManager.SHOW_FORCED);
        }
    }
}
