/*
 * A list entry whose display text is its reportName; nothing here assigns that field, so
 * getShowString returns null unless it is set by other means.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.bean;

import com.lordera.qichechaoren_business.librarypublic.bean.SingleItemBean;

public class ReportBean extends SingleItemBean {
    private String reportName;

    @Override
    public String getShowString() {
        return reportName;
    }
}
