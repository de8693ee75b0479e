package com.lordera.qichechaoren_business.librarypay;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lordera.qichechaoren_business.librarypay";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 143;
  public static final String VERSION_NAME = "3.2.3";
}
