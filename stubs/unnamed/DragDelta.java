/*
 * Stands in for compose-foundation's DragEvent.DragDelta: the delta as a packed Offset (x in the
 * upper 32 bits).
 */
package unnamed;

public class DragDelta {
    public long value;
}
