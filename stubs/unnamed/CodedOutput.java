/*
 * Stands in for protobuf-javalite's CodedOutputStream over an array (tags, varints, raw bytes);
 * wrapper is its CodedOutputStreamWriter.
 */
package unnamed;

public class CodedOutput {
    public final byte[] buffer;
    public int position;
    public final int limit;
    public MultiHolder wrapper;

    public CodedOutput(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    public static CodedOutput newInstance(byte[] buffer) {
        return new CodedOutput(buffer);
    }

    public void writeTag(int fieldNumber, int wireType) {
        writeUInt32((fieldNumber << 3) | wireType);
    }

    /**
     * Writing past the array's end throws an index exception here, where protobuf's array-backed
     * CodedOutputStream throws OutOfSpaceException instead.
     */
    public void writeUInt32(int value) {
        while ((value & ~0x7f) != 0) {
            buffer[position++] = (byte) ((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        buffer[position++] = (byte) value;
    }

    public void writeRaw(byte[] value, int offset, int length) {
        System.arraycopy(value, offset, buffer, position, length);
        position += length;
    }
}
