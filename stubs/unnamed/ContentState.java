/*
 * Stands in for compose-foundation's internal OffsetProvider, which gives the position of a text
 * selection or cursor handle (an Offset packed in a long).
 */
package unnamed;

public interface ContentState {
}
