/*
 * Reads protobuf fields that a message does not declare and keeps them in an UnknownFieldSet.
 * getMutableUnknownFields swaps the shared EMPTY set for a fresh mutable one, so later writes
 * never touch the shared instance. parseUnknownField splits the reader's current tag into a field
 * number and a wire type. It reads the value the way that wire type needs and stores it under the
 * rebuilt tag. Groups recurse, with a depth limit, until their end tag.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UnknownFieldUtil {
    public static UnknownFieldSet getMutableUnknownFields(Object message) {
        LiteMessage messageLite = (LiteMessage) message;
        UnknownFieldSet unknownFields = messageLite.unknownFields;
        if (unknownFields == UnknownFieldSet.EMPTY) {
            // The new set starts with room for 8 entries and is marked mutable; it is written back
            // into the message so the next call returns the same set.
            unknownFields = new UnknownFieldSet(0, new int[8], new Object[8], true);
            messageLite.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    public static boolean parseUnknownField(int depth, FieldReader reader, Object target) {
        try {
            int tag = reader.tag;
            CodedInputStream input = reader.input;
            // For example, tag 26 gives field 3 (26 >>> 3) and wire type 2 (26 & 7), so it is read
            // as bytes and stored under 3 << 3 | 2 = 26 again.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            switch (wireType) {
                case 0: {
                    reader.requireWireType(0);
                    long value = input.readInt64();
                    ((UnknownFieldSet) target).storeField(fieldNumber << 3, value);
                    return true;
                }
                case 1: {
                    reader.requireWireType(1);
                    long value = input.readFixed64();
                    ((UnknownFieldSet) target).storeField(fieldNumber << 3 | 1, value);
                    return true;
                }
                case 2: {
                    ByteString bytes = reader.readBytes();
                    ((UnknownFieldSet) target).storeField(fieldNumber << 3 | 2, bytes);
                    return true;
                }
                case 3: {
                    UnknownFieldSet group = new UnknownFieldSet(0, new int[8], new Object[8], true);
                    int startTag = fieldNumber << 3;
                    int endTag = startTag | 4;
                    int nextDepth = depth + 1;
                    // Depth counts nested groups; a call made with depth 99 already throws, so at
                    // most 99 group levels are accepted.
                    if (nextDepth >= 100) {
                        throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    }
                    // Nested fields are parsed until the input reports no more fields, or until a
                    // nested call returns false on an end-group tag, which then remains in
                    // reader.tag.
                    while (reader.nextFieldNumber() != Integer.MAX_VALUE && parseUnknownField(nextDepth, reader, group)) {
                    }
                    // The end tag must carry the same field number with wire type 4; for example,
                    // field 2 starts with tag 19 and expects tag 20.
                    if (endTag != reader.tag) {
                        throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
                    }
                    // The finished group is frozen before it is stored in the parent.
                    if (group.mutable) {
                        group.mutable = false;
                    }
                    ((UnknownFieldSet) target).storeField(startTag | 3, group);
                    return true;
                }
                // An end-group tag stops the enclosing group's loop; at top level it reports that
                // nothing was stored.
                case 4:
                    return false;
                case 5: {
                    reader.requireWireType(5);
                    int value = input.readFixed32();
                    ((UnknownFieldSet) target).storeField(5 | fieldNumber << 3, value);
                    return true;
                }
                default:
                    // Wire types 6 and 7 are rejected.
                    throw ProtocolErrors.invalidWireType();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked parse exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
