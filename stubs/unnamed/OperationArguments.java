/*
 * Stands in for compose-runtime's OperationArgContainer (internal there): the arguments of one
 * recorded change.
 */
package unnamed;

public interface OperationArguments {
}
