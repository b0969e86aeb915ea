/*
 * Stands in for an ML Kit loader of configuration defaults into a ConfigStore.
 */
package unnamed;

public final class DefaultsLoader {
    public final int kind;
    public ConfigStore store;

    public DefaultsLoader(int kind) {
        this.kind = kind;
    }
}
