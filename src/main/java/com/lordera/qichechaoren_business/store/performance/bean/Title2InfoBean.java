/*
 * Holds up to three title/value pairs together with a line count that defaults to 3. Every setter
 * stores its argument unchanged and returns the same instance for chaining.
 */
package com.lordera.qichechaoren_business.store.performance.bean;

public class Title2InfoBean implements IViewHolderBean{


    /**行数*/
    private int lineNum = 3;

    /**
     * Each title field pairs with the value field of the same ordinal; any of the six stays null
     * if its setter is never called.
     */
    private String formOneTitle;

    private String formOneValue;

    private String formSecondTitle;

    private String formSecondValue;

    private String formThirdTitle;

    private String formThirdValue;

    public int getLineNum() {
        return lineNum;
    }

    /**
     * There is no range check, so 0, negative values or a count above the three stored pairs are
     * kept as given; the bean itself never hides pairs based on this value.
     */
    public Title2InfoBean setLineNum(int lineNum) {
        this.lineNum = lineNum;
        return this;
    }

    public String getFormOneTitle() {
        return formOneTitle;
    }

    public Title2InfoBean setFormOneTitle(String formOneTitle) {
        this.formOneTitle = formOneTitle;
        return this;
    }

    public String getFormOneValue() {
        return formOneValue;
    }

    public Title2InfoBean setFormOneValue(String formOneValue) {
        this.formOneValue = formOneValue;
        return this;
    }

    public String getFormSecondTitle() {
        return formSecondTitle;
    }

    public Title2InfoBean setFormSecondTitle(String formSecondTitle) {
        this.formSecondTitle = formSecondTitle;
        return this;
    }

    public String getFormSecondValue() {
        return formSecondValue;
    }

    public Title2InfoBean setFormSecondValue(String formSecondValue) {
        this.formSecondValue = formSecondValue;
        return this;
    }

    public String getFormThirdTitle() {
        return formThirdTitle;
    }

    public Title2InfoBean setFormThirdTitle(String formThirdTitle) {
        this.formThirdTitle = formThirdTitle;
        return this;
    }

    public String getFormThirdValue() {
        return formThirdValue;
    }

    public Title2InfoBean setFormThirdValue(String formThirdValue) {
        this.formThirdValue = formThirdValue;
        return this;
    }

}
