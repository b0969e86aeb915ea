/*
 * Stands in for the content modifier parameter type of the unidentified composable that ActionInvoker
 * restarts (IosTextFieldMeasuring.render).
 */
package unnamed;

public final class ActionModifier {
}
