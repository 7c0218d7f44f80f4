package com.zalvibex.studentapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zalvibex.studentapp";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 51;

  public static final String VERSION_NAME = "20250121_51";
}
