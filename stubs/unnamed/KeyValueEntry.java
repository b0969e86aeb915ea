/*
 * Stands in for an ML Kit metric configuration entry (key and value).
 */
package unnamed;

public final class KeyValueEntry {
    public String key;
    public String value;
}
