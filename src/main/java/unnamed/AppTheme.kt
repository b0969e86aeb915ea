/*
 * The app's theme, one object that the Java and Kotlin screens both read through LocalAppTheme:
 * Material 3's colour scheme with the app's own roles, the type scale (Typography) and shapes.
 * Colours are packed Longs (what Color.value holds), which Java reads as plain fields.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

class AppColors(@JvmField val scheme: ColorScheme) {
    @JvmField val background = scheme.background.packed
    @JvmField val primary = scheme.primary.packed
    @JvmField val surfaceContainerHigh = scheme.surfaceContainerHigh.packed
    @JvmField val onSurfaceVariant = scheme.onSurfaceVariant.packed
    @JvmField val accent = scheme.primary.packed
    @JvmField val secondaryText = scheme.onSurfaceVariant.packed
    @JvmField val hint = scheme.outline.packed
    @JvmField val iconBackground = scheme.primaryContainer.packed
    @JvmField val iconTint = scheme.onPrimaryContainer.packed
}

class AppShapes(shapes: Shapes) {
    @JvmField val large: Shape = shapes.large
    @JvmField val menuShape: Shape = shapes.extraSmall
}

class AppTheme(@JvmField val colors: AppColors, @JvmField val typography: Typography, @JvmField val shapes: AppShapes)

val Color.packed: Long
    get() = value.toLong()

/** The Color a packed Long holds. */
fun color(packed: Long) = Color(packed.toULong())

object LocalAppTheme {
    @JvmField
    val CURRENT = staticCompositionLocalOf<AppTheme> { error("No AppTheme: the content must run inside LocalAppTheme.provide") }

    val current: AppTheme
        @Composable @ReadOnlyComposable get() = CURRENT.current

    /** Material 3 with the colour scheme, and the app theme built from it and typography. */
    @Composable
    @JvmStatic
    fun provide(colorScheme: ColorScheme, typography: Typography, content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = colorScheme) {
            val shapes = MaterialTheme.shapes
            val theme = remember(colorScheme, typography, shapes) { AppTheme(AppColors(colorScheme), typography, AppShapes(shapes)) }
            CompositionLocalProvider(CURRENT provides theme, content = content)
        }
    }
}
