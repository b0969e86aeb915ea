/*
 * Stands in for an ML Kit executor component (a pool of worker threads).
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class WorkerPool {
    public ExecutorService executor;
}
