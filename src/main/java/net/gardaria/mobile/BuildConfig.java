package net.gardaria.mobile;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "net.gardaria.mobile";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 130095;
  public static final String VERSION_NAME = "1.0.95";
}
