// Stand-in for Matisse 0.4.x (com.zhihu.matisse, not served by any registry): only the members this app calls;
// why a picture cannot be picked.
package com.zhihu.matisse.internal.entity;

/**
 * Why a picture cannot be picked, and how to tell the user (TOAST, DIALOG or NONE).
 */
public class UncapableCause {
    public static final int TOAST = 0;
    public static final int DIALOG = 1;
    public static final int NONE = 2;

    private final int mForm;
    private final String mMessage;

    public UncapableCause(int form, String message) {
        this.mForm = form;
        this.mMessage = message;
    }

    public int getForm() {
        return mForm;
    }

    public String getMessage() {
        return mMessage;
    }
}
