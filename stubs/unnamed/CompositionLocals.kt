/*
 * Stands in for the library-internal CompositionLocal of a Dp that ComposeLambda reads
 * (unidentified; a minimum-size or spacing local, unspecified by default).
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

object CompositionLocals {
    @JvmField
    val LocalSpacing: ProvidableCompositionLocal<Dp> = staticCompositionLocalOf { Dp.Unspecified }
}
