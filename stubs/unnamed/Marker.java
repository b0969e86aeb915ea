/*
 * Stands in for the type of compose-runtime's Composer.Empty sentinel, an anonymous object that
 * has no public type; EmptyMarker implements it.
 */
package unnamed;

public interface Marker {
}
