package app.ndk.util;

import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf.DebugLineFileInfo;

import java.util.ArrayList;

public final class FileInfoList extends ArrayList{
  /**
   * Mode 1 starts with an empty file info entry, any other mode with an empty string.
   */
  public FileInfoList(final int mode) {
    super();
    // Every list starts with one entry, so the first real entry added sits at index 1.
    if (mode != 1) {
      add("");
      return;
    }
    add(new DebugLineFileInfo("", "", 0, 0));
  }
}
