/*
 * Stands in for the state parameter type of the unidentified composable that ComposeInvoker
 * restarts (ComposeContent.render).
 */
package unnamed;

public final class ModelState {
}
