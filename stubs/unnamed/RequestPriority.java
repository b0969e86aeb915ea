/*
 * Stands in for datatransport's Priority.
 */
package unnamed;

public enum RequestPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
