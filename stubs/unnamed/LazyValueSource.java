/*
 * Stands in for compose-runtime's LazyValueHolder (internal there): a default value made on first
 * use.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyValueSource implements ValueSource {
    public Lazy lazyValue;
}
