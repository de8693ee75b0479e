/*
 * Pairs a flag with a receipt object for an invoice qualification lookup. The accessor names
 * differ from the field names.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * 描述     返回资质发票对象类
 */

public class CompetencyInvoiceBean {
    private boolean exist;
    private ReceiptBean userReceiptVo;

    /**
     * The accessors for exist are named isexist and setIsexist, and userReceiptVo is reached
     * through getCompetency and setCompetency, so property names taken from the accessors differ
     * from the field names.
     */
    public boolean isexist() {
        return exist;
    }

    public void setIsexist(boolean exist) {
        this.exist = exist;
    }

    public ReceiptBean getCompetency() {
        return userReceiptVo;
    }

    public void setCompetency(ReceiptBean userReceiptVo) {
        this.userReceiptVo = userReceiptVo;
    }
}
