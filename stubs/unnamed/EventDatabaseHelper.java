/*
 * Stands in for datatransport's SchemaManager (the events database helper).
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.util.Collections;
import java.util.List;

/**
 * Unlike datatransport's SchemaManager, this stub is no SQLiteOpenHelper, ignores factory and has
 * no migrations.
 */
public class EventDatabaseHelper {
    public static final List<Object> MIGRATIONS = Collections.emptyList();

    public final Context context;
    public final String name;
    public boolean configured;
    public int schemaVersion;

    public EventDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        this.context = context;
        this.name = name;
        this.schemaVersion = version;
    }
}
