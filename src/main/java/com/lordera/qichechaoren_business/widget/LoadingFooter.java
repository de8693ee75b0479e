package com.lordera.qichechaoren_business.widget;

import android.content.Context;

/**
 * The footer of a {@link LoadingListView}
 * ({@link com.lordera.qichechaoren_business.librarypublic.widget.LoadingFooter}, with its
 * {@code State}s), under this package for the older screens.
 */
public class LoadingFooter extends com.lordera.qichechaoren_business.librarypublic.widget.LoadingFooter {

    public LoadingFooter(Context context) {
        super(context);
    }
}
