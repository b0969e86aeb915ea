/*
 * Stands in for protobuf-javalite's package-private CodedInputStreamReader, with the members that
 * UnknownFieldUtil calls: the current tag, the input, and reading the next field, bytes and the
 * wire-type check.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class FieldReader {
    public CodedInputStream input;
    public int tag;

    /** Reads the next tag; Integer.MAX_VALUE at the end of the input. */
    public int nextFieldNumber() throws IOException {
        tag = input.readTag();
        return tag == 0 ? Integer.MAX_VALUE : tag >>> 3;
    }

    public void requireWireType(int wireType) throws IOException {
        if ((tag & 7) != wireType) {
            throw ProtocolErrors.invalidWireType();
        }
    }

    public ByteString readBytes() throws IOException {
        requireWireType(2);
        return input.readBytes();
    }
}
