/*
 * Exposes one shared AbstractState subclass instance with no members of its own.
 */
package unnamed;

public final class EmptyState extends AbstractState {
    public static final EmptyState INSTANCE = new EmptyState();
}
