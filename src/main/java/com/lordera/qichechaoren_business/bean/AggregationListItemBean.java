package com.lordera.qichechaoren_business.bean;

/**
 * 汇总item数据
 */
public class AggregationListItemBean {
}
