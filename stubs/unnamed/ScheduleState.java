/*
 * Stub: stands in for a library's retry schedule (not served; which one is unsure): the time of the
 * next attempt.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ScheduleState {
    public final AtomicLong nextAttempt = new AtomicLong();
}
