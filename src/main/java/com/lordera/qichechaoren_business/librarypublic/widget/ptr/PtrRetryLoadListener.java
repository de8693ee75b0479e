package com.lordera.qichechaoren_business.librarypublic.widget.ptr;

/**
 * Asked to load the next page again, e.g. after a failed pull-up load the user tapped the footer
 * of a list.
 */
public interface PtrRetryLoadListener {

    void onLoad();
}
