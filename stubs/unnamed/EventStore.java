/*
 * Stands in for datatransport's SQLiteEventStore (its database and cursor reading).
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class EventStore {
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
