/*
 * Stands in for the unidentified holder of the packed IntOffset that SwitchContinuation kind 5
 * places at.
 */
package unnamed;

public class ScrollOffset {
    public long position;
}
