package app.model;

/**
 * An integer holder class.
 */
public final class Counter {

  /**
   * Not locked; not thread-safe.
   */
  public int value;
}
