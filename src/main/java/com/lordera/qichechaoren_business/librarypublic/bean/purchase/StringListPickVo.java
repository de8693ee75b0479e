package com.lordera.qichechaoren_business.librarypublic.bean.purchase;

/**
 * One option of a ListPickerPopwindow: the text shown (name) and the object it stands for (t).
 * Callers cast t back to the type they stored.
 */
public class StringListPickVo {
    private String name;
    private Object t;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getT() {
        return t;
    }

    public void setT(Object t) {
        this.t = t;
    }
}
