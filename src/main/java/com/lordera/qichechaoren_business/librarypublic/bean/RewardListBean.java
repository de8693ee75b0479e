package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * Reward list, as the server sends it (filled by Gson).
 * Used by RewardListAdapter.
 */
public class RewardListBean {
    private String no;
    private String createTime;
    private double sum;
    private String typeName;

    public String getNo() {
        return no;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getSum() {
        return sum;
    }

    public String getTypeName() {
        return typeName;
    }
}
