/*
 * Stands in for compose-runtime's changelist Operation (internal there): one recorded change with
 * its int and object argument counts, applied to the slot table when the changes are played.
 */
package unnamed;

import androidx.compose.runtime.Applier;

public abstract class DrawOperation {
    public DrawOperation(int ints, int objects, int kind) {
    }

    public abstract void draw(OperationArguments arguments, Applier applier, SlotEditor slots, RememberTracker tracker, OperationErrorContext context);
}
