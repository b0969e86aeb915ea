/*
 * Stands in for compose-runtime's DynamicValueHolder (internal there): a value held in a state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class DynamicValueSource implements ValueSource {
    public MutableState state;
}
