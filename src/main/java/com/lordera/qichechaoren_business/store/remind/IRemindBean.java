package com.lordera.qichechaoren_business.store.remind;

/**
 * 催办接口
 */
public interface IRemindBean {
}
