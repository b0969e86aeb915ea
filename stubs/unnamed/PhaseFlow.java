/*
 * Stands in for kotlinx.coroutines' StateFlowImpl.updateState (internal): sets the value, and with a
 * non-null expected value only when the current value equals it.
 */
package unnamed;

public class PhaseFlow {
    private Object value;

    public synchronized boolean updateState(Object expected, Object update) {
        if (expected != null && !expected.equals(value)) {
            return false;
        }
        value = update;
        return true;
    }
}
