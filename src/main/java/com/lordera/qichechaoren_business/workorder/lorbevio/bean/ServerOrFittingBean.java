/*
 * Gives a service line and a part line one shared view, so the same code can read the name,
 * original price, editable text and id of either.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

public interface ServerOrFittingBean {
    String getName();
    long getOriPrice();
    String getEtText();
    void setEtText(String text);
    Long getId();
}
