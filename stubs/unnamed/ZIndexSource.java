/*
 * Stands in for compose-ui's z-index modifier node (its zIndex), which SwitchContinuation kind 15
 * places with.
 */
package unnamed;

public interface ZIndexSource {
    float getZIndex();
}
