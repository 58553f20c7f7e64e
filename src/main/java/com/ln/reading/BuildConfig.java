package com.ln.reading;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ln.reading.app.trinhtham";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vTrinhtham";
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "1.0.0";
  public static final boolean TRUYEN_ENG = false;
}
