/*
 * Describes a pick list: prompt text given at construction, the option strings, and which option
 * was clicked.
 */
package com.lordera.qichechaoren_business.bean;

import java.util.List;

public class SelectBean {
    /**
     * Reads 0 until setClickIndex is called and is never checked against the size of data, which
     * is null until setData.
     */
    private int clickIndex;
    private String textTip;
    private List<String> data;

    public SelectBean(String textTip) {
        this.textTip = textTip;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public int getClickIndex() {
        return clickIndex;
    }

    public void setClickIndex(int clickIndex) {
        this.clickIndex = clickIndex;
    }

    public String getTextTip() {
        return textTip;
    }

    public void setTextTip(String textTip) {
        this.textTip = textTip;
    }
}
