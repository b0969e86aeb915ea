/*
 * Stands in for the disposal result that SwitchContinuation kind 13 returns, keeping the registry
 * holder and the key.
 */
package unnamed;

public class RegistryCallbacks {
    public RegistryHolder holder;
    public Object key;

    public RegistryCallbacks(int kind) {
    }
}
