package com.mg.translation;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mg.translation";
  public static final String BUILD_TYPE = "release";
  public static final boolean ENABLE_LOG = true;
  public static final String API_KEY = "YOUR_API_KEY";
}
