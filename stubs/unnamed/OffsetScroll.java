/*
 * Stands in for compose-foundation's offset node as SwitchContinuation kind 17 reads it: x in dp and
 * whether it follows the layout direction.
 */
package unnamed;

public class OffsetScroll {
    public boolean isRelative;
    public float offsetX;
}
