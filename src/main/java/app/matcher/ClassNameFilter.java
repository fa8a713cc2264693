/*
 * Matches class names in one of three ways, chosen by the constructor used: an exact name from a
 * fixed set, a full regular-expression match, or a wildcard pattern checked by
 * FilenameUtils.wildcardMatch. The constructor records its choice in kind, and matches casts
 * matchSource back to the type that constructor stored.
 */
package app.matcher;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.FilenameUtils;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.serialization.ClassNameMatcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public final class ClassNameFilter implements ClassNameMatcher {
    public final int kind;
    public final Object matchSource;

    @Override
    public final boolean matches(String str) {
        // Kind 0 is the name set, 1 is the Pattern, and every other value (only 2 is ever set) is
        // the wildcard string.
        switch (this.kind) {
            case 0:
                return ((Set) this.matchSource).contains(str);
            case 1:
                // matches() requires the whole name to fit the pattern, so "a.B" does not match
                // the pattern "B".
                return ((Pattern) this.matchSource).matcher(str).matches();
            default:
                return FilenameUtils.wildcardMatch(str, (String) this.matchSource);
        }
    }

    public ClassNameFilter(String str) {
        this.kind = 2;
        this.matchSource = str;
    }

    public ClassNameFilter(String[] strArr) {
        this.kind = 0;
        // The names are copied into a HashSet, so duplicates collapse and later changes to the
        // array have no effect on matching.
        this.matchSource = Collections.unmodifiableSet(new HashSet(Arrays.asList(strArr)));
    }

    public ClassNameFilter(Pattern pattern) {
        this.kind = 1;
        if (pattern == null) {
            throw new IllegalArgumentException("Null pattern");
        }
        this.matchSource = pattern;
    }
}
