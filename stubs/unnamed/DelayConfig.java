/*
 * Stands in for datatransport's SchedulerConfig.ConfigValue (one priority's delays and flags).
 */
package unnamed;

import java.util.Set;

public final class DelayConfig {
    public long delta;
    public long maxAllowedDelay;
    public Set<JobFlag> flags;
}
