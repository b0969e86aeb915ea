/*
 * Stub: stands in for datatransport's SQLiteEventStore (not served): its protobuf encoding constant.
 */
package unnamed;

public final class EventStore {
    public static final EncodingType encoding = new EncodingType("proto");
}
