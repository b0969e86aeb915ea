/*
 * Stands in for the text style parameter type of the unidentified composable that ActionInvoker
 * restarts (IosTextFieldMeasuring.render).
 */
package unnamed;

public final class ActionTextStyle {
}
