/*
 * Stands in for the unidentified target a RegistryHolder is built for (SwitchContinuation kind 14).
 */
package unnamed;

public class MapTarget {
}
