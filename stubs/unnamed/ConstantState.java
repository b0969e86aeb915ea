/*
 * Stands in for compose-ui-text's ImmutableBool: a State that never changes.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class ConstantState implements State<Boolean> {
    private final boolean value;

    public ConstantState(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return value;
    }
}
