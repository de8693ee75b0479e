/*
 * Has no fields; an instance conveys nothing beyond its class.
 */
package com.lordera.qichechaoren_business.store.performance.myperformance.bean;

/**
 * Description:刷新数据
 */
public class RefreshDataEvent {
    public RefreshDataEvent() {
    }
}
