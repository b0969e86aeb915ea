/*
 * Stands in for the unidentified type of OptionalValues.nested; no members are called.
 */
package unnamed;

public class NestedValue {
}
