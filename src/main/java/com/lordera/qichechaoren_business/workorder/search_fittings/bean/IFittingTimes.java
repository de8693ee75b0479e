/*
 * A single no-argument callback inherited by the brand and vehicle picking view contracts.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.bean;

/**
 * 取值次数或者金额不足
 */
public interface IFittingTimes {
    void timesOrMoneyNotEnough();
}
