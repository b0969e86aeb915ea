/*
 * Stands in for the DisposableEffectResult that the Popup's effect (SwitchContinuation kind 3)
 * returns.
 */
package unnamed;

public class PopupResult {
    public PopupResult(int kind) {
    }
}
