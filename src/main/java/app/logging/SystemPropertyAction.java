/*
 * Privileged action that reads the named system property. The only constructor sets the default to
 * null, so run returns null when the property is absent, whatever the mode.
 */
package app.logging;

import java.security.PrivilegedAction;

public final class SystemPropertyAction implements PrivilegedAction {

  public final int mode;

  public final String propertyName;

  public final String defaultVal;

  public SystemPropertyAction(final String propertyName, final int mode) {
    super();
    this.mode = mode;
    this.propertyName = propertyName;
    this.defaultVal = null;
  }

  @Override
  public final Object run() {
    switch (mode) {
      case 0:
        return System.getProperty(propertyName, defaultVal);
      default:
        return System.getProperty(propertyName, defaultVal);
    }
  }
}
