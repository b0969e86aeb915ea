/*
 * Stands in for the empty spec that VersionedHolder shares (its library is unknown).
 */
package unnamed;

public final class DefaultSpec {
}
