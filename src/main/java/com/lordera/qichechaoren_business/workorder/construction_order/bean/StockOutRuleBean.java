/*
 * Plain holder that pairs a category code with an integer stock-out rule; the code gives the rule
 * values no meaning and only stores them.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.bean;

public class StockOutRuleBean {

    private String categoryCode;
    private int outRule;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public int getOutRule() {
        return outRule;
    }

    public void setOutRule(int outRule) {
        this.outRule = outRule;
    }
}
