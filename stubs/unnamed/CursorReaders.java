/*
 * Stands in for datatransport's SQLiteEventStore cursor readers (transport contexts by row).
 */
package unnamed;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;

public class CursorReaders {
    public static final CursorReaders TRANSPORT_CONTEXTS = new CursorReaders();

    public Object read(Cursor cursor) {
        List<EventContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            EventContext context = new EventContext();
            context.backendName = cursor.getString(1);
            context.priority = cursor.getInt(2);
            // Extras stay the stored string here, while datatransport's reader Base64-decodes them
            // into bytes.
            context.extras = cursor.isNull(3) ? null : cursor.getString(3);
            contexts.add(context);
        }
        return contexts;
    }
}
