/*
 * Holds the resultList of work order record items as a plain data holder, read and written only
 * through its getter and setter.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import java.util.List;

/**
 * 施工单列表数据
 */
public class WorkOrderRecordListDataBean {
    List<WorkOrderRecordListItemBean> resultList;

    public List<WorkOrderRecordListItemBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<WorkOrderRecordListItemBean> resultList) {
        this.resultList = resultList;
    }

}
