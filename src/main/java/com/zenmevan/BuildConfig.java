package com.zenmevan;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zenmevan";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 10000;
  public static final String VERSION_NAME = "1.0.0";
  public static final boolean IS_LOGGING_DISABLED = true;
  public static final String ZENMEVAN_ENDPOINT = System.getProperty("zenmevan.endpoint", "https://members.app.example/api/");
  public static final String ID_ENDPOINT = System.getProperty("zenmevan.id_endpoint", "https://id.service.example/api/");
}
