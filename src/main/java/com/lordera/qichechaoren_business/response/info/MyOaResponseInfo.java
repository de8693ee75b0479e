/*
 * Holds six summary values, amounts and counts among them, all as strings, with plain getters and
 * setters and no conversion.
 */
package com.lordera.qichechaoren_business.response.info;

public class MyOaResponseInfo {


    private String currentTime;

    /**
     * Amounts arrive as text, so any arithmetic needs parsing first: Double.parseDouble("12.50")
     * gives 12.5, a null value throws NullPointerException, and non-numeric text throws
     * NumberFormatException.
     */
    private String unclearPrice;
    private String expectMoney;
    public String getCurrentTime() {
        return currentTime;
    }
    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }
    public String getUnclearPrice() {
        return unclearPrice;
    }
    public void setUnclearPrice(String unclearPrice) {
        this.unclearPrice = unclearPrice;
    }
    public String getExpectMoney() {
        return expectMoney;
    }
    public void setExpectMoney(String expectMoney) {
        this.expectMoney = expectMoney;
    }
    public String getUnverifyCount() {
        return unverifyCount;
    }
    public void setUnverifyCount(String unverifyCount) {
        this.unverifyCount = unverifyCount;
    }
    public String getLastmonthPrice() {
        return lastmonthPrice;
    }
    public void setLastmonthPrice(String lastmonthPrice) {
        this.lastmonthPrice = lastmonthPrice;
    }
    public String getMonthCount() {
        return monthCount;
    }
    public void setMonthCount(String monthCount) {
        this.monthCount = monthCount;
    }
    /**
     * Declared after the accessors that use them, which Java allows; their place in the class body
     * has no effect.
     */
    private String unverifyCount;
    private String lastmonthPrice;
    private String monthCount;



}
