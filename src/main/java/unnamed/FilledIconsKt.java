/*
 * Lazily builds the filled text-fields vector icon on a 24 by 24 grid from two closed paths with a
 * solid default-color fill. The icon is stored in cachedIcon so later calls return the same
 * object.
 */
package unnamed;

public abstract class FilledIconsKt {
    public static VectorIcon cachedIcon;
    public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

    public static final VectorIcon getTextFields() {
        VectorIcon icon = FilledIconsKt.cachedIcon;
        if(icon != null) {
            return icon;
        }

        IconBuilder builder = new IconBuilder("Filled.TextFields", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = FillTypes.DEFAULT;
        long color = Colors.DEFAULT;
        SolidColorFill fill = new SolidColorFill(color);
        IconPathBuilder pathBuilder = new IconPathBuilder();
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
        IconBuilder.addPath(builder, pathBuilder.nodes, fill, 0x3800);
        VectorIcon built = builder.build();
        // Storing the icon before returning makes later calls take the early exit above.
        FilledIconsKt.cachedIcon = built;
        return built;
    }
}
