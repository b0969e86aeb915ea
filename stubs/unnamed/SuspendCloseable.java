/*
 * Stands in for a library's closeable resource (androidx.datastore-style SuspendCloseable).
 */
package unnamed;

public interface SuspendCloseable {
    void close() throws Exception;
}
