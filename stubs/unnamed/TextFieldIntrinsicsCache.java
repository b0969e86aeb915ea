/*
 * Stands in for compose-foundation's MinLinesConstrainer (internal there): the inputs it was made
 * for, the style resolved for them, its two cached line heights, and the last one made.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class TextFieldIntrinsicsCache {
    public static TextFieldIntrinsicsCache latest;

    public LayoutDirection density;
    public TextStyle layout;
    public Density style;
    public FontFamily.Resolver resolver;
    public TextStyle resolvedDensity;
    public float minWidth;
    public float maxWidth;
}
