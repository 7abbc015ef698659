/*
 * Fixed build constants for the release build. Being static final primitives and strings, javac
 * inlines them into every caller at compile time.
 */
package com.mg.chat;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mg.chat";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 247;
  public static final String VERSION_NAME = "1.9.2";
  public static final boolean LOGGING_ENABLED = true;
}
