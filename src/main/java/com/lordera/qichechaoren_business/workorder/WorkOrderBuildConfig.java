/*
 * Build facts for the work-order module held as constants: a release build with DEBUG off, no
 * flavor, and its application id, version code and version name.
 */
package com.lordera.qichechaoren_business.workorder;

public final class WorkOrderBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lordera.qichechaoren_business.workorder";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 143;
  public static final String VERSION_NAME = "3.2.3";
}
