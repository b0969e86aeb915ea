/*
 * Stands in for protobuf-javalite's GeneratedMessageLite (its memoized size; -1 until computed).
 */
package unnamed;

public class GeneratedMessage {
    public int memoizedSerializedSize = -1;
}
