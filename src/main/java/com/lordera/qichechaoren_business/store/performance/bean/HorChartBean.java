/*
 * Carries no data; ViewHolderFactory picks a chart handler for it by its class alone.
 */
package com.lordera.qichechaoren_business.store.performance.bean;

public class HorChartBean implements IViewHolderBean {
}
