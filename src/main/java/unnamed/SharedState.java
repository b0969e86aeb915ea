/*
 * Holds a process-wide lock, counter, flag and iz0 slot, with no logic.
 */
package unnamed;

public abstract class SharedState {

    public static final Object lock = new Object();
    public static int count = 0;
    public static boolean initialized = false;
    public static iz0 instance = null;
}
