package com.lordera.qichechaoren_business.activity.author;

import android.view.View;

/**
 * The permission-check page that a home tab shows in its header (AuthorViewManager).
 */
public interface AuthorView {

    View getView();

    void loadData();

    void release();
}
