/*
 * Stub: stands in for datatransport's SQLiteEventStore (not served): its protobuf encoding
 * constant, its database and cursor reading.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class EventStore {
    public static final EncodingType encoding = new EncodingType("proto");

    public SQLiteDatabase database;

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public static Object readCursor(Cursor cursor, CursorReaders reader) {
        try {
            return reader.read(cursor);
        } finally {
            cursor.close();
        }
    }
}
