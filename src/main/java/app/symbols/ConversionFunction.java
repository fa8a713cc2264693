/*
 * A Function whose kind, fixed at construction, selects the conversion. The conversions turn a
 * NamedRange into a SymbolRange, an Iterable into its iterator, a Map into a read-only view, a map
 * entry into a MapEntryWrapper, a Type into its default adapter, or a Constructor into a flag for
 * a String parameter.
 */
package app.symbols;

import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf.NamedRange;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.Function;

import maps.MapEntryWrapper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import types.TypeAdapters;

public final class ConversionFunction implements Function {
    public final int kind;

    public ConversionFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                final NamedRange range = (NamedRange) input;
                // SymbolRange stores a length rather than an end, so a range from 100 to 160
                // becomes start 100 and length 60.
                return new SymbolRange(range.name, range.start, range.end - range.start);
            case 1:
                return ((Iterable) input).iterator();
            case 2:
                return Collections.unmodifiableMap((Map) input);
            case 3:
                return new MapEntryWrapper((Map.Entry) input);
            case 4:
                return TypeAdapters.DEFAULT.adapterFor((Type) input);
            default:
                // The result is true when any parameter type is exactly String.class.
                return Arrays.asList(((Constructor) input).getParameterTypes()).contains(String.class);
        }
    }
}
