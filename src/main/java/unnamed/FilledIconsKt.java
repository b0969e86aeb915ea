/*
 * Lazily builds the filled text-fields vector icon on a 24 by 24 grid from two closed paths with a
 * solid default-color fill. The icon is stored in cachedIcon so later calls return the same
 * object.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

public abstract class FilledIconsKt {
    public static ImageVector cachedIcon;
    public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

    public static final ImageVector getTextFields() {
        ImageVector icon = FilledIconsKt.cachedIcon;
        if(icon != null) {
            return icon;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.TextFields", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorKt.getDefaultFillType();
        long color = ColorKt.Color(0xFF000000L);
        Brush fill = ImageVectorBuilder.solidColor(color);
        PathBuilder pathBuilder = new PathBuilder();
        // First shape: from (2.5, 4) down 3 to y 7, right 5 to x 7.5, down 12 to y 19, right 3 to
        // x 10.5, up to y 7, right 5 to x 15.5, up to y 4, then back to x 2.5.
        pathBuilder.moveTo(2.5f, 4.0f);
        pathBuilder.verticalLineToRelative(3.0f);
        pathBuilder.horizontalLineToRelative(5.0f);
        pathBuilder.verticalLineToRelative(12.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.horizontalLineToRelative(5.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.horizontalLineTo(2.5f);
        pathBuilder.close();
        pathBuilder.moveTo(21.5f, 9.0f);
        pathBuilder.horizontalLineToRelative(-9.0f);
        pathBuilder.verticalLineToRelative(3.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.verticalLineToRelative(7.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.verticalLineToRelative(-7.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.verticalLineTo(9.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.getNodes(), fill, 0x3800);
        ImageVector built = builder.build();
        // Storing the icon before returning makes later calls take the early exit above.
        FilledIconsKt.cachedIcon = built;
        return built;
    }
}
