package com.evvatro.widget.swipelayoutlib;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.evvatro.widget.swipelayoutlib";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.02";
}
