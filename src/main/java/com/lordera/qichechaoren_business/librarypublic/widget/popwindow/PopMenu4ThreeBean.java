package com.lordera.qichechaoren_business.librarypublic.widget.popwindow;

import java.util.List;

/**
 * One entry of a {@link QCCRPop4ThreeWindow} menu of up to three levels: its text, numeric or
 * string id, code, checked state, the entry above it and the entries below it (null at the lowest
 * level).
 */
public class PopMenu4ThreeBean {

    private int id;
    private String stringId;
    private String title;
    private String code;
    private boolean checked;
    private PopMenu4ThreeBean parent;
    private List<PopMenu4ThreeBean> child;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStringId() {
        return stringId;
    }

    public void setStringId(String stringId) {
        this.stringId = stringId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public PopMenu4ThreeBean getParent() {
        return parent;
    }

    public void setParent(PopMenu4ThreeBean parent) {
        this.parent = parent;
    }

    public List<PopMenu4ThreeBean> getChild() {
        return child;
    }

    public void setChild(List<PopMenu4ThreeBean> child) {
        this.child = child;
    }
}
