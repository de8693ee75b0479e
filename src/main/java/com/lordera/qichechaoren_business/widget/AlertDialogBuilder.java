package com.lordera.qichechaoren_business.widget;

import android.content.Context;

/**
 * The app's prompt dialog ({@link com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder})
 * under this package for the older screens: {@link #builder()} makes the dialog, and must come
 * before any other call.
 */
public class AlertDialogBuilder extends com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder {

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialogBuilder builder() {
        create();
        return this;
    }

    /**
     * Prompt look: the title in bold.
     */
    public void setTipStyle() {
        setTitleBold(true);
    }

    /**
     * Same as {@link #setTipStyle()}.
     */
    public void initStyle() {
        setTipStyle();
    }

    /**
     * Same as {@link #setTipStyle()}.
     */
    public void applyDefaultStyle() {
        setTipStyle();
    }
}
