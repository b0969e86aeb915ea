/*
 * Stands in for the layout scope that TextFieldIconLambda's two bodies receive (which Compose
 * scope is unknown).
 */
package unnamed;

public interface SlotScope {
}
