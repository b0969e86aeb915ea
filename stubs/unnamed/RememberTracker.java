/*
 * Stands in for compose-runtime's RememberManager (internal there).
 */
package unnamed;

public interface RememberTracker {
}
