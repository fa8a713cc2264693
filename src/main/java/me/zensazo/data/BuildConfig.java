package me.zensazo.data;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "me.zensazo.data";

  public static final String BUILD_TYPE = "release";

  public static final String API_BASE_URL = "https://prod.app.meshmessenger.example/app/";

  public static final String VERSION_NAME = "4.0.0 (400000) PROD";

  public static final long BUILD_TIME = 1736446501554L;

  public static final String USER_AGENT_APP_NAME = "MeshMessengerApp";
}
