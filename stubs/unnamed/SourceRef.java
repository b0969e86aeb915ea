/*
 * Stands in for the unidentified type of a ResultHolder field; no members are called.
 */
package unnamed;

public class SourceRef {
}
