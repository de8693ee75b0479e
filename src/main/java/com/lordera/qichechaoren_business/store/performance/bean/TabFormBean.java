/*
 * Carries the display data for one tab entry: an icon, a name, a value and one row of three
 * title/value pairs, plus a flag for the last entry. Setters store values unchanged and return the
 * same instance for chaining. getTabIconRes works out a local drawable from tabName on each read,
 * so a recognised name wins over any id passed to setTabIconRes. tabIconWebPath is kept alongside
 * and is never consulted here.
 */
package com.lordera.qichechaoren_business.store.performance.bean;

import com.lordera.qichechaoren_business.store.R;

public class TabFormBean implements IViewHolderBean {

    private String tabIconWebPath;

    /**
     * Stays 0 until it is set directly or replaced by a match in getTabIconRes.
     */
    private int tabIconRes;

    private String tabName;

    private String tabValue;

    private String formOneTitle;

    private String formOneValue;

    private String formSecondTitle;

    private String formSecondValue;

    private String formThirdTitle;

    private String formThirdValue;

    /**
     * Defaults to false; true only on an entry a caller marks as last.
     */
    private boolean isLast = false;

    /**
     * Compares tabName with four fixed labels, writes the matching drawable id into tabIconRes and
     * returns it. Because equals is called on the literal, a null tabName simply matches nothing.
     * With no match the stored value is returned, for example 0 for a new bean whose name is
     * something else.
     */
    public int getTabIconRes() {
        if ("施工提成".equals(tabName)) {
            tabIconRes = R.drawable.ic_performance_construction;
        } else if ("卡券提成".equals(tabName)) {
            tabIconRes = R.drawable.ic_performance_coupon;
        } else if ("销售提成".equals(tabName)) {
            tabIconRes = R.drawable.ic_performance_sell;
        } else if ("业绩提成".equals(tabName)) {
            tabIconRes = R.drawable.ic_performance_performance;
        }
        return tabIconRes;
    }

    /**
     * Takes effect only for names outside the four recognised labels; for those, the next
     * getTabIconRes call overwrites it.
     */
    public TabFormBean setTabIconRes(int tabIconRes) {
        this.tabIconRes = tabIconRes;
        return this;
    }

    public String getTabIconWebPath() {
        return tabIconWebPath;
    }

    public TabFormBean setTabIconWebPath(String tabIconResWebPath) {
        this.tabIconWebPath = tabIconResWebPath;
        return this;
    }

    public String getTabName() {
        return tabName;
    }

    public TabFormBean setTabName(String tabName) {
        this.tabName = tabName;
        return this;
    }

    public String getTabValue() {
        return tabValue;
    }

    public TabFormBean setTabValue(String tabValue) {
        this.tabValue = tabValue;
        return this;
    }

    public String getFormOneTitle() {
        return formOneTitle;
    }

    public TabFormBean setFormOneTitle(String formOneTitle) {
        this.formOneTitle = formOneTitle;
        return this;
    }

    public String getFormOneValue() {
        return formOneValue;
    }

    public TabFormBean setFormOneValue(String formOneValue) {
        this.formOneValue = formOneValue;
        return this;
    }

    public String getFormSecondTitle() {
        return formSecondTitle;
    }

    public TabFormBean setFormSecondTitle(String formSecondTitle) {
        this.formSecondTitle = formSecondTitle;
        return this;
    }

    public String getFormSecondValue() {
        return formSecondValue;
    }

    public TabFormBean setFormSecondValue(String formSecondValue) {
        this.formSecondValue = formSecondValue;
        return this;
    }

    public String getFormThirdTitle() {
        return formThirdTitle;
    }

    public TabFormBean setFormThirdTitle(String formThirdTitle) {
        this.formThirdTitle = formThirdTitle;
        return this;
    }

    public String getFormThirdValue() {
        return formThirdValue;
    }

    public TabFormBean setFormThirdValue(String formThirdValue) {
        this.formThirdValue = formThirdValue;
        return this;
    }

    public boolean isLast() {
        return isLast;
    }

    public TabFormBean setLast(boolean last) {
        isLast = last;
        return this;
    }
}
