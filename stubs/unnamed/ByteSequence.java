/*
 * Stands in for protobuf-javalite's ByteString.
 */
package unnamed;

public abstract class ByteSequence {
    public abstract int size();
}
