/*
 * Wraps a list of WorkOrderRecordItemBean entries behind a getter and setter; the list stays null
 * until set.
 */
package com.lordera.qichechaoren_business.librarypublic.search.bean;

import java.util.List;

public class WorkOrderRecordInfo {

    List<WorkOrderRecordItemBean> resultList;

    public List<WorkOrderRecordItemBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<WorkOrderRecordItemBean> resultList) {
        this.resultList = resultList;
    }
}
