/*
 * Stands in for compose-foundation's internal FlingCancellationException, a CancellationException
 * that ends a fling.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledException extends CancellationException {
    public final int kind;

    public CancelledException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
