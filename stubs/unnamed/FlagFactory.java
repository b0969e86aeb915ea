/*
 * Stands in for Phenotype's default flag factory.
 */
package unnamed;

public final class FlagFactory {
}
