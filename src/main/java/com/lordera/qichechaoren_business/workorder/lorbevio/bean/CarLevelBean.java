package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

/**
 * Car level, as the server sends it (filled by Gson).
 */
public class CarLevelBean {
}
