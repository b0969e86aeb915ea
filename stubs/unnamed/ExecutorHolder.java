/*
 * Stands in for a datatransport holder of its single-thread executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public final int kind;
    public ExecutorService service;

    public ExecutorHolder(int kind) {
        this.kind = kind;
    }
}
