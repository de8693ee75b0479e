package com.lordera.qichechaoren_business.order;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.lordera.qichechaoren_business.order";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 143;
  public static final String VERSION_NAME = "3.2.3";
}
