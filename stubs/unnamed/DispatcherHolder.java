/*
 * Stands in for compose-ui's FocusManager, as DispatchLambda's D-pad handler holds it.
 */
package unnamed;

public interface DispatcherHolder {
}
