package com.lordera.qichechaoren_business;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lordera.qichechaoren_business";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 143;
  public static final String VERSION_NAME = "3.2.3";
  // Fields from build type: release
  public static final boolean ENABLE_LOG_OUTPUT = false;
  public static final boolean IS_STABLE_BUILD = true;
}
