package com.lordera.qichechaoren_business.bean;

/**
 * Logistics, as the server sends it (filled by Gson).
 */
public class LogisticsBean {
}
