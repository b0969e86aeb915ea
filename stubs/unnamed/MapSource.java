/*
 * Stands in for the unidentified source a RegistryHolder is built from (SwitchContinuation kind 14).
 */
package unnamed;

public class MapSource {
}
