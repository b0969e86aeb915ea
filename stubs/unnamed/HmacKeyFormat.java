/*
 * Stands in for Tink's HmacKeyFormat proto; the proto is not here, so parsing refuses.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public class HmacKeyFormat extends GeneratedMessage {
    public static HmacKeyFormat parseFrom(ByteSequence data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        throw new InvalidProtocolBufferException("HmacKeyFormat is not available");
    }

    public Object getParams() {
        return null;
    }

    public int getKeySize() {
        return 0;
    }
}
