/*
 * Stands in for an ML Kit thread factory that hands on to another factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class DelegatingThreadFactory implements ThreadFactory {
    public final int kind;
    public ThreadFactory delegate;

    public DelegatingThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return delegate.newThread(runnable);
    }
}
