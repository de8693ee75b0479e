package com.lordera.qichechaoren_business.store.home.view.operatingdeck.bean;

import android.content.Intent;

/**
 * The title row of a work bench section: its text, the "more" link text and the screen the link opens.
 */
public class RowTitleInfo {
    private String name;
    private String more;
    private Intent intent;

    public RowTitleInfo(String name, String more, Intent intent) {
        this.name = name;
        this.more = more;
        this.intent = intent;
    }

    public String getName() {
        return name;
    }

    public String getMore() {
        return more;
    }

    public Intent getIntent() {
        return intent;
    }
}
