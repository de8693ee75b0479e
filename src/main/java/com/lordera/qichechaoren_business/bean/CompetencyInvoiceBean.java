/*
 * Pairs an existence flag with a ReceiptBean of qualification data; the flag and the object are
 * set independently, and competency stays null until set.
 */
package com.lordera.qichechaoren_business.bean;

import com.lordera.qichechaoren_business.librarypublic.bean.ReceiptBean;

/**
 * 功能：发票错误时返回的资质信息
 */

public class CompetencyInvoiceBean {
    private boolean isexist;
    private ReceiptBean competency;

    public boolean isexist() {
        return isexist;
    }

    public void setIsexist(boolean isexist) {
        this.isexist = isexist;
    }

    public ReceiptBean getCompetency() {
        return competency;
    }

    public void setCompetency(ReceiptBean competency) {
        this.competency = competency;
    }

}
