/*
 * Privileged action that returns the current thread's context class loader and yields null if
 * reading it throws SecurityException. Both branches of the mode switch do the same, so mode does
 * not change the result.
 */
package app.logging;

import java.security.PrivilegedAction;

public final class ContextClassLoaderAction implements PrivilegedAction {

  public final int mode;

  public ContextClassLoaderAction(
      final int mode) {
    super();
    this.mode = mode;
  }

  @Override
  public final Object run() {
    switch (mode) {
      case 0:
        try {
          return Thread.currentThread().getContextClassLoader();
        } catch (final SecurityException ignore) {
          // No permission to read the thread context classloader.
          return null;
        }
      default:
        final ClassLoader classLoader;
        try {
          classLoader = Thread.currentThread().getContextClassLoader();
        } catch (final SecurityException ignore) {
          // No permission to read the thread context classloader.
          return null;
        }
        // Null can also come back when the thread has no context loader set.
        return classLoader;
    }
  }

}
