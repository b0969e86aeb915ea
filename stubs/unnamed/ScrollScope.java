/*
 * Stands in for compose-ui's Placeable.PlacementScope of a layout block as the placement lambdas of
 * SwitchContinuation (kinds 5, 15, 17, 19) use it, with the block's roundToPx; positions are
 * packed IntOffsets (x in the upper 32 bits).
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public abstract class ScrollScope {
    public abstract void place(Placeable placeable, int x, int y, float zIndex);

    public abstract void placeRelative(Placeable placeable, int x, int y, float zIndex);

    public abstract int roundToPx(float dp);

    public static void placeAt(ScrollScope scope, Placeable placeable, long position) {
        scope.place(placeable, (int) (position >> 32), (int) position, 0.0F);
    }

    public static void placeRelative(ScrollScope scope, Placeable placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0.0F);
    }
}
