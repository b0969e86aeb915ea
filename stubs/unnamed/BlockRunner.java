/*
 * Stands in for a library's runner that executes a CollectionBlock.
 */
package unnamed;

public interface BlockRunner {
    Object execute(CollectionBlock block);
}
