/*
 * A shared DEFAULT operation, built with 0, 0 and 3, whose draw only ends the current group in the
 * slot editor.
 */
package unnamed;

import androidx.compose.runtime.Applier;

public final class NoOpDrawer extends DrawOperation {
    public static final NoOpDrawer DEFAULT;

    static {
        DEFAULT = new NoOpDrawer(0, 0, 3);
    }

    @Override
    public final void draw(OperationArguments arguments, Applier applier, SlotEditor slots, RememberTracker tracker, OperationErrorContext context) {
        slots.endGroup();
    }

    public NoOpDrawer(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
