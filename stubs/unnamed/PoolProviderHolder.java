/*
 * Stands in for an ML Kit component holding the provider of its WorkerPool.
 */
package unnamed;

import javax.inject.Provider;

public final class PoolProviderHolder {
    public Provider<WorkerPool> poolProvider;
}
