/*
 * Stands in for Tink's Keyset.Builder as KeysetManager holds it.
 */
package unnamed;

public class KeysetBuilder {
    public Object instance;

    public Object build() {
        return instance;
    }
}
