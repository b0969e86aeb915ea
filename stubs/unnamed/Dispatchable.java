/*
 * Stands in for the unidentified interface that OwnerDispatchTask implements.
 */
package unnamed;

public interface Dispatchable {
    void dispatch();
}
