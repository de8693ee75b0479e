/*
 * Compile-time build constants for the library: a release build with no flavor, version name 1.1.1
 * and version code 226.
 */
package com.evvatro.nebulaapi;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.evvatro.nebulaapi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 226;
  public static final String VERSION_NAME = "1.1.1";
}
