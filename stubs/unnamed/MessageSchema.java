/*
 * Stands in for protobuf-javalite's Schema (writes a message through a Writer, and sizes it).
 */
package unnamed;

public interface MessageSchema {
    void writeTo(ProtoMessage message, MultiHolder writer);

    int getSerializedSize(ProtoMessage message);
}
