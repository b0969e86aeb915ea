/*
 * Stands in for the compose-ui paint settings that ColorFilterLambda fills in: colour filter,
 * colour (a packed Color) and Compose blend-mode number.
 */
package unnamed;

import android.graphics.ColorFilter;

public final class PaintParams {
    public ColorFilter colorFilter;
    public long color;
    public int blendMode;
}
