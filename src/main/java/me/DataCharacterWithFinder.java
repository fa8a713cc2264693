/*
 * Extends an RSS data character with the finder pattern it is paired with and a public, mutable
 * count that starts at zero.
 */
package me;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

public final class DataCharacterWithFinder extends DataCharacter {
    public final FinderPattern finderPattern;
    public int count;

    public DataCharacterWithFinder(int value, int checksumPortion, FinderPattern finderPattern) {
        super(value, checksumPortion);
        this.finderPattern = finderPattern;
    }
}
