/*
 * Stands in for compose-foundation's scroll and drag scopes as R8 merged them (ScrollScope.scrollBy,
 * the anchored-drag dragTo): apply a delta in pixels and return the part consumed.
 */
package unnamed;

public interface DeltaScope {
    float applyDelta(float delta);
}
