/*
 * Stands in for compose-foundation's offset node as SwitchContinuation kind 19 reads it: x and y in
 * dp and whether it follows the layout direction.
 */
package unnamed;

public class PaddingScroll {
    public boolean isRelative;
    public float offsetX;
    public float offsetY;
}
