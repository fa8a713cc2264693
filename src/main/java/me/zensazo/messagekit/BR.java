/*
 * Assigns each data-binding property name a fixed integer id, with _all at zero standing for every
 * property at once.
 */
package me.zensazo.messagekit;

public class BR {
  public static final int _all = 0;

  public static final int blockedContact = 1;

  public static final int chat = 2;

  public static final int contact = 3;

  public static final int listItemViewModel = 4;

  public static final int message = 5;

  public static final int nearby = 6;

  public static final int payload = 7;

  public static final int viewModel = 8;
}
