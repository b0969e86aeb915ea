/*
 * Stands in for compose-runtime-saveable's registry holder (unsure): a registry built from a source,
 * a map and a target, where keys are registered.
 */
package unnamed;

import java.util.Map;

public class RegistryHolder {
    public final MapSource source;
    public final Map map;
    public final MapTarget target;
    public Registry registry;

    public RegistryHolder(MapSource source, Map map, MapTarget target) {
        this.source = source;
        this.map = map;
        this.target = target;
    }

    public interface Registry {
        void register(Object key);
    }
}
