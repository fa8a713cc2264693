/*
 * Reads one value from a JsonReader and returns it as an Object.
 */
package app.report;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonValueReader {
    Object read(JsonReader jsonReader) throws IOException;
}
