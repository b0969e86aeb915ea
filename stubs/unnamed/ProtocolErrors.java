/*
 * Stands in for protobuf-javalite's package-private InvalidProtocolBufferException.invalidWireType().
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ProtocolErrors {
    public static InvalidProtocolBufferException.InvalidWireTypeException invalidWireType() {
        return new InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type.");
    }
}
