/*
 * Stands in for the unidentified owner that OwnerDispatchTask flushes, with its target.
 */
package unnamed;

public abstract class DispatchOwner {
    public Object target;

    public abstract void flush();
}
