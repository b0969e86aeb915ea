/*
 * Stands in for the unidentified marker of an absent value that ValueSupplier turns into null.
 */
package unnamed;

public final class Absent {
}
