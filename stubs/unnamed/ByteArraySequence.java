/*
 * Stands in for protobuf-javalite's ByteString.LiteralByteString (bytes over a whole array).
 */
package unnamed;

public class ByteArraySequence extends ByteSequence {
    public final byte[] bytes;

    public ByteArraySequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public int size() {
        return bytes.length;
    }
}
