/*
 * Supplies a per-thread object whose kind is fixed by the integer mode given at construction. The
 * first time a thread reads the value, initialValue switches on that mode to build a fresh path
 * measure, path, float or char buffer, flag, counter, deque, list, AES cipher or pre-drawn
 * SecureRandom. Cipher modes go through createCipher, which picks the transformation by the same
 * mode.
 */
package app.crypto;

import android.graphics.Path;
import android.graphics.PathMeasure;

import com.google.common.collect.Lists;
import com.google.common.collect.Queues;
import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;

public final class SelectableThreadLocal extends ThreadLocal{
  public final int mode;

  public SelectableThreadLocal(final int mode) {
    super();
    this.mode = mode;
  }

  /**
   * The second argument is ignored.
   */
  public SelectableThreadLocal(final int mode, final int unused) {
    super();
    this.mode = mode;
  }

  /**
   * Mode 14, like any mode outside 10 to 13, falls to the default CTR transformation.
   */
  public final Cipher createCipher() {
    final String algorithm;
    switch (mode) {
      case 10:
        algorithm = "AES/GCM/NoPadding";
        break;
      case 11:
        algorithm = "AES/GCM-SIV/NoPadding";
        break;
      case 12:
        algorithm = "AES/CTR/NoPadding";
        break;
      case 13:
        algorithm = "AES/ECB/NOPADDING";
        break;
      default:
        algorithm = "AES/CTR/NOPADDING";
        break;
    }

    try {
      // The Cipher comes from Tink's EngineFactory, and a lookup failure is rethrown as an
      // unchecked IllegalStateException so initialValue can pass it on.
      return EngineFactory.CIPHER.getInstance(algorithm);
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public final Object initialValue() {
    switch (mode) {
      case 0:
        return new PathMeasure();
      case 1:
      case 2:
        return new Path();
      case 3:
        return new float[4];
      case 4:
      case 8:
        return Boolean.FALSE;
      case 5:
        return Long.valueOf(0);
      case 6:
      case 16:
        return new char[1024];
      case 7:
        return Queues.newArrayDeque();
      case 9:
        return Lists.newArrayListWithCapacity(3);
      // A Cipher keeps per-operation state, so each thread gets its own instance instead of
      // sharing one.
      case 10:
        return createCipher();
      case 11:
        return createCipher();
      case 12:
        return createCipher();
      case 13:
        return createCipher();
      case 14:
        return createCipher();
      case 15:
        // Draw once so the generator is seeded before it is handed out.
        final SecureRandom random = new SecureRandom();
        random.nextLong();
        return random;
      // Unlisted modes, such as 17 or negative values, get an empty list with initial capacity 3
      // from the relocated Guava copy.
      default:
        return com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Lists.newArrayListWithCapacity(3);
    }
  }
}
