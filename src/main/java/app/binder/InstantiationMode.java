/*
 * Enumerates three instantiation modes: legacy, auth instantiation and caller instantiation.
 */
package app.binder;

public enum InstantiationMode {
  LEGACY,
  AUTH_INSTANTIATION,
  CALLER_INSTANTIATION
}
