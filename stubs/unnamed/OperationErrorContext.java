/*
 * Stands in for compose-runtime's OperationErrorContext (internal there).
 */
package unnamed;

public interface OperationErrorContext {
}
