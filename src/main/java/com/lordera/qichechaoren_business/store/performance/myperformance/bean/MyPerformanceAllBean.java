/*
 * Wraps one BasicFactsTotalRO; the constructor fills it, so a fresh bean returns non-null from
 * getDataTotal until setDataTotal stores another value, null included.
 */
package com.lordera.qichechaoren_business.store.performance.myperformance.bean;

/**
 * Description:保存我的业绩所有数据
 */

public class MyPerformanceAllBean {
    private BasicFactsTotalRO dataTotal;

    public MyPerformanceAllBean() {
        dataTotal = new BasicFactsTotalRO();
    }

    public BasicFactsTotalRO getDataTotal() {
        return dataTotal;
    }

    public void setDataTotal(BasicFactsTotalRO dataTotal) {
        this.dataTotal = dataTotal;
    }
}
