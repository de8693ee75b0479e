package com.lordera.qichechaoren_business.librarypublic.net;

import android.content.Context;

/**
 * SimpleCallBack that is always built with the loading-dialog choice: the dialog opens when the
 * callback is created and closes on success; on failure or error hideLoading runs.
 */
public abstract class LoadingCallBack<T> extends SimpleCallBack<T> {

    public LoadingCallBack(boolean showLoading, Context context) {
        super(showLoading, context);
    }
}
