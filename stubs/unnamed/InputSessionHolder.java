/*
 * Stands in for the compose-ui text-input owner that DispatchLambda (0) reads after closing the
 * connections (which class: unknown): it holds the session state.
 */
package unnamed;

public final class InputSessionHolder {
    public InputSessionState session;
}
