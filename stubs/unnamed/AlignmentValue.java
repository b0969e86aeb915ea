/*
 * Stands in for compose-foundation's internal HandleReferencePoint, the point of a selection
 * handle popup that is placed at the handle's offset.
 */
package unnamed;

public enum AlignmentValue {
    TOP_MIDDLE
}
