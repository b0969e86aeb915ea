/*
 * Stands in for protobuf-javalite's GeneratedMessageLite as UnknownFieldUtil uses it: its unknown
 * fields (there a protected field of protobuf's own UnknownFieldSetLite), which start as the shared
 * empty set.
 */
package unnamed;

public class LiteMessage {
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;
}
