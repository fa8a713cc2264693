package me.zensazo.framework.databasemanager;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int redbackground = 2131231316;

    private drawable() {}
  }
}
