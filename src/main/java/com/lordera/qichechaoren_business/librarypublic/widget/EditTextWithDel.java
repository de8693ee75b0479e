package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Text field with a clear icon at its right end while it holds text (the app's
 * {@link com.lordera.qichechaoren_business.widget.EditTextWithDel}), for the library's layouts.
 */
public class EditTextWithDel extends com.lordera.qichechaoren_business.widget.EditTextWithDel {

    public EditTextWithDel(Context context) {
        super(context);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
