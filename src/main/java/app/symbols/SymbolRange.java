/*
 * Holds a named range as a start and a length. Each instance also owns its own TreeSet, which is
 * ordered by the comparator in the shared START_ORDER field.
 */
package app.symbols;

import androidx.coordinatorlayout.widget.e_2;

import java.util.TreeSet;

public final class SymbolRange {

    public final String name;
    public final long start;
    // Length of the range (end minus start), not its end address.
    public final long length;

    public static final e_2 START_ORDER = new e_2(7);
    public final TreeSet ranges = new TreeSet(START_ORDER);

    public SymbolRange(
                final String name,
                final long start,
                final long length) {
        this.name = name;
        this.start = start;
        this.length = length;
    }
}
