package com.lordera.qichechaoren_business.librarypublic;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lordera.qichechaoren_business.librarypublic";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 143;
  public static final String VERSION_NAME = "3.2.3";
  public static final String SALE_URL = "https://sale.shop.example/";
  public static final String BPI_URL = "http://bpi.shop.example";
  public static final String SAAS_URL = "https://saas.shop.example/";
}
