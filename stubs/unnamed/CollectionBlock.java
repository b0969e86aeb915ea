/*
 * Stands in for a library's block that collects the closeables of its sources into a list.
 */
package unnamed;

import java.util.List;

public final class CollectionBlock {
    public final List<?> sources;
    public final List<SuspendCloseable> closeables;
    public final int kind;

    public CollectionBlock(List<?> sources, List<SuspendCloseable> closeables, Object continuation, int kind) {
        this.sources = sources;
        this.closeables = closeables;
        this.kind = kind;
    }
}
