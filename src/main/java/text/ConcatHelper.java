package text;

public final class ConcatHelper {
    /**
     * Ends the text being built: the value, then the suffix.
     */
    public static String appendWithSuffix(StringBuilder sb, int value, char suffix) {
        // Both appends stay in the builder, so any later append extends the same text the returned
        // string holds.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
