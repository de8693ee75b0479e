/*
 * Carries the display data for one tab entry: a remote icon path, a name, a value and four
 * name/value pairs, plus a flag for the last entry. It has no logic: every setter stores its
 * argument unchanged and returns the same instance for chaining. Unlike the other tab beans it
 * keeps no local drawable id, so the icon comes only from tabIconWebPath.
 */
package com.lordera.qichechaoren_business.store.performance.bean;

public class TabForm4RowBean implements IViewHolderBean{

    /**
     * The only icon source for this bean; stays null until setTabIconWebPath is called.
     */
    private String tabIconWebPath;

    private String tabName;

    private String tabValue;

    /**
     * The four pairs run from first to fourth, and each name field pairs with the value field of
     * the same ordinal; nothing here checks that both halves are set.
     */
    private String formFirstName;

    private String formFirstValue;

    private String formSecondName;

    private String formSecondValue;

    private String formThirdName;

    private String formThirdValue;

    private String formFourthName;

    private String formFourthValue;

    /**
     * Defaults to false; only an explicit setLast(true) marks this entry as the final one.
     */
    private boolean isLast = false;

    public boolean isLast() {
        return isLast;
    }

    public TabForm4RowBean setLast(boolean last) {
        isLast = last;
        return this;
    }

    public String getTabIconWebPath() {
        return tabIconWebPath;
    }

    /**
     * Stores the argument in tabIconWebPath whatever the parameter is called, with no validation
     * or trimming.
     */
    public TabForm4RowBean setTabIconWebPath(String tabIconResWebPath) {
        this.tabIconWebPath = tabIconResWebPath;
        return this;
    }

    public String getTabName() {
        return tabName;
    }

    public TabForm4RowBean setTabName(String tabName) {
        this.tabName = tabName;
        return this;
    }

    public String getTabValue() {
        return tabValue;
    }

    public TabForm4RowBean setTabValue(String tabValue) {
        this.tabValue = tabValue;
        return this;
    }

    public String getFormFirstName() {
        return formFirstName;
    }

    public TabForm4RowBean setFormFirstName(String formFirstName) {
        this.formFirstName = formFirstName;
        return this;
    }

    public String getFormFirstValue() {
        return formFirstValue;
    }

    public TabForm4RowBean setFormFirstValue(String formFirstValue) {
        this.formFirstValue = formFirstValue;
        return this;
    }

    public String getFormSecondName() {
        return formSecondName;
    }

    public TabForm4RowBean setFormSecondName(String formSecondName) {
        this.formSecondName = formSecondName;
        return this;
    }

    public String getFormSecondValue() {
        return formSecondValue;
    }

    public TabForm4RowBean setFormSecondValue(String formSecondValue) {
        this.formSecondValue = formSecondValue;
        return this;
    }

    public String getFormThirdName() {
        return formThirdName;
    }

    public TabForm4RowBean setFormThirdName(String formThirdName) {
        this.formThirdName = formThirdName;
        return this;
    }

    public String getFormThirdValue() {
        return formThirdValue;
    }

    public TabForm4RowBean setFormThirdValue(String formThirdValue) {
        this.formThirdValue = formThirdValue;
        return this;
    }

    public String getFormFourthName() {
        return formFourthName;
    }

    public TabForm4RowBean setFormFourthName(String formFourthName) {
        this.formFourthName = formFourthName;
        return this;
    }

    public String getFormFourthValue() {
        return formFourthValue;
    }

    public TabForm4RowBean setFormFourthValue(String formFourthValue) {
        this.formFourthValue = formFourthValue;
        return this;
    }

}
