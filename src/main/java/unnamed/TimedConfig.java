/*
 * Snapshot record holding a delay in milliseconds, a config entry and an enabled flag.
 */
package unnamed;

public final class TimedConfig extends SnapshotRecord {
   public long delayMillis;
   public ConfigEntry config;
   public boolean enabled;
}
