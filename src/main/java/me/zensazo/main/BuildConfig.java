package me.zensazo.main;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "me.zensazo.main";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 4004020;

  public static final String VERSION_NAME = "4.4.2 (4004020) RELEASE";

  public static final String ZENSAZO_API_KEY = "YOUR_ZENSAZO_API_KEY";

  public static final String ZENSAZO_SDK_VERSION = "1.2.0";

  public static final long BUILD_TIME = 1736446501448L;

  public static final String ADAPTIVE_ADS_KEY = "YOUR_ADAPTIVE_ADS_UNIT_ID";

  public static final String VIDEO_ADS_BROADCAST_KEY = "YOUR_VIDEO_ADS_UNIT_ID";
}
