/*
 * Accepts file names that start with the given prefix, compared case-sensitively, and ignores the
 * directory argument.
 */
package app.io;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {

  public final String prefix;

  public PrefixFilenameFilter(final String prefix) {
    this.prefix = prefix;
  }

  @Override
  public final boolean accept(final File dir, final String name) {
    return name.startsWith(prefix);
  }

}
