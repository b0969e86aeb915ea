/*
 * Stands in for Tink's AesCmacKeyFormat proto; the proto is not here, so parsing refuses.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public class CmacKeyFormat extends GeneratedMessage {
    public static CmacKeyFormat parseFrom(ByteSequence data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        throw new InvalidProtocolBufferException("AesCmacKeyFormat is not available");
    }

    public Object getParams() {
        return null;
    }

    public int getKeySize() {
        return 0;
    }
}
