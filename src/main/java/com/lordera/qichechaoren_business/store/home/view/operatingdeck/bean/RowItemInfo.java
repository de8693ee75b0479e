package com.lordera.qichechaoren_business.store.home.view.operatingdeck.bean;

import android.content.Intent;

/**
 * An entry of the work bench grid: view id, text, icon, badge count and the screen it opens.
 */
public class RowItemInfo {
    private String name;
    private int count;
    private int id;
    private Intent intent;
    private int img;

    public RowItemInfo(int id, String name, int img, int count, Intent intent) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.count = count;
        this.intent = intent;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public Intent getIntent() {
        return intent;
    }

    public int getImg() {
        return img;
    }
}
