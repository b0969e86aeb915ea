/*
 * The app's theme, one object that the Java and Kotlin screens both read through LocalAppTheme:
 * Material 3's colour scheme with the app's own roles, the type scale (Typography) and shapes.
 * Colours are packed Longs (what Color.value holds), which Java reads as plain fields.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Packs the scheme's roles into Longs once, when it is built. accent is the same role as primary
 * and secondaryText is the same as onSurfaceVariant, so changing primary or onSurfaceVariant in
 * the scheme also changes accent or secondaryText.
 */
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

/**
 * Takes only two of Material's shapes. menuShape is the scheme's extraSmall shape, not a shape of
 * its own.
 */
class AppShapes(shapes: Shapes) {
    @JvmField val large: Shape = shapes.large
    @JvmField val menuShape: Shape = shapes.extraSmall
}

/**
 * Built only inside LocalAppTheme.provide, which combines the packed colours, the given typography
 * and the shapes of the surrounding MaterialTheme.
 */
class AppTheme(@JvmField val colors: AppColors, @JvmField val typography: Typography, @JvmField val shapes: AppShapes)

/**
 * Color.value is a ULong, and toLong keeps the same 64 bits. A colour whose top bit is set
 * therefore packs to a negative Long, and color() turns it back into the same colour through
 * toULong.
 */
val Color.packed: Long
    get() = value.toLong()

/** The Color a packed Long holds. */
fun color(packed: Long) = Color(packed.toULong())

object LocalAppTheme {
    // A static local makes every reader below the provider recompose when the provided value
    // changes. The default throws, so reading the theme outside provide fails at once instead of
    // producing a theme.
    @JvmField
    val CURRENT = staticCompositionLocalOf<AppTheme> { error("No AppTheme: the content must run inside LocalAppTheme.provide") }

    // Kotlin's reader of the current theme; the field above is what Java reads.
    val current: AppTheme
        @Composable @ReadOnlyComposable get() = CURRENT.current

    /** Material 3 with the colour scheme, and the app theme built from it and typography. */
    @Composable
    @JvmStatic
    fun provide(colorScheme: ColorScheme, typography: Typography, content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = colorScheme) {
            // Read inside MaterialTheme, so these are the shapes of that theme. provide passes no
            // shapes, so they are Material's defaults.
            val shapes = MaterialTheme.shapes
            // Keyed on all three inputs, so the same AppTheme instance survives recompositions.
            // The static local then sees a new value, and recomposes everything below it, only
            // when the scheme, typography or shapes change.
            val theme = remember(colorScheme, typography, shapes) { AppTheme(AppColors(colorScheme), typography, AppShapes(shapes)) }
            CompositionLocalProvider(CURRENT provides theme, content = content)
        }
    }
}

/** The colour roles that the theme styles mc3_dark_scheme and mc3_light_scheme set. */
object ThemeAttrs {
    /**
     * The attribute array generated for the ThemeAttrs styleable in the app's resources.
     */
    @JvmField
    val COLOR_ATTRS: IntArray = com.kvp.dictum.R.styleable.ThemeAttrs
}

/**
 * Material 3's darkColorScheme and lightColorScheme as the Java calls them: the colours as packed
 * Longs in Material's order without the error roles (the light one keeps error), then the unused
 * default masks. 0 keeps the default colour.
 */
object ColorSchemes {
    /**
     * The order of dark's arguments: the i-th colour goes to the i-th name. There are 44 names;
     * index 22 is outline.
     */
    private val ROLES = listOf(
        "primary", "onPrimary", "primaryContainer", "onPrimaryContainer", "inversePrimary", "secondary",
        "onSecondary", "secondaryContainer", "onSecondaryContainer", "tertiary", "onTertiary", "tertiaryContainer",
        "onTertiaryContainer", "background", "onBackground", "surface", "onSurface", "surfaceVariant",
        "onSurfaceVariant", "surfaceTint", "inverseSurface", "inverseOnSurface", "outline", "outlineVariant", "scrim",
        "surfaceBright", "surfaceContainer", "surfaceContainerHigh", "surfaceContainerHighest", "surfaceContainerLow",
        "surfaceContainerLowest", "surfaceDim", "primaryFixed", "primaryFixedDim", "onPrimaryFixed",
        "onPrimaryFixedVariant", "secondaryFixed", "secondaryFixedDim", "onSecondaryFixed", "onSecondaryFixedVariant",
        "tertiaryFixed", "tertiaryFixedDim", "onTertiaryFixed", "onTertiaryFixedVariant",
    )

    @JvmStatic
    fun dark(vararg colors: Long) = scheme(darkColorScheme(), ROLES.zip(colors.toList()).toMap())

    @JvmStatic
    fun light(vararg colors: Long) =
        scheme(lightColorScheme(), (ROLES.take(22) + "error" + ROLES.drop(22)).zip(colors.toList()).toMap())

    /**
     * Copies base and replaces a role only where packed holds a usable colour for it. Keys that
     * copy never reads are ignored.
     */
    private fun scheme(base: ColorScheme, packed: Map<String, Long>): ColorScheme {
        // A key missing from the map falls back to the default just as 0L does. For example,
        // dark() with three colours leaves background at darkColorScheme's value.
        fun c(role: String, default: Color) = packed[role]?.takeIf { it != 0L }?.let(::color) ?: default
        // Inside with(base), each bare name on the right-hand side is base's own value, which
        // becomes the fallback for that role.
        return with(base) {
            copy(
                primary = c("primary", primary), onPrimary = c("onPrimary", onPrimary),
                primaryContainer = c("primaryContainer", primaryContainer),
                onPrimaryContainer = c("onPrimaryContainer", onPrimaryContainer),
                inversePrimary = c("inversePrimary", inversePrimary), secondary = c("secondary", secondary),
                onSecondary = c("onSecondary", onSecondary), secondaryContainer = c("secondaryContainer", secondaryContainer),
                onSecondaryContainer = c("onSecondaryContainer", onSecondaryContainer), tertiary = c("tertiary", tertiary),
                onTertiary = c("onTertiary", onTertiary), tertiaryContainer = c("tertiaryContainer", tertiaryContainer),
                onTertiaryContainer = c("onTertiaryContainer", onTertiaryContainer), background = c("background", background),
                onBackground = c("onBackground", onBackground), surface = c("surface", surface),
                onSurface = c("onSurface", onSurface), surfaceVariant = c("surfaceVariant", surfaceVariant),
                onSurfaceVariant = c("onSurfaceVariant", onSurfaceVariant), surfaceTint = c("surfaceTint", surfaceTint),
                inverseSurface = c("inverseSurface", inverseSurface), inverseOnSurface = c("inverseOnSurface", inverseOnSurface),
                error = c("error", error), outline = c("outline", outline), outlineVariant = c("outlineVariant", outlineVariant),
                scrim = c("scrim", scrim), surfaceBright = c("surfaceBright", surfaceBright),
                surfaceContainer = c("surfaceContainer", surfaceContainer),
                surfaceContainerHigh = c("surfaceContainerHigh", surfaceContainerHigh),
                surfaceContainerHighest = c("surfaceContainerHighest", surfaceContainerHighest),
                surfaceContainerLow = c("surfaceContainerLow", surfaceContainerLow),
                surfaceContainerLowest = c("surfaceContainerLowest", surfaceContainerLowest),
                surfaceDim = c("surfaceDim", surfaceDim),
            )
        }
    }
}
