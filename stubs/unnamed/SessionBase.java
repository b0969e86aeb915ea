/*
 * Stands in for the unidentified library base class that AbstractSessionBase extends; it has
 * no members that are called.
 */
package unnamed;

public abstract class SessionBase {
}
