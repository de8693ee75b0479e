package com.lordera.qichechaoren_business.store.cusermanager.bean;

import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.PopMenuBean;

/**
 * A menu entry of the customer lists: the PopMenuBean text and check state plus an id and an optional request parameter.
 */
public class MenuBean extends PopMenuBean {
    private int id;
    private String param;

    public MenuBean(int id, String title, boolean checked) {
        super(title, checked);
        this.id = id;
    }

    public MenuBean(int id, String title, String param, boolean checked) {
        this(id, title, checked);
        this.param = param;
    }

    public int getId() {
        return id;
    }

    public String getParam() {
        return param;
    }
}
