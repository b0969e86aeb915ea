/*
 * Stands in for datatransport's SchedulerConfig (a clock and the per-priority configs).
 */
package unnamed;

import java.util.Map;

public final class PrioritySchedule {
    public TimeSource timeSource;
    public Map<RequestPriority, DelayConfig> priorityConfigs;
}
