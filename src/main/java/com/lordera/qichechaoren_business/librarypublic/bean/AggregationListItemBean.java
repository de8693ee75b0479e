package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * 聚合项目的一项详情的ListItem
 */

public class AggregationListItemBean {

}
