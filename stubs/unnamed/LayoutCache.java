/*
 * Stands in for compose-foundation's ParagraphLayoutCache (internal there); TextSubstitution only
 * compares and hashes it.
 */
package unnamed;

public final class LayoutCache {
}
