package com.drataza.phone;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.drataza.phone";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1000800;
  public static final String VERSION_NAME = "1.0.8";
}
