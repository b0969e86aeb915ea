/*
 * Stands in for the empty TrieNode of kotlinx.collections.immutable (shaded into compose-runtime
 * as internal, so Java reaches it only under mangled names): the empty buffer that ArrayIterator
 * starts on.
 */
package unnamed;

public final class ArrayNode {
    public static final ArrayNode EMPTY = new ArrayNode();
    public final Object[] buffer = new Object[0];
}
