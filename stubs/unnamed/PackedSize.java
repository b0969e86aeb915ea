/*
 * Stands in for compose-ui's Size (boxed): the packed value, width in the upper 32 bits.
 */
package unnamed;

public class PackedSize {
    public long packedValue;
}
