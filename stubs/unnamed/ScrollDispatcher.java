/*
 * Stands in for compose-foundation's internal nested-scroll scope of a fling: dispatches a scroll
 * offset (packed in a long) from the given source and returns the part consumed.
 */
package unnamed;

public abstract class ScrollDispatcher {
    public abstract long dispatchScroll(long offset, int source);
}
