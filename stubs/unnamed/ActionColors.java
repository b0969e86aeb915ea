/*
 * Stands in for the colours parameter type of the unidentified composable that ActionInvoker
 * restarts (IosTextFieldMeasuring.render).
 */
package unnamed;

public final class ActionColors {
}
