/*
 * Stands in for material-icons' lazily built vector fields (Icons.Filled.Add's _add).
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconCache {
    public static ImageVector addIcon;

    private IconCache() {
    }
}
