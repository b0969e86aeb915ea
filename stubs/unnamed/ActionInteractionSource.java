/*
 * Stands in for the interaction source parameter type of the unidentified composable that ActionInvoker
 * restarts (IosTextFieldMeasuring.render).
 */
package unnamed;

public final class ActionInteractionSource {
}
