/*
 * Fixed build constants for the service module: a release build with debugging off, no flavor, its
 * application id and its version code and name.
 */
package com.lordera.qichechaoren_business.service;

/**
 * Build constants of the service module.
 */
public final class ServiceBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lordera.qichechaoren_business.service";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 94;
  public static final String VERSION_NAME = "2.9.1";
}
