/*
 * Stands in for the snapshot record base that TimedConfig extends (compose-runtime's StateRecord,
 * whose assign and create TimedConfig does not have).
 */
package unnamed;

public abstract class SnapshotRecord {
}
