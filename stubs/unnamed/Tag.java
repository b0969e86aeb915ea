/*
 * Stands in for the unidentified type of TaggedValue.tag; no members are called.
 */
package unnamed;

public class Tag {
}
