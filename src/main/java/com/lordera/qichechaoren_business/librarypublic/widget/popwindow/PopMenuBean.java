package com.lordera.qichechaoren_business.librarypublic.widget.popwindow;

/**
 * One entry of a {@link QCCRPopWindow} menu: its text and whether it is checked.
 */
public class PopMenuBean {

    private String title;
    private boolean checked;

    public PopMenuBean() {
    }

    public PopMenuBean(String title, boolean checked) {
        this.title = title;
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
