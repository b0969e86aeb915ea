/*
 * Creates, at class load, one shared LazyEntry (argument 16) with an EntryFactory(5) attached. The
 * fences make sure the factory is in place before SHARED_CACHE is published.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SharedCacheHolder {
    public static final LazyEntry SHARED_CACHE;

    static {
        EntryFactory factory = new EntryFactory(5);
        VarHandle.storeStoreFence();
        LazyEntry entry = new LazyEntry(16);
        entry.factory = factory;
        VarHandle.storeStoreFence();
        SHARED_CACHE = entry;
    }
}
