package util;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Helpers of the open-helper delegate's schema check.
 */
public final class HashCombineHelper {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private HashCombineHelper() {
    }

    /**
     * Puts the table's last column, then returns its (empty) set of foreign keys.
     */
    public static HashSet<TableInfo.ForeignKey> putColumnAndNewSet(HashMap<String, TableInfo.Column> columns,
            String name, TableInfo.Column column, int foreignKeyCount) {
        // A put under a name already present replaces that column.
        columns.put(name, column);
        // foreignKeyCount only sizes the set at the start; the set returned is always empty.
        return new HashSet<>(foreignKeyCount);
    }

    /**
     * Joins the schema mismatch message: label, expected table, label, found table.
     */
    public static String concat(String expectedLabel, Object expected, String foundLabel, Object found) {
        // A null part reads as "null" in the message.
        return expectedLabel + expected + foundLabel + found;
    }
}
