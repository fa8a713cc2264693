/*
 * Predicate whose test depends on mode. Mode 0 checks that the target range contains the input
 * range. Mode 1 swaps a map entry's key and value before handing it to the target predicate. Any
 * other mode tests whether the input class is an interface.
 */
package app.ndk.util;

import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf.NamedRange;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.Predicate;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Maps;

import java.util.Map;

public final class SwitchablePredicate implements Predicate {

  public final int mode;

  public final Object target;

  public SwitchablePredicate(final Object target, final int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final boolean apply(final Object input) {
    switch (mode) {
      case 0:
        // A null input returns false before either cast runs.
        return input != null && ((NamedRange) target).contains((NamedRange) input);
      case 1:
        return ((Predicate) target)
        .apply(Maps.immutableEntry(((Map.Entry) input).getValue(), ((Map.Entry) input).getKey()));
      default:
        return ((Class) input).isInterface();
    }
  }

}
