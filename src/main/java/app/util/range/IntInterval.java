/*
 * Holds a fixed int start and end plus a mutable kind that chooses the string form.
 */
package app.util.range;

import text.ConcatHelper;

public final class IntInterval {
    public int kind;
    public final int start;
    public final int end;

    public IntInterval(int start, int end) {
        // Defaults kind to 2, so toString falls back to Object's class-and-hash form.
        this(start, end, 2);
    }

    public IntInterval(int start, int end, int kind) {
        this.kind = kind;
        this.start = start;
        this.end = end;
    }

    /**
     * Kind 1 builds '<start ' and passes the builder, end and '>' to
     * ConcatHelper.appendWithSuffix; every other kind uses Object's form.
     */
    public final String toString() {
        switch (kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append("<");
                sb.append(start);
                sb.append(' ');
                return ConcatHelper.appendWithSuffix(sb, end, '>');
            default:
                return super.toString();
        }
    }
}
