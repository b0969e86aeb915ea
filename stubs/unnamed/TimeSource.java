/*
 * Stands in for datatransport's Clock (com.google.android.datatransport.runtime.time.Clock).
 */
package unnamed;

public interface TimeSource {
    long currentTimeMillis();
}
