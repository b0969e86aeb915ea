/*
 * Stands in for protobuf-javalite's MessageLite as the writers use it.
 */
package unnamed;

import java.io.IOException;

public interface ProtoMessage {
    int getSerializedSize();

    void writeTo(CodedOutput output) throws IOException;

    String serializingErrorMessage(String target);
}
