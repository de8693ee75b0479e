package com.lordera.qichechaoren_business.bean;

/**
 * Combo expect, as the server sends it (filled by Gson).
 */
public class ComboExpectBean {
}
