/*
 * Stands in for compose-foundation's internal ScrollingLogic as a fling reads it: whether scrolling
 * is enabled, the direction reversal, and the conversion between a float delta and an Offset
 * (packed in a long).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ScrollLogic {
    public Function0 scrollEnabled;

    public abstract float applyDirection(float delta);

    public abstract float applyDirectionToResult(float consumed);

    public abstract long toOffset(float delta);

    public abstract float toFloat(long offset);
}
