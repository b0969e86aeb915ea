/*
 * Creates executors that run tasks one at a time on a single thread from a named factory. That
 * thread exits after 15 idle seconds and is recreated for the next task.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadPoolFactory {
    public static ThreadPoolExecutor newNamedExecutor(String name) {
        NamedThreadFactory threadFactory = new NamedThreadFactory();
        threadFactory.name = name;
        // Orders the name write before the factory is handed to the executor, so the threads it
        // creates see the name.
        VarHandle.storeStoreFence();
        LinkedBlockingDeque workQueue = new LinkedBlockingDeque();
        TimeUnit unit = TimeUnit.SECONDS;
        // With core 0, max 1 and an unbounded deque, tasks queue behind the one worker instead of
        // starting more threads.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15, unit, workQueue, threadFactory);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
