/*
 * Stands in for compose-runtime's StaticValueHolder (internal there).
 */
package unnamed;

public final class StaticValueSource implements ValueSource {
    public final Object value;

    public StaticValueSource(Object value) {
        this.value = value;
    }
}
