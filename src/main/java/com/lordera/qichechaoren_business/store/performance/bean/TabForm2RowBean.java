/*
 * Carries the display data for one tab entry: an icon, a name, a value, then two rows of three
 * title/value pairs, plus a flag for the final entry. Every setter returns the same instance, so a
 * caller can fill the bean in one chained expression. The only logic is getTabIconRes, which works
 * out the local drawable from tabName each time it is read. Setting tabName can therefore change
 * which icon comes back, even after setTabIconRes was called.
 */
package com.lordera.qichechaoren_business.store.performance.bean;

import com.lordera.qichechaoren_business.store.R;

public class TabForm2RowBean implements IViewHolderBean{

    /**
     * Remote icon location, kept apart from tabIconRes; nothing in this class chooses between the
     * two.
     */
    private String tabIconResWebPath;

    /**
     * Local drawable id; stays 0 until it is set, or until getTabIconRes matches a known tab name.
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
     * The form2Row fields hold the second row's three title/value pairs, in the same order as the
     * formOne, formSecond and formThird fields of the first row.
     */
    private String form2RowOneTitle;

    private String form2RowOneValue;

    private String form2RowSecondTitle;

    private String form2RowSecondValue;

    private String form2RowThirdTitle;

    private String form2RowThirdValue;

    /**
     * Defaults to false, so only an entry a caller marks with setLast(true) reports itself as
     * last.
     */
    private boolean isLast = false;

    /**
     * Checks tabName against four fixed labels and, on a match, overwrites tabIconRes with the
     * paired drawable before returning it. Because equals is called on the literal, a null tabName
     * matches nothing instead of throwing. A null or unmatched name returns whatever setTabIconRes
     * stored, or 0 if it was never called. Example: setTabIconRes(5).setTabName("销售提成") makes this
     * return the sell drawable, and the stored 5 is replaced in the field.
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
     * A value set here lasts only while tabName matches none of the four labels checked in
     * getTabIconRes; otherwise the next read replaces it.
     */
    public TabForm2RowBean setTabIconRes(int tabIconRes) {
        this.tabIconRes = tabIconRes;
        return this;
    }

    public String getTabIconResWebPath() {
        return tabIconResWebPath;
    }

    public TabForm2RowBean setTabIconResWebPath(String tabIconResWebPath) {
        this.tabIconResWebPath = tabIconResWebPath;
        return this;
    }

    public String getTabName() {
        return tabName;
    }

    public TabForm2RowBean setTabName(String tabName) {
        this.tabName = tabName;
        return this;
    }

    public String getTabValue() {
        return tabValue;
    }

    public TabForm2RowBean setTabValue(String tabValue) {
        this.tabValue = tabValue;
        return this;
    }

    public String getFormOneTitle() {
        return formOneTitle;
    }

    public TabForm2RowBean setFormOneTitle(String formOneTitle) {
        this.formOneTitle = formOneTitle;
        return this;
    }

    public String getFormOneValue() {
        return formOneValue;
    }

    public TabForm2RowBean setFormOneValue(String formOneValue) {
        this.formOneValue = formOneValue;
        return this;
    }

    public String getFormSecondTitle() {
        return formSecondTitle;
    }

    public TabForm2RowBean setFormSecondTitle(String formSecondTitle) {
        this.formSecondTitle = formSecondTitle;
        return this;
    }

    public String getFormSecondValue() {
        return formSecondValue;
    }

    public TabForm2RowBean setFormSecondValue(String formSecondValue) {
        this.formSecondValue = formSecondValue;
        return this;
    }

    public String getFormThirdTitle() {
        return formThirdTitle;
    }

    public TabForm2RowBean setFormThirdTitle(String formThirdTitle) {
        this.formThirdTitle = formThirdTitle;
        return this;
    }

    public String getFormThirdValue() {
        return formThirdValue;
    }

    public TabForm2RowBean setFormThirdValue(String formThirdValue) {
        this.formThirdValue = formThirdValue;
        return this;
    }

    public boolean isLast() {
        return isLast;
    }

    /**
     * Returns this so the flag can be set at the end of a setter chain.
     */
    public TabForm2RowBean setLast(boolean last) {
        isLast = last;
        return this;
    }

    public String getForm2RowOneTitle() {
        return form2RowOneTitle;
    }

    public TabForm2RowBean setForm2RowOneTitle(String form2RowOneTitle) {
        this.form2RowOneTitle = form2RowOneTitle;
        return this;
    }

    public String getForm2RowOneValue() {
        return form2RowOneValue;
    }

    public TabForm2RowBean setForm2RowOneValue(String form2RowOneValue) {
        this.form2RowOneValue = form2RowOneValue;
        return this;
    }

    public String getForm2RowSecondTitle() {
        return form2RowSecondTitle;
    }

    public TabForm2RowBean setForm2RowSecondTitle(String form2RowSecondTitle) {
        this.form2RowSecondTitle = form2RowSecondTitle;
        return this;
    }

    public String getForm2RowSecondValue() {
        return form2RowSecondValue;
    }

    public TabForm2RowBean setForm2RowSecondValue(String form2RowSecondValue) {
        this.form2RowSecondValue = form2RowSecondValue;
        return this;
    }

    public String getForm2RowThirdTitle() {
        return form2RowThirdTitle;
    }

    public TabForm2RowBean setForm2RowThirdTitle(String form2RowThirdTitle) {
        this.form2RowThirdTitle = form2RowThirdTitle;
        return this;
    }

    public String getForm2RowThirdValue() {
        return form2RowThirdValue;
    }

    public TabForm2RowBean setForm2RowThirdValue(String form2RowThirdValue) {
        this.form2RowThirdValue = form2RowThirdValue;
        return this;
    }

}
