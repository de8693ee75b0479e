package com.lordera.qichechaoren_business.favorites.bean;

import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.PopMenuBean;

/**
 * A category entry of the favourites filter: the PopMenuBean text and check state plus the category id.
 */
public class MenuBean extends PopMenuBean {
    private int id;

    public MenuBean(int id, String title, boolean checked) {
        super(title, checked);
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
