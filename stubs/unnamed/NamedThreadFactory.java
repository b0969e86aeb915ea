/*
 * Stub: stands in for emoji2's thread-factory lambda (not served): threads under the given name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public String name;

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
