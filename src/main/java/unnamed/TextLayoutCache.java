/*
 * Returns a TextFieldIntrinsicsCache for a density, style, measurer and resolver. It tries the
 * caller's cache first, then the static latest entry, and builds a new entry only when neither
 * matches. A match needs the same density object by identity, a resolved style equal to the cached
 * layout, the same measurer density value and the same resolver instance. A new entry becomes the
 * new latest.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;

import java.lang.invoke.VarHandle;

public abstract class TextLayoutCache {
    // Reuses the given cache, or else the last created one, when all inputs match.
    public static TextFieldIntrinsicsCache cachedStyle(TextFieldIntrinsicsCache cachedStyle, LayoutDirection density, TextStyle style, Density textFieldMeasurer, FontFamily.Resolver value) {
        if (cachedStyle != null && density == cachedStyle.density) {
            TextStyle resolved = TextStyleKt.resolveDefaults(style, density);
            TextStyle cachedLayout = cachedStyle.layout;
            if (resolved.equals(cachedLayout) && textFieldMeasurer.getDensity() == cachedStyle.style.getDensity() && value == cachedStyle.resolver) {
                return cachedStyle;
            }
        }

        cachedStyle = TextFieldIntrinsicsCache.latest;
        if(cachedStyle != null && density == cachedStyle.density) {
            TextStyle latestResolved = TextStyleKt.resolveDefaults(style, density);
            TextStyle latestLayout = cachedStyle.layout;
            if (latestResolved.equals(latestLayout) && textFieldMeasurer.getDensity() == cachedStyle.style.getDensity() && value == cachedStyle.resolver) {
                return cachedStyle;
            }
        }

        TextStyle resolvedStyle = TextStyleKt.resolveDefaults(style, density);
        Density scale = DensityKt.Density(textFieldMeasurer.getDensity(), textFieldMeasurer.getFontScale());
        TextFieldIntrinsicsCache created = new TextFieldIntrinsicsCache();
        created.density = density;
        created.layout = resolvedStyle;
        created.style = scale;
        created.resolver = value;
        created.resolvedDensity = TextStyleKt.resolveDefaults(resolvedStyle, density);
        // Both widths start as NaN, the value this code treats as unset.
        float unset = Float.NaN;
        created.minWidth = unset;
        created.maxWidth = unset;
        // The fence orders every field write above before the entry is published through the
        // static latest field.
        VarHandle.storeStoreFence();
        TextFieldIntrinsicsCache.latest = created;
        return created;
    }
}
